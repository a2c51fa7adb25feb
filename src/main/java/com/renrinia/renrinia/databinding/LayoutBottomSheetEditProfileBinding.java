/*
 * Provides the edit-profile bottom sheet's binding type and its static factories. The type exposes
 * no views, only the root that ViewDataBinding holds. The inflate overloads all reach
 * inflateInternal with R.layout.layout_bottom_sheet_edit_profile, and those without a component
 * argument supply DataBindingUtil.getDefaultComponent(). bind wraps an already-inflated root of
 * that layout.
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

/**
 * Binding for R.layout.layout_bottom_sheet_edit_profile. The layout is set on a
 * BottomSheetDialog by resource id and its two choices are found with findViewById, so this
 * class has no fields.
 */
public abstract class LayoutBottomSheetEditProfileBinding extends ViewDataBinding {
  protected LayoutBottomSheetEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root. Either way, root's type decides the
   * layout params given to the sheet's top view.
   */
  @NonNull
  public static LayoutBottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetEditProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root's layout_ attributes are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<LayoutBottomSheetEditProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_edit_profile, null, false, component);
  }

  public static LayoutBottomSheetEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutBottomSheetEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must be the root of this layout for
    // the cast to hold.
    return (LayoutBottomSheetEditProfileBinding)bind(component, view, R.layout.layout_bottom_sheet_edit_profile);
  }
}
