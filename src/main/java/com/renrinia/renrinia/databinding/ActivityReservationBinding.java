/*
 * Gives typed access to the views of the reservation screen's layout, so screen code can reach
 * each widget through a field instead of looking it up by id. A caller gets an instance through
 * inflate or bind, and each route ends in the ViewDataBinding helpers with
 * R.layout.activity_reservation. The concrete subclass finds the views and hands them to the
 * protected constructor, which stores each one once in a final field. The layout declares no
 * variables, so the binding only holds views and binds no data.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are final and assigned only in the constructor, so they keep pointing at the views found
 * when this binding was created, even if the layout's views are later removed or replaced.
 */
public abstract class ActivityReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarHotel;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivRemoveVoucher;

  @NonNull
  public final ImageView ivReview;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View progressLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial swGc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddVoucher;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvBedType;

  @NonNull
  public final MaterialTextView tvBook;

  @NonNull
  public final MaterialTextView tvBreakfastItem;

  @NonNull
  public final MaterialTextView tvBreakfastPrice;

  @NonNull
  public final MaterialTextView tvCheckinCheckoutLabel;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvEmailLabel;

  @NonNull
  public final MaterialTextView tvGc;

  @NonNull
  public final MaterialTextView tvGcLabel;

  @NonNull
  public final MaterialTextView tvGiftItem;

  @NonNull
  public final MaterialTextView tvGiftPrice;

  @NonNull
  public final MaterialTextView tvGuestTitle;

  @NonNull
  public final MaterialTextView tvLocationLabel;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameLabel;

  @NonNull
  public final MaterialTextView tvPay;

  @NonNull
  public final MaterialTextView tvPodType;

  @NonNull
  public final MaterialTextView tvPodsName;

  @NonNull
  public final MaterialTextView tvPolicy;

  @NonNull
  public final MaterialTextView tvPolicyDetail;

  /**
   * The only text field typed AppCompatTextView rather than MaterialTextView, and tvAddVoucher is
   * a plain TextView; if the widget type changes in the layout, this field, the constructor
   * parameter and the subclass cast must change together.
   */
  @NonNull
  public final AppCompatTextView tvPromoAlert;

  @NonNull
  public final MaterialTextView tvPromoItem;

  @NonNull
  public final MaterialTextView tvPromoPrice;

  @NonNull
  public final MaterialTextView tvReview;

  @NonNull
  public final MaterialTextView tvReviewTitle;

  @NonNull
  public final MaterialTextView tvRoomItem;

  @NonNull
  public final MaterialTextView tvRoomLabel;

  @NonNull
  public final MaterialTextView tvRoomPrice;

  @NonNull
  public final MaterialTextView tvStaysInfo;

  @NonNull
  public final MaterialTextView tvStaysLabel;

  @NonNull
  public final MaterialTextView tvTotalLabel;

  @NonNull
  public final MaterialTextView tvTotalPrice;

  @NonNull
  public final View viewDividerButton;

  @NonNull
  public final View viewDividerGift;

  @NonNull
  public final View viewDividerPodInfo;

  @NonNull
  public final View viewDividerPolicy;

  @NonNull
  public final View viewDividerPrice;

  @NonNull
  public final View viewDividerPromo;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. A subclass must pass views in exactly this order: a view of the wrong class fails at
   * the subclass cast, but swapping two views of the same type, such as tvRoomItem and
   * tvRoomPrice, goes unnoticed.
   */
  protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarHotel, AppCompatButton btnPay, ConstraintLayout clContent,
      ImageView ivBook, ImageView ivRemoveVoucher, ImageView ivReview, View progressLoading,
      NestedScrollView scrollView, SwitchMaterial swGc, Toolbar toolbar, TextView tvAddVoucher,
      MaterialTextView tvAddress, MaterialTextView tvBedType, MaterialTextView tvBook,
      MaterialTextView tvBreakfastItem, MaterialTextView tvBreakfastPrice,
      MaterialTextView tvCheckinCheckoutLabel, MaterialTextView tvEmail,
      MaterialTextView tvEmailLabel, MaterialTextView tvGc, MaterialTextView tvGcLabel,
      MaterialTextView tvGiftItem, MaterialTextView tvGiftPrice, MaterialTextView tvGuestTitle,
      MaterialTextView tvLocationLabel, MaterialTextView tvName, MaterialTextView tvNameLabel,
      MaterialTextView tvPay, MaterialTextView tvPodType, MaterialTextView tvPodsName,
      MaterialTextView tvPolicy, MaterialTextView tvPolicyDetail, AppCompatTextView tvPromoAlert,
      MaterialTextView tvPromoItem, MaterialTextView tvPromoPrice, MaterialTextView tvReview,
      MaterialTextView tvReviewTitle, MaterialTextView tvRoomItem, MaterialTextView tvRoomLabel,
      MaterialTextView tvRoomPrice, MaterialTextView tvStaysInfo, MaterialTextView tvStaysLabel,
      MaterialTextView tvTotalLabel, MaterialTextView tvTotalPrice, View viewDividerButton,
      View viewDividerGift, View viewDividerPodInfo, View viewDividerPolicy, View viewDividerPrice,
      View viewDividerPromo) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0 because the layout has no bound expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHotel = appBarHotel;
    this.btnPay = btnPay;
    this.clContent = clContent;
    this.ivBook = ivBook;
    this.ivRemoveVoucher = ivRemoveVoucher;
    this.ivReview = ivReview;
    this.progressLoading = progressLoading;
    this.scrollView = scrollView;
    this.swGc = swGc;
    this.toolbar = toolbar;
    this.tvAddVoucher = tvAddVoucher;
    this.tvAddress = tvAddress;
    this.tvBedType = tvBedType;
    this.tvBook = tvBook;
    this.tvBreakfastItem = tvBreakfastItem;
    this.tvBreakfastPrice = tvBreakfastPrice;
    this.tvCheckinCheckoutLabel = tvCheckinCheckoutLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvGc = tvGc;
    this.tvGcLabel = tvGcLabel;
    this.tvGiftItem = tvGiftItem;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGuestTitle = tvGuestTitle;
    this.tvLocationLabel = tvLocationLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPay = tvPay;
    this.tvPodType = tvPodType;
    this.tvPodsName = tvPodsName;
    this.tvPolicy = tvPolicy;
    this.tvPolicyDetail = tvPolicyDetail;
    this.tvPromoAlert = tvPromoAlert;
    this.tvPromoItem = tvPromoItem;
    this.tvPromoPrice = tvPromoPrice;
    this.tvReview = tvReview;
    this.tvReviewTitle = tvReviewTitle;
    this.tvRoomItem = tvRoomItem;
    this.tvRoomLabel = tvRoomLabel;
    this.tvRoomPrice = tvRoomPrice;
    this.tvStaysInfo = tvStaysInfo;
    this.tvStaysLabel = tvStaysLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.viewDividerButton = viewDividerButton;
    this.viewDividerGift = viewDividerGift;
    this.viewDividerPodInfo = viewDividerPodInfo;
    this.viewDividerPolicy = viewDividerPolicy;
    this.viewDividerPrice = viewDividerPrice;
    this.viewDividerPromo = viewDividerPromo;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so callers need
   * not supply one.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding in one step; with attachToRoot true the new view
    // is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component-only overload, which inflates with no parent, so the root view gets no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view tree that the caller
    // must attach, for example with setContentView.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_reservation layout; the call routes through
   * the default component like the inflate overloads.
   */
  public static ActivityReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.activity_reservation,
    // which is this class or its subclass.
    return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
  }
}
