/*
 * Binds the reason item's radio button and supplies the inflate and bind entry points for
 * R.layout.item_reason. Creation always goes through ViewDataBinding with that layout id, and the
 * concrete subclass supplies rbItemReason from its mapped views.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.item_reason: one cancellation reason as a radio button. No variables.
 */
public abstract class ItemReasonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbItemReason;

  /**
   * Receives the radio button already cast by the subclass. The field is final, so it cannot be
   * swapped later.
   */
  protected ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbItemReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbItemReason = rbItemReason;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true, the inflated view is added to it.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view must be attached by the caller.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, null, false, component);
  }

  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_reason on the view and casts it to this type.
    return (ItemReasonBinding)bind(component, view, R.layout.item_reason);
  }
}
