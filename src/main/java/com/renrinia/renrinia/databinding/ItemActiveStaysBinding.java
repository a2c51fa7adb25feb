/*
 * Gives typed access to the six views of one active-stay list item: the settings button, the QR
 * image and four text views. It also provides the entry points that inflate
 * R.layout.item_active_stays or bind a view made from it. ItemActiveStaysBindingImpl locates the
 * views and passes them to the protected constructor, which stores each in a final field.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, whose inflateInternal or ViewDataBinding.bind result is cast to this type.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_active_stays. view_checkout and pb_check_out are in the layout
 * but are reached with findViewById, so they have no fields here.
 */
public abstract class ItemActiveStaysBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSettings;

  @NonNull
  public final ImageView ivQr;

  /**
   * tvCheckOut is a MaterialTextView, not a button, and it is filled from slot 6.
   */
  @NonNull
  public final MaterialTextView tvCheckOut;

  @NonNull
  public final MaterialTextView tvPodNumber;

  @NonNull
  public final MaterialTextView tvPodsLocation;

  @NonNull
  public final MaterialTextView tvStaysInfo;

  /**
   * Parameters are in alphabetical field order, so the subclass must pass slots 5, 4, 6, 2, 1 and
   * 3 to fill btnSettings through tvStaysInfo.
   */
  protected ItemActiveStaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSettings, ImageView ivQr, MaterialTextView tvCheckOut,
      MaterialTextView tvPodNumber, MaterialTextView tvPodsLocation, MaterialTextView tvStaysInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.ivQr = ivQr;
    this.tvCheckOut = tvCheckOut;
    this.tvPodNumber = tvPodNumber;
    this.tvPodsLocation = tvPodsLocation;
    this.tvStaysInfo = tvStaysInfo;
  }

  @NonNull
  public static ItemActiveStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params, and the inflated tree
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemActiveStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveStaysBinding>inflateInternal(inflater, R.layout.item_active_stays, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveStaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemActiveStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveStaysBinding>inflateInternal(inflater, R.layout.item_active_stays, null, false, component);
  }

  public static ItemActiveStaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemActiveStaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveStaysBinding)bind(component, view, R.layout.item_active_stays);
  }
}
