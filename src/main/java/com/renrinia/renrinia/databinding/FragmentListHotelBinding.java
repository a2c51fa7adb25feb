/*
 * Holds the ibClose button of fragment_list_hotel as a final field, filled by the concrete
 * subclass through the protected constructor. The inflate overloads build a new tree from
 * R.layout.fragment_list_hotel, and the bind overloads wrap an existing one. Both reach
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.fragment_list_hotel, the hotel bottom sheet. Its only field is the close
 * button.
 */
public abstract class FragmentListHotelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 0.
   */
  protected FragmentListHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
  }

  @NonNull
  public static FragmentListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<FragmentListHotelBinding>inflateInternal(inflater, R.layout.fragment_list_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no layout parameters from a parent.
    return ViewDataBinding.<FragmentListHotelBinding>inflateInternal(inflater, R.layout.fragment_list_hotel, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_list_hotel; if a binding is already stored on that
   * view, that one is returned.
   */
  public static FragmentListHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentListHotelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListHotelBinding)bind(component, view, R.layout.fragment_list_hotel);
  }
}
