/*
 * Gives typed access to the close button and the night RecyclerView of fragment_night_list; the
 * concrete subclass fills both final fields through the protected constructor. inflate creates a
 * new tree from R.layout.fragment_night_list, and bind wraps an existing one. Each ends in
 * ViewDataBinding, with DataBindingUtil.getDefaultComponent() used when no component is passed.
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

/**
 * Binding for R.layout.fragment_night_list, the night bottom sheet. It exposes the close button
 * and the night list.
 */
public abstract class FragmentNightListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvNight;

  /**
   * ibClose comes before rvNight here and in the subclass's super call; their different types make
   * a swap fail to compile.
   */
  protected FragmentNightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, RecyclerView rvNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvNight = rvNight;
  }

  @NonNull
  public static FragmentNightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentNightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNightListBinding>inflateInternal(inflater, R.layout.fragment_night_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentNightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached.
    return ViewDataBinding.<FragmentNightListBinding>inflateInternal(inflater, R.layout.fragment_night_list, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_night_list and returns any binding already stored on
   * it.
   */
  public static FragmentNightListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentNightListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNightListBinding)bind(component, view, R.layout.fragment_night_list);
  }
}
