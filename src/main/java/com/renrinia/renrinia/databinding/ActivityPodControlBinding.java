/*
 * Holds the eight id-bearing views of activity_pod_control as final fields, set once by a subclass
 * constructor. These include the rv_color list and the light and door image and text pairs. Static
 * inflate overloads create the layout, and bind overloads attach to a view already created from
 * it. Every path ends in ViewDataBinding, which chooses the concrete class, and the overloads
 * without a component use the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds final references to the views with ids in activity_pod_control, fetched once at bind time.
 */
public abstract class ActivityPodControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View toolbarPodControl;

  @NonNull
  public final MaterialTextView tvDoor;

  @NonNull
  public final MaterialTextView tvLight;

  @NonNull
  public final MaterialTextView tvPodControlTitle;

  @NonNull
  public final MaterialTextView tvPodNumber;

  /**
   * The _localFieldCount passed up sizes the superclass's table of observed fields. The subclass
   * passes 0 because nothing is observed.
   */
  protected ActivityPodControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoor, ImageView ivLight, RecyclerView rvColor, View toolbarPodControl,
      MaterialTextView tvDoor, MaterialTextView tvLight, MaterialTextView tvPodControlTitle,
      MaterialTextView tvPodNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoor = ivDoor;
    this.ivLight = ivLight;
    this.rvColor = rvColor;
    this.toolbarPodControl = toolbarPodControl;
    this.tvDoor = tvDoor;
    this.tvLight = tvLight;
    this.tvPodControlTitle = tvPodControlTitle;
    this.tvPodNumber = tvPodNumber;
  }

  @NonNull
  public static ActivityPodControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPodControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. When false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityPodControlBinding>inflateInternal(inflater, R.layout.activity_pod_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPodControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPodControlBinding>inflateInternal(inflater, R.layout.activity_pod_control, null, false, component);
  }

  public static ActivityPodControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPodControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_pod_control, because the cast assumes the binding built for
    // that layout id is of this type.
    return (ActivityPodControlBinding)bind(component, view, R.layout.activity_pod_control);
  }
}
