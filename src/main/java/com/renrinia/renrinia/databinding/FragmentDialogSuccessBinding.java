/*
 * Declares the finish button and the message property for the fragment_dialog_success layout,
 * along with static ways to inflate or bind it. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those call ViewDataBinding with
 * this layout's id and return the concrete subclass, which fills btnFinish and implements
 * setMessage. mMessage is shared with that subclass: setMessage stores it and the subclass's
 * binding pass puts it into the text view.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.fragment_dialog_success. The message variable is shown in an unnamed text
 * view, so the only view field is the finish button.
 */
public abstract class FragmentDialogSuccessBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to btn_finish. It is final and refers to the same button for the
   * life of the binding.
   */
  @NonNull
  public final AppCompatButton btnFinish;

  @Bindable
  protected String mMessage;

  protected FragmentDialogSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Returns the stored field, which can be ahead of the shown text until the next binding pass
    // runs.
    return mMessage;
  }

  @NonNull
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSuccessBinding>inflateInternal(inflater, R.layout.fragment_dialog_success, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_dialog_success. The cast assumes the binding
   * found for that layout id is of this type.
   */
  public static FragmentDialogSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogSuccessBinding)bind(component, view, R.layout.fragment_dialog_success);
  }
}
