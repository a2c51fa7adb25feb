/*
 * Holds typed references to the views of the activity_hotel_detail layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its overload that has one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.activity_hotel_detail. The class is abstract: the object returned is a subclass,
 * ActivityHotelDetailBindingImpl in this document, whose constructor locates each view and passes
 * it up to the protected constructor here. Once built, the view references never change, so
 * callers read them directly instead of looking views up by id.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renrinia.renrinia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes views only: it declares no layout variables, and any state it keeps beyond these
 * references lives in ViewDataBinding.
 */
public abstract class ActivityHotelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarHotel;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSelectRoom;

  @NonNull
  public final MaterialCardView cardMaps;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ProgressBar pbSlider;

  /**
   * progressLoading is typed as a plain View rather than a ProgressBar, so without a cast only
   * View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View progressLoading;

  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvPods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabSlider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvDescHotel;

  @NonNull
  public final MaterialTextView tvDescriptionTitle;

  @NonNull
  public final MaterialTextView tvFacilityTitle;

  @NonNull
  public final MaterialTextView tvHotelTitle;

  @NonNull
  public final MaterialTextView tvLocationTitle;

  @NonNull
  public final MaterialTextView tvMapAddress;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvPodsTitle;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvStartFromLabel;

  @NonNull
  public final MaterialTextView tvThingsLabel;

  /**
   * The three divider fields are plain Views as well, typically only shown, hidden or laid out.
   */
  @NonNull
  public final View viewDividerFacility;

  @NonNull
  public final View viewDividerLocation;

  @NonNull
  public final View viewDividerSleeping;

  @NonNull
  public final ViewPager2 vpSlider;

  /**
   * Parameters arrive in the same order as the fields are declared. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, where the count is the number of observable fields the
   * binding tracks; the subclass passes 0.
   */
  protected ActivityHotelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarHotel, AppCompatButton btnClose, AppCompatButton btnSelectRoom,
      MaterialCardView cardMaps, ConstraintLayout clContent, ConstraintLayout clWarning,
      ProgressBar pbSlider, View progressLoading, RecyclerView rvFacilities, RecyclerView rvPods,
      NestedScrollView scrollView, TabLayout tabSlider, Toolbar toolbar, MaterialTextView tvAddress,
      MaterialTextView tvDescHotel, MaterialTextView tvDescriptionTitle,
      MaterialTextView tvFacilityTitle, MaterialTextView tvHotelTitle,
      MaterialTextView tvLocationTitle, MaterialTextView tvMapAddress, MaterialTextView tvMessage,
      MaterialTextView tvPodsTitle, MaterialTextView tvPrice, MaterialTextView tvStartFromLabel,
      MaterialTextView tvThingsLabel, View viewDividerFacility, View viewDividerLocation,
      View viewDividerSleeping, ViewPager2 vpSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHotel = appBarHotel;
    this.btnClose = btnClose;
    this.btnSelectRoom = btnSelectRoom;
    this.cardMaps = cardMaps;
    this.clContent = clContent;
    this.clWarning = clWarning;
    this.pbSlider = pbSlider;
    this.progressLoading = progressLoading;
    this.rvFacilities = rvFacilities;
    this.rvPods = rvPods;
    this.scrollView = scrollView;
    this.tabSlider = tabSlider;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDescHotel = tvDescHotel;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFacilityTitle = tvFacilityTitle;
    this.tvHotelTitle = tvHotelTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMapAddress = tvMapAddress;
    this.tvMessage = tvMessage;
    this.tvPodsTitle = tvPodsTitle;
    this.tvPrice = tvPrice;
    this.tvStartFromLabel = tvStartFromLabel;
    this.tvThingsLabel = tvThingsLabel;
    this.viewDividerFacility = viewDividerFacility;
    this.viewDividerLocation = viewDividerLocation;
    this.viewDividerSleeping = viewDividerSleeping;
    this.vpSlider = vpSlider;
  }

  /**
   * Convenience overload that substitutes the default component. Trace: inflate(inflater, parent,
   * false) becomes inflate(inflater, parent, false, default), which becomes
   * inflateInternal(inflater, R.layout.activity_hotel_detail, parent, false, default).
   */
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given inflater, attaching the result to root
    // only when attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityHotelDetailBinding>inflateInternal(inflater, R.layout.activity_hotel_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the two-argument overload passes null for root and false for
   * attachToRoot. The caller must therefore place getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelDetailBinding>inflateInternal(inflater, R.layout.activity_hotel_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, and supplies the default
   * component.
   */
  public static ActivityHotelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityHotelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hotel_detail, because the lookup is
    // keyed by that layout id.
    return (ActivityHotelDetailBinding)bind(component, view, R.layout.activity_hotel_detail);
  }
}
