/*
 * Gives typed access to the two id-bearing views of activity_pop_up, the close button and the
 * message text, through final fields set once by a subclass. The static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.activity_pop_up. The overloads without a component
 * argument pass the default binding component.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds final references to the views with ids in activity_pop_up, fetched once at bind time.
 */
public abstract class ActivityPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Both views arrive already looked up and cast; this class does no lookups of its own.
   */
  protected ActivityPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which the non-deprecated entry points still
    // route through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopUpBinding>inflateInternal(inflater, R.layout.activity_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container or
    // set it as content.
    return ViewDataBinding.<ActivityPopUpBinding>inflateInternal(inflater, R.layout.activity_pop_up, null, false, component);
  }

  public static ActivityPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_pop_up. The layout id chooses the binding class, and
    // the cast relies on that.
    return (ActivityPopUpBinding)bind(component, view, R.layout.activity_pop_up);
  }
}
