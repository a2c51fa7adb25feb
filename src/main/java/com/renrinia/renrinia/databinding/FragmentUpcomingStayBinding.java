/*
 * Holds typed references to the upcoming-stays layout's button, empty-state container, list and
 * swipe-refresh root. It also provides the inflate and bind entry points for
 * R.layout.fragment_upcoming_stay. FragmentUpcomingStayBindingImpl maps the views and passes them
 * to the protected constructor in field order. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.fragment_upcoming_stay. The swipe-refresh root is itself a field; the
 * list and the empty state sit inside it. No variables.
 */
public abstract class FragmentUpcomingStayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpcoming;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvUpcoming;

  /**
   * Holds the same view the binding returns as its root, since the concrete subclass passes slot 0
   * here.
   */
  @NonNull
  public final SwipeRefreshLayout srUpcoming;

  /**
   * Arguments come in alphabetical field order, not slot order: the subclass passes slots 2, 1, 3
   * and 0 in that sequence.
   */
  protected FragmentUpcomingStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpcoming, LinearLayout llEmpty, RecyclerView rvUpcoming,
      SwipeRefreshLayout srUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpcoming = btnUpcoming;
    this.llEmpty = llEmpty;
    this.rvUpcoming = rvUpcoming;
    this.srUpcoming = srUpcoming;
  }

  @NonNull
  public static FragmentUpcomingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentUpcomingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentUpcomingStayBinding>inflateInternal(inflater, R.layout.fragment_upcoming_stay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentUpcomingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcomingStayBinding>inflateInternal(inflater, R.layout.fragment_upcoming_stay, null, false, component);
  }

  public static FragmentUpcomingStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentUpcomingStayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpcomingStayBinding)bind(component, view, R.layout.fragment_upcoming_stay);
  }
}
