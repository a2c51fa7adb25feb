/*
 * Holds the HotelEntity that a hotel row shows, plus the static calls that inflate or attach
 * item_hotel. A concrete subclass implements setEntity, which writes mEntity and schedules a
 * rebind; getEntity only reads that field back. All inflate and bind overloads end in the library
 * calls with R.layout.item_hotel, using the default binding component when none is passed.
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
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity;

/**
 * Binding for R.layout.item_hotel. It has no views with ids; the hotel's name and address
 * are bound from the entity variable.
 */
public abstract class ItemHotelBinding extends ViewDataBinding {
  @Bindable
  protected HotelEntity mEntity;

  protected ItemHotelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value and mark it dirty, or the views keep showing the
   * previous hotel. Null is accepted and leads to both texts being cleared on the next pass.
   */
  public abstract void setEntity(@Nullable HotelEntity entity);

  @Nullable
  public HotelEntity getEntity() {
    // Returns the last value passed to setEntity, or null before the first call.
    return mEntity;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHotelBinding>inflateInternal(inflater, R.layout.item_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotelBinding>inflateInternal(inflater, R.layout.item_hotel, null, false, component);
  }

  public static ItemHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_hotel; the library's ViewDataBinding result is cast to
    // this type.
    return (ItemHotelBinding)bind(component, view, R.layout.item_hotel);
  }
}
