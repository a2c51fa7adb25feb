/*
 * Exposes the later and update buttons of the fragment_dialog_update layout, plus the static ways
 * to inflate or bind it. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. Those call ViewDataBinding with this layout's id and return the concrete
 * binding, whose constructor receives the mapped buttons. With no variables, all behaviour comes
 * from listeners that callers attach to btnLater and btnUpdate.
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
 * Binding for R.layout.fragment_dialog_update. It exposes the later and update buttons and
 * declares no variables.
 */
public abstract class FragmentDialogUpdateBinding extends ViewDataBinding {
  /**
   * Set once from the mapped later button and never reassigned.
   */
  @NonNull
  public final AppCompatButton btnLater;

  /**
   * Set once from the mapped update button. No click handling is attached here.
   */
  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Both parameters are AppCompatButton, so swapping them compiles but binds the wrong button.
   */
  protected FragmentDialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLater, AppCompatButton btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
  }

  @NonNull
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogUpdateBinding>inflateInternal(inflater, R.layout.fragment_dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogUpdateBinding>inflateInternal(inflater, R.layout.fragment_dialog_update, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_dialog_update. The cast assumes the binding
   * found for that layout id is of this type.
   */
  public static FragmentDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogUpdateBinding)bind(component, view, R.layout.fragment_dialog_update);
  }
}
