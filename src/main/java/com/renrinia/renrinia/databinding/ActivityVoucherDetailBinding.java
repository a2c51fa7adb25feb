/*
 * Gives the voucher detail screen typed access to nine views: a backdrop image, the toolbar and
 * seven text views. Static factories either inflate R.layout.activity_voucher_detail or bind to a
 * tree that already exists. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding and cast. Every field is final, non-null by annotation and assigned once in the
 * constructor.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed, non-null references to the views with ids in activity_voucher_detail. The toolbar is
 * declared inline, so it is typed Toolbar and can go straight to setSupportActionBar.
 */
public abstract class ActivityVoucherDetailBinding extends ViewDataBinding {
  /**
   * Slot 2 (R.id.iv_backdrop).
   */
  @NonNull
  public final ImageView ivBackdrop;

  /**
   * Slot 1, the first view after the root.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Slot 7 (R.id.tv_copy), next after tvPromoCode at slot 6.
   */
  @NonNull
  public final MaterialTextView tvCopy;

  /**
   * Slot 3 (R.id.tv_discount).
   */
  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvPromoCode;

  /**
   * Slot 4 (R.id.tv_stay_period), followed by tvValid at slot 5.
   */
  @NonNull
  public final MaterialTextView tvStayPeriod;

  /**
   * tvTerms is slot 9 and tvTermsLabel is slot 8, the reverse of their field order.
   */
  @NonNull
  public final MaterialTextView tvTerms;

  @NonNull
  public final MaterialTextView tvTermsLabel;

  @NonNull
  public final MaterialTextView tvValid;

  /**
   * Parameters follow the field order; seven of them are MaterialTextView.
   */
  protected ActivityVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackdrop, Toolbar toolbar, MaterialTextView tvCopy, MaterialTextView tvDiscount,
      MaterialTextView tvPromoCode, MaterialTextView tvStayPeriod, MaterialTextView tvTerms,
      MaterialTextView tvTermsLabel, MaterialTextView tvValid) {
    // The fields are set only after the base constructor returns, so it never sees them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackdrop = ivBackdrop;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvDiscount = tvDiscount;
    this.tvPromoCode = tvPromoCode;
    this.tvStayPeriod = tvStayPeriod;
    this.tvTerms = tvTerms;
    this.tvTermsLabel = tvTermsLabel;
    this.tvValid = tvValid;
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the returned root detached, with root only lending layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_voucher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_voucher_detail, null, false, component);
  }

  public static ActivityVoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_voucher_detail tree; the layout id selects the binding.
    return (ActivityVoucherDetailBinding)bind(component, view, R.layout.activity_voucher_detail);
  }
}
