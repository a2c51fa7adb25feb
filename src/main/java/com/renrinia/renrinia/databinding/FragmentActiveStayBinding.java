/*
 * Exposes five views of fragment_active_stay: a SwipeRefreshLayout, a RecyclerView, a
 * LinearLayout, a plain View named ivEmpty and an AppCompatButton. The static inflate and bind
 * overloads route to ViewDataBinding with R.layout.fragment_active_stay. The library then builds
 * the concrete subclass, which fills each final field once through the protected constructor.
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

public abstract class FragmentActiveStayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActive;

  /**
   * ivEmpty is declared only as View, so callers get View methods on it and nothing more without a
   * cast.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final LinearLayout llEmptyActive;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final SwipeRefreshLayout srActive;

  /**
   * Parameter order is the contract with the subclass, which must pass its array slots in this
   * same sequence.
   */
  protected FragmentActiveStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnActive, View ivEmpty, LinearLayout llEmptyActive, RecyclerView rvActive,
      SwipeRefreshLayout srActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.ivEmpty = ivEmpty;
    this.llEmptyActive = llEmptyActive;
    this.rvActive = rvActive;
    this.srActive = srActive;
  }

  @NonNull
  public static FragmentActiveStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root, if not null, is used
    // only to build layout params.
    return ViewDataBinding.<FragmentActiveStayBinding>inflateInternal(inflater, R.layout.fragment_active_stay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a parentless, unattached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because nothing is attached, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentActiveStayBinding>inflateInternal(inflater, R.layout.fragment_active_stay, null, false, component);
  }

  public static FragmentActiveStayBinding bind(@NonNull View view) {
    // For a view tree already built from fragment_active_stay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveStayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentActiveStayBinding)bind(component, view, R.layout.fragment_active_stay);
  }
}
