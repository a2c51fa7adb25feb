/*
 * Names the facility icon and label of R.layout.item_facility as typed fields. Static factories
 * inflate the layout or bind a view already inflated from it. Inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads route to
 * ViewDataBinding.bind. Forms lacking a component use DataBindingUtil.getDefaultComponent(). The
 * subclass sets both fields once, through the protected constructor.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_facility: a facility icon and its name. No variables.
 */
public abstract class ItemFacilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFacility;

  @NonNull
  public final MaterialTextView tvFacility;

  /**
   * _localFieldCount is forwarded unchanged as the count of observable fields the subclass tracks.
   */
  protected ItemFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFacility, MaterialTextView tvFacility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacility = ivFacility;
    this.tvFacility = tvFacility;
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated root whether or not attachToRoot adds the tree
    // to it.
    return ViewDataBinding.<ItemFacilityBinding>inflateInternal(inflater, R.layout.item_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemFacilityBinding>inflateInternal(inflater, R.layout.item_facility, null, false, component);
  }

  public static ItemFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ItemFacilityBinding)bind(component, view, R.layout.item_facility);
  }
}
