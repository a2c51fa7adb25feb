/*
 * Declares the promo item's four text views that have ids, the bindable VoucherEntity variable,
 * and the factories for R.layout.item_promo. setEntity is left to the subclass, which stores the
 * value in mEntity and triggers a rebind. getEntity returns whatever was last set, or null before
 * any call. All inflate and bind overloads resolve to the binding for that one layout id.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity;

/**
 * Binding for R.layout.item_promo. The adapter sets the discount, stay period and validity
 * texts; the promo's name and code are bound from the entity variable.
 */
public abstract class ItemPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvStayPeriod;

  @NonNull
  public final MaterialTextView tvUseNow;

  @NonNull
  public final MaterialTextView tvValid;

  @Bindable
  protected VoucherEntity mEntity;

  /**
   * These four views carry no expressions. The two text views that show entity values stay private
   * in the subclass.
   */
  protected ItemPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvDiscount, MaterialTextView tvStayPeriod, MaterialTextView tvUseNow,
      MaterialTextView tvValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscount = tvDiscount;
    this.tvStayPeriod = tvStayPeriod;
    this.tvUseNow = tvUseNow;
    this.tvValid = tvValid;
  }

  /**
   * Implementations store the entity and schedule a rebind. Null is accepted and results in both
   * entity texts being cleared.
   */
  public abstract void setEntity(@Nullable VoucherEntity entity);

  @Nullable
  public VoucherEntity getEntity() {
    // Returns the field as stored, which is null until setEntity has been called.
    return mEntity;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The returned binding already has a pass
    // pending from its constructor.
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, null, false, component);
  }

  public static ItemPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an item_promo view; the cast depends on that layout id.
    return (ItemPromoBinding)bind(component, view, R.layout.item_promo);
  }
}
