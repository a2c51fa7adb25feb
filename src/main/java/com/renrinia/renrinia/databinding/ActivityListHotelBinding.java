/*
 * Holds typed references to the three views of activity_list_hotel, an ImageButton, a RecyclerView
 * and a MaterialTextView, and offers static factories that inflate that layout or bind to a tree
 * already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards, so every path ends at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_list_hotel. The
 * concrete subclass assigns the final fields once through the protected constructor.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityListHotelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvHotel;

  @NonNull
  public final MaterialTextView tvSelectPodTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the
   * subclass passes 0.
   */
  protected ActivityListHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, RecyclerView rvHotel, MaterialTextView tvSelectPodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvHotel = rvHotel;
    this.tvSelectPodTitle = tvSelectPodTitle;
  }

  @NonNull
  public static ActivityListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Trace: inflate(inflater, parent, true) calls the four-argument overload with the default
    // component, which calls inflateInternal with the same parent and true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListHotelBinding>inflateInternal(inflater, R.layout.activity_list_hotel, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent: it forwards with the default component to the overload that
   * passes null root and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityListHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListHotelBinding>inflateInternal(inflater, R.layout.activity_list_hotel, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static ActivityListHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityListHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_list_hotel.
    return (ActivityListHotelBinding)bind(component, view, R.layout.activity_list_hotel);
  }
}
