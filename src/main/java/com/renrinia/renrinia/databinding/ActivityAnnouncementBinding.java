/*
 * Gives typed access to the activity_announcement layout through ViewDataBinding. Every inflate
 * overload ends in inflateInternal with this layout's resource id, while bind wraps a view that
 * was already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * activity_announcement has no views with ids, so this binding holds only its root.
 */
public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  /**
   * Takes no view references because the binding exposes none; the local field count tells the
   * base class how many observable fields to track.
   */
  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies layout
    // params whenever it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, null, false, component);
  }

  public static ActivityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the cast
    // narrows the result to this type.
    return (ActivityAnnouncementBinding)bind(component, view, R.layout.activity_announcement);
  }
}
