/*
 * Gives typed access to the nine views of the upcoming-stay card, three buttons and six text
 * views, and to the static ways of obtaining the binding. inflate creates the card from
 * R.layout.item_upcoming_stays and returns its binding, with or without a parent. bind attaches a
 * binding to a card view already inflated from that layout. All overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once by the
 * constructor, so a holder can keep the binding and reuse the same views.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_upcoming_stays. pb_check_in is in the layout but is reached with
 * findViewById, so it has no field here.
 */
public abstract class ItemUpcomingStaysBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final AppCompatButton btnGetDirection;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvBookingId;

  @NonNull
  public final MaterialTextView tvPodNumber;

  @NonNull
  public final MaterialTextView tvPodType;

  @NonNull
  public final MaterialTextView tvPodsName;

  @NonNull
  public final MaterialTextView tvStaysInfo;

  /**
   * Parameters are sorted by field name, not by position in the layout. The concrete class must
   * pass its mapped views in this same order. The three buttons share one type and so do the six
   * text views, so a mix-up would still compile and put text in the wrong view.
   */
  protected ItemUpcomingStaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, AppCompatButton btnCheckIn, AppCompatButton btnGetDirection,
      MaterialTextView tvAddress, MaterialTextView tvBookingId, MaterialTextView tvPodNumber,
      MaterialTextView tvPodType, MaterialTextView tvPodsName, MaterialTextView tvStaysInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCheckIn = btnCheckIn;
    this.btnGetDirection = btnGetDirection;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvPodNumber = tvPodNumber;
    this.tvPodType = tvPodType;
    this.tvPodsName = tvPodsName;
    this.tvStaysInfo = tvStaysInfo;
  }

  /**
   * Suits list rows: a parent with attachToRoot false gives the card its parent's layout params
   * without adding it.
   */
  @NonNull
  public static ItemUpcomingStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemUpcomingStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingStaysBinding>inflateInternal(inflater, R.layout.item_upcoming_stays, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpcomingStaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemUpcomingStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingStaysBinding>inflateInternal(inflater, R.layout.item_upcoming_stays, null, false, component);
  }

  public static ItemUpcomingStaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemUpcomingStaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpcomingStaysBinding)bind(component, view, R.layout.item_upcoming_stays);
  }
}
