/*
 * Exposes the single OK button of the early check-out dialog and the static ways to create or
 * attach the binding. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_dialog_checkout_early. The concrete subclass calls the
 * protected constructor with the mapped button.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.fragment_dialog_checkout_early. Its only field is the OK button.
 */
public abstract class FragmentDialogCheckoutEarlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  protected FragmentDialogCheckoutEarlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static FragmentDialogCheckoutEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCheckoutEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout parameters for the new root, which is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogCheckoutEarlyBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkout_early, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCheckoutEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCheckoutEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentDialogCheckoutEarlyBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkout_early, null, false, component);
  }

  public static FragmentDialogCheckoutEarlyBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogCheckoutEarlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_dialog_checkout_early layout; the cast depends on
    // it.
    return (FragmentDialogCheckoutEarlyBinding)bind(component, view, R.layout.fragment_dialog_checkout_early);
  }
}
