/*
 * Holds the two views of the hotel section row and offers the static ways to get one. inflate
 * creates the layout and its binding together, while bind wraps a view already inflated from the
 * same layout. Every short overload fills in DataBindingUtil's default component and ends at
 * inflateInternal or the protected bind with R.layout.item_section_hotel, from which the library
 * picks the concrete binding class. The fields are set once in the constructor and never change.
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
 * Binding for R.layout.item_section_hotel: a city heading over its nested list of hotels.
 * No variables.
 */
public abstract class ItemSectionHotelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final MaterialTextView tvSectionName;

  protected ItemSectionHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListItem, MaterialTextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListItem = rvListItem;
    this.tvSectionName = tvSectionName;
  }

  /**
   * With a non-null root and attachToRoot false, the row takes layout params from root but is not
   * added to it; with true it is added at once.
   */
  @NonNull
  public static ItemSectionHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSectionHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionHotelBinding>inflateInternal(inflater, R.layout.item_section_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemSectionHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_width and layout_height on the row's root have no parent
    // to turn them into layout params and are dropped.
    return ViewDataBinding.<ItemSectionHotelBinding>inflateInternal(inflater, R.layout.item_section_hotel, null, false, component);
  }

  public static ItemSectionHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemSectionHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects the binding class; the view should
    // be the root of an item_section_hotel layout.
    return (ItemSectionHotelBinding)bind(component, view, R.layout.item_section_hotel);
  }
}
