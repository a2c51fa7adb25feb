/*
 * Gives typed access to a payment option row's icon and name, and supplies static calls to inflate
 * or attach it. A concrete subclass passes both views into the protected constructor, which stores
 * them in final fields. With no variables, callers fill the views directly. Each inflate and bind
 * overload reaches the library call with R.layout.item_payment_option, adding the default binding
 * component when none is given.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_payment_option: a payment channel's icon and name. No variables.
 */
public abstract class ItemPaymentOptionBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets its image; callers assign the drawable for each option.
   */
  @NonNull
  public final ImageView ivPayment;

  /**
   * Callers write the option's label here; the binding pass leaves it alone.
   */
  @NonNull
  public final MaterialTextView tvPaymentName;

  /**
   * The icon comes first, then the name. Their types differ, so passing them in the wrong order
   * fails to compile rather than swapping the fields.
   */
  protected ItemPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayment, MaterialTextView tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayment = ivPayment;
    this.tvPaymentName = tvPaymentName;
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the row to root immediately; false uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOptionBinding>inflateInternal(inflater, R.layout.item_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOptionBinding>inflateInternal(inflater, R.layout.item_payment_option, null, false, component);
  }

  public static ItemPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_payment_option; the library's result is cast to this type.
    return (ItemPaymentOptionBinding)bind(component, view, R.layout.item_payment_option);
  }
}
