/*
 * Holds the NightEntity that a night row shows, plus the static calls that inflate or attach
 * item_night. setEntity is left abstract here; the concrete subclass stores the value there and
 * requests a rebind, while getEntity just returns the stored field. All factory overloads pass
 * R.layout.item_night to the library, with the default component unless one is given.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.renrinia.renrinia.data.model.entity.NightEntity;

/**
 * Binding for R.layout.item_night. It has no views with ids; the duration label and the
 * formatted check-out date are bound from the entity variable.
 */
public abstract class ItemNightBinding extends ViewDataBinding {
  @Bindable
  protected NightEntity mEntity;

  protected ItemNightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must record the value and mark it dirty, or the next pass will not rewrite the two texts. Null
   * is accepted and empties them.
   */
  public abstract void setEntity(@Nullable NightEntity entity);

  @Nullable
  public NightEntity getEntity() {
    // Null until setEntity has been called at least once.
    return mEntity;
  }

  @NonNull
  public static ItemNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true adds the row to root immediately; false uses root only for layout parameters and leaves
    // adding it to the caller.
    return ViewDataBinding.<ItemNightBinding>inflateInternal(inflater, R.layout.item_night, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row has no parent layout parameters and must be
    // added by the caller.
    return ViewDataBinding.<ItemNightBinding>inflateInternal(inflater, R.layout.item_night, null, false, component);
  }

  public static ItemNightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemNightBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_night; the library's result is cast to this type.
    return (ItemNightBinding)bind(component, view, R.layout.item_night);
  }
}
