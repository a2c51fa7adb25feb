/*
 * Exposes the payment-group row's title text and nested RecyclerView as final fields and supplies
 * the static entry points that create or attach the binding. Each inflate overload resolves to
 * inflateInternal with R.layout.item_section_payment_list, filling in the default
 * DataBindingComponent when none is given. bind wraps a view that was already inflated from that
 * layout. SectionPaymentListAdapter uses the three-argument inflate with the RecyclerView as root
 * and attachToRoot false.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_section_payment_list: a payment group's title over its nested
 * list of payment options. No variables.
 */
public abstract class ItemSectionPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final MaterialTextView tvSectionTitle;

  /**
   * Called by the concrete class with views already cast from its mapped array; _localFieldCount
   * is the number of observed fields, which that class passes as 0.
   */
  protected ItemSectionPaymentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPayment, MaterialTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayment = rvPayment;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static ItemSectionPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSectionPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionPaymentListBinding>inflateInternal(inflater, R.layout.item_section_payment_list, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument overload below with the default component, so the row is inflated
   * without a parent.
   */
  @NonNull
  public static ItemSectionPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSectionPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionPaymentListBinding>inflateInternal(inflater, R.layout.item_section_payment_list, null, false, component);
  }

  /**
   * Uses the default component; the view must have come from item_section_payment_list for the
   * returned binding to be this type.
   */
  public static ItemSectionPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemSectionPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionPaymentListBinding)bind(component, view, R.layout.item_section_payment_list);
  }
}
