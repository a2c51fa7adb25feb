/*
 * Exposes the detail item's four views and the factory methods that inflate
 * R.layout.item_pods_detail or attach to an existing view of that layout. Every path ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which returns the
 * ItemPodsDetailBinding for it. The shorter overloads only supply DataBindingUtil's default
 * component.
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
 * Binding for R.layout.item_pods_detail: a pod's picture, title, subtitle and description.
 * No variables.
 */
public abstract class ItemPodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPod;

  @NonNull
  public final MaterialTextView tvDescPod;

  @NonNull
  public final MaterialTextView tvPodTitle;

  @NonNull
  public final MaterialTextView tvSubtitle;

  /**
   * Called by the subclass with views taken from the mapped slots. The arguments line up with the
   * fields in alphabetical order, not in slot order.
   */
  protected ItemPodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPod, MaterialTextView tvDescPod, MaterialTextView tvPodTitle,
      MaterialTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPod = ivPod;
    this.tvDescPod = tvDescPod;
    this.tvPodTitle = tvPodTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemPodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemPodsDetailBinding>inflateInternal(inflater, R.layout.item_pods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ItemPodsDetailBinding>inflateInternal(inflater, R.layout.item_pods_detail, null, false, component);
  }

  public static ItemPodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemPodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pods_detail layout for the returned binding to have
    // this type.
    return (ItemPodsDetailBinding)bind(component, view, R.layout.item_pods_detail);
  }
}
