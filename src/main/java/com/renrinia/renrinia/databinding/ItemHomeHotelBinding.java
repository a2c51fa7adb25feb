/*
 * Gives typed access to the city and name text views of a home hotel row, plus static calls that
 * create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, both with R.layout.item_home_hotel. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() when no component is passed. A concrete
 * subclass hands the two views to the protected constructor, so the final fields are set once and
 * never change.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_home_hotel: a hotel's name and city. No variables.
 */
public abstract class ItemHomeHotelBinding extends ViewDataBinding {
  /**
   * Final and set once, so callers can write its text directly each time the row is reused;
   * nothing in the binding pass writes to it.
   */
  @NonNull
  public final MaterialTextView tvHomeHotelCity;

  @NonNull
  public final MaterialTextView tvHomeHotelName;

  /**
   * The order is city, then name. Both have the same type, so a subclass that passed them the
   * other way round would compile and silently swap the two fields.
   */
  protected ItemHomeHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvHomeHotelCity, MaterialTextView tvHomeHotelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeHotelCity = tvHomeHotelCity;
    this.tvHomeHotelName = tvHomeHotelName;
  }

  @NonNull
  public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, true adds the new row to root at once; false uses root only for its
    // layout parameters and leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHotelBinding>inflateInternal(inflater, R.layout.item_home_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHotelBinding>inflateInternal(inflater, R.layout.item_home_hotel, null, false, component);
  }

  public static ItemHomeHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemHomeHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_home_hotel; the ViewDataBinding that the library
    // returns is cast down to this type.
    return (ItemHomeHotelBinding)bind(component, view, R.layout.item_home_hotel);
  }
}
