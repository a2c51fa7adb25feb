/*
 * Exposes the tab row, indicator view and pager of the stay layout as final fields, and offers the
 * usual inflate and bind entry points for R.layout.fragment_stay. The concrete subclass maps the
 * views and hands them to the protected constructor, which stores them before the binding is
 * returned. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call inflateInternal or ViewDataBinding.bind and cast
 * the result.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renrinia.renrinia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_stay: the tab row, the sliding indicator whose parent is a
 * FrameLayout, and the pager. No variables.
 */
public abstract class FragmentStayBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabStays;

  /**
   * Typed as a plain View, so any view class in the layout fits here without a narrower cast.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final ViewPager2 vpStays;

  /**
   * Each view argument is stored as passed; the fields are final, so they point at the same views
   * for the life of the binding.
   */
  protected FragmentStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabStays, View viewIndicator, ViewPager2 vpStays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStays = tabStays;
    this.viewIndicator = viewIndicator;
    this.vpStays = vpStays;
  }

  @NonNull
  public static FragmentStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStayBinding>inflateInternal(inflater, R.layout.fragment_stay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStayBinding>inflateInternal(inflater, R.layout.fragment_stay, null, false, component);
  }

  public static FragmentStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentStayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for this layout id is a FragmentStayBinding,
    // which FragmentStayBindingImpl is.
    return (FragmentStayBinding)bind(component, view, R.layout.fragment_stay);
  }
}
