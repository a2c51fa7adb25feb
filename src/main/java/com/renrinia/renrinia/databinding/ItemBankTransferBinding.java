/*
 * Exposes the button row of R.layout.item_bank_transfer as typed fields, with static factories
 * that inflate the layout or attach to an existing view. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and all bind overloads end in
 * ViewDataBinding.bind. Forms without a component pass DataBindingUtil.getDefaultComponent(). The
 * four public final fields are set once, by the subclass, through the protected constructor.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.item_bank_transfer: the row of up to three bank tabs. No variables.
 */
public abstract class ItemBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCenter;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Parameters come in the order btnCenter, btnLeft, btnRight, llTab, not left to right. A
   * subclass passing them by position must keep that order, or two buttons swap without any error.
   */
  protected ItemBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCenter, AppCompatButton btnLeft, AppCompatButton btnRight,
      LinearLayout llTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llTab = llTab;
  }

  @NonNull
  public static ItemBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; in either case root's layout params
    // apply to the inflated root.
    return ViewDataBinding.<ItemBankTransferBinding>inflateInternal(inflater, R.layout.item_bank_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemBankTransferBinding>inflateInternal(inflater, R.layout.item_bank_transfer, null, false, component);
  }

  public static ItemBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemBankTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for view is of another type.
    return (ItemBankTransferBinding)bind(component, view, R.layout.item_bank_transfer);
  }
}
