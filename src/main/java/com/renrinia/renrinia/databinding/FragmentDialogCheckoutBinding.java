/*
 * Holds the two buttons of the check-out dialog and offers static inflate and bind overloads that
 * all end in ViewDataBinding calls keyed by R.layout.fragment_dialog_checkout. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take a component. A concrete subclass passes the mapped buttons up through the protected
 * constructor, which stores them in final fields.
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
 * Binding for R.layout.fragment_dialog_checkout. It exposes the cancel and check-out buttons
 * and declares no variables.
 */
public abstract class FragmentDialogCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCheckOut;

  /**
   * Both parameters are AppCompatButton, so swapping them compiles but binds the wrong button.
   */
  protected FragmentDialogCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnCheckOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCheckOut = btnCheckOut;
  }

  @NonNull
  public static FragmentDialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new root is attached to the given parent only when attachToRoot is true; the parent is
    // still used for the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCheckoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentDialogCheckoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkout, null, false, component);
  }

  public static FragmentDialogCheckoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_dialog_checkout; the cast relies on the binding
    // that layout id yields.
    return (FragmentDialogCheckoutBinding)bind(component, view, R.layout.fragment_dialog_checkout);
  }
}
