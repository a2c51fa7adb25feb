/*
 * Supplies the typed binding for R.layout.activity_take_picture through static factories. inflate
 * builds a new tree, and bind wraps one already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Since the layout
 * has no views with ids, the binding carries only its root.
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
 * Binding for R.layout.activity_take_picture. The screen only asks for permissions, so the
 * layout holds no views with ids and declares no variables.
 */
public abstract class ActivityTakePictureBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to the base; ActivityTakePictureBindingImpl gives 0.
   */
  protected ActivityTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, or whether root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePictureBinding>inflateInternal(inflater, R.layout.activity_take_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ActivityTakePictureBinding>inflateInternal(inflater, R.layout.activity_take_picture, null, false, component);
  }

  public static ActivityTakePictureBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere, for instance by setContentView(int); its root must come
    // from activity_take_picture.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityTakePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakePictureBinding)bind(component, view, R.layout.activity_take_picture);
  }
}
