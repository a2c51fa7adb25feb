/*
 * Gives the stay-duration screen typed access to its close button and night list through static
 * factories. The inflate overloads build the tree from R.layout.activity_stay_duration, and the
 * bind overloads wrap a tree that already exists. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() before delegating to its deprecated twin. Whichever route
 * is taken, the two view fields are set once in the constructor and never change.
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
 * Holds the close button and the night list of activity_stay_duration. Instances come from
 * ActivityStayDurationBindingImpl through inflate and bind.
 */
public abstract class ActivityStayDurationBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped views (R.id.ib_close).
   */
  @NonNull
  public final ImageButton ibClose;

  /**
   * Set from slot 2 (R.id.rv_night). It is a plain view reference, so nothing here sets an adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNight;

  protected ActivityStayDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, RecyclerView rvNight) {
    // The fields are assigned after the base constructor returns, so nothing in super can see them
    // yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvNight = rvNight;
  }

  @NonNull
  public static ActivityStayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityStayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStayDurationBinding>inflateInternal(inflater, R.layout.activity_stay_duration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStayDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityStayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStayDurationBinding>inflateInternal(inflater, R.layout.activity_stay_duration, null, false, component);
  }

  public static ActivityStayDurationBinding bind(@NonNull View view) {
    // view must be the root of an activity_stay_duration tree, since the layout id picks the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityStayDurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStayDurationBinding)bind(component, view, R.layout.activity_stay_duration);
  }
}
