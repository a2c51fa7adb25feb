/*
 * Holds the home promo item's single image view and the ways to get a binding for
 * R.layout.item_promo_home, either by inflating a fresh view tree or by binding a view that
 * already exists. The default-component overloads forward to the deprecated ones, which call
 * ViewDataBinding with the layout id.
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

/**
 * Binding for R.layout.item_promo_home: a voucher thumbnail. No variables.
 */
public abstract class ItemPromoHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromo;

  /**
   * The subclass passes 0 for _localFieldCount and supplies ivPromo from slot 1.
   */
  protected ItemPromoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromo = ivPromo;
  }

  @NonNull
  public static ItemPromoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPromoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already has a pass pending, queued by its constructor.
    return ViewDataBinding.<ItemPromoHomeBinding>inflateInternal(inflater, R.layout.item_promo_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPromoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemPromoHomeBinding>inflateInternal(inflater, R.layout.item_promo_home, null, false, component);
  }

  public static ItemPromoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemPromoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for item_promo_home on this view.
    return (ItemPromoHomeBinding)bind(component, view, R.layout.item_promo_home);
  }
}
