/*
 * Gives typed access to the finish button, payment image and message text of activity_payment_end,
 * and declares the one layout variable, a message string. The string is stored in a field here so
 * getMessage works on the abstract type. Setting it is left to a subclass, which must also
 * schedule the view update. Instances come only from the static inflate and bind overloads, which
 * pass this layout's id to ViewDataBinding.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds final references to the views with ids in activity_payment_end, fetched once at bind time.
 */
public abstract class ActivityPaymentEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final MaterialTextView tvMessage;

  @Bindable
  protected String mMessage;

  protected ActivityPaymentEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinish, ImageView ivPayment, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivPayment = ivPayment;
    this.tvMessage = tvMessage;
  }

  /**
   * Abstract because setting the value must also mark the binding dirty and request a rebind.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Returns the last value given to setMessage, or null before any call; it never reads
    // tvMessage.
    return mMessage;
  }

  @NonNull
  public static ActivityPaymentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentEndBinding>inflateInternal(inflater, R.layout.activity_payment_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityPaymentEndBinding>inflateInternal(inflater, R.layout.activity_payment_end, null, false, component);
  }

  public static ActivityPaymentEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPaymentEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentEndBinding)bind(component, view, R.layout.activity_payment_end);
  }
}
