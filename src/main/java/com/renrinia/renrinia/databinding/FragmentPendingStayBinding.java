/*
 * Exposes the empty-state layout, the pending list and the root SwipeRefreshLayout of
 * fragment_pending_stay as final fields, each set once by the protected constructor. inflate
 * builds a new tree from R.layout.fragment_pending_stay, and bind wraps an existing one. Both go
 * through ViewDataBinding, which receives DataBindingUtil.getDefaultComponent() from the overloads
 * without a component.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.fragment_pending_stay. The root SwipeRefreshLayout has an id, so it is
 * also a field, next to the list and the empty state.
 */
public abstract class FragmentPendingStayBinding extends ViewDataBinding {
  /**
   * All three fields are non-null and final, so they keep pointing at the views of the tree this
   * binding was built from.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvPending;

  @NonNull
  public final SwipeRefreshLayout srPending;

  /**
   * The parameters follow the field order. srPending is the root view itself.
   */
  protected FragmentPendingStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, RecyclerView rvPending, SwipeRefreshLayout srPending) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvPending = rvPending;
    this.srPending = srPending;
  }

  @NonNull
  public static FragmentPendingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root for layout parameters and adds the tree to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPendingStayBinding>inflateInternal(inflater, R.layout.fragment_pending_stay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, as the other convenience overloads do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<FragmentPendingStayBinding>inflateInternal(inflater, R.layout.fragment_pending_stay, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_pending_stay; a binding already stored on that view
   * is returned instead of a new one.
   */
  public static FragmentPendingStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentPendingStayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingStayBinding)bind(component, view, R.layout.fragment_pending_stay);
  }
}
