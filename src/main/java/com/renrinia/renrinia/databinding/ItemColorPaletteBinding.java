/*
 * Wraps R.layout.item_color_palette in a binding that exposes its single ImageView, ivColor, and
 * supplies static factories. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload reaches ViewDataBinding.bind. Forms without a component
 * supply DataBindingUtil.getDefaultComponent(). The subclass sets ivColor once, through the
 * protected constructor.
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

/**
 * Binding for R.layout.item_color_palette: one colour swatch. No variables.
 */
public abstract class ItemColorPaletteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the count of observable fields the
   * subclass tracks.
   */
  protected ItemColorPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
  }

  @NonNull
  public static ItemColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params to the inflated root even when attachToRoot is false; true also
    // adds the tree to root.
    return ViewDataBinding.<ItemColorPaletteBinding>inflateInternal(inflater, R.layout.item_color_palette, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemColorPaletteBinding>inflateInternal(inflater, R.layout.item_color_palette, null, false, component);
  }

  public static ItemColorPaletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemColorPaletteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ItemColorPaletteBinding)bind(component, view, R.layout.item_color_palette);
  }
}
