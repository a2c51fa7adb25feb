/*
 * Exposes the two answer buttons of the fragment_dialog_logout layout and the static ways to
 * inflate or bind it. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. Those call ViewDataBinding with this layout's id and return the concrete
 * subclass, which passes the mapped buttons into the constructor. With no variables or properties,
 * callers only attach behaviour to btnNo and btnYes.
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
 * Binding for R.layout.fragment_dialog_logout. It exposes the no and yes buttons and declares no
 * variables.
 */
public abstract class FragmentDialogLogoutBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to btn_no and never reassigned.
   */
  @NonNull
  public final AppCompatButton btnNo;

  /**
   * Set once from the view mapped to btn_yes. No click handling is attached here.
   */
  @NonNull
  public final AppCompatButton btnYes;

  /**
   * Both parameters are AppCompatButton, so swapping them compiles but binds the wrong button.
   */
  protected FragmentDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo, AppCompatButton btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLogoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLogoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_dialog_logout. The cast assumes the binding
   * found for that layout id is of this type.
   */
  public static FragmentDialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogLogoutBinding)bind(component, view, R.layout.fragment_dialog_logout);
  }
}
