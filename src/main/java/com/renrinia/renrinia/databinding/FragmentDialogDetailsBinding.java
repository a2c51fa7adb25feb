/*
 * Exposes the views of the price details dialog: three ConstraintLayout lines and the caption
 * inside each, named caterin, discount and gc. Static inflate overloads create the layout, and
 * bind overloads attach to an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_dialog_details. The concrete subclass supplies the six
 * mapped views through the protected constructor.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.fragment_dialog_details. Each price line is a ConstraintLayout holding one
 * caption, so a line can be hidden as a whole.
 */
public abstract class FragmentDialogDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCaterin;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clGc;

  @NonNull
  public final MaterialTextView tvCaterin;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvGc;

  /**
   * Parameters follow the field order: the three containers, then the three captions.
   */
  protected FragmentDialogDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCaterin, ConstraintLayout clDiscount, ConstraintLayout clGc,
      MaterialTextView tvCaterin, MaterialTextView tvDiscount, MaterialTextView tvGc) {
    // All six fields are final and set here once; the subclass must pass each container and
    // caption in this order, since swapping two of the same type still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCaterin = clCaterin;
    this.clDiscount = clDiscount;
    this.clGc = clGc;
    this.tvCaterin = tvCaterin;
    this.tvDiscount = tvDiscount;
    this.tvGc = tvGc;
  }

  @NonNull
  public static FragmentDialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new root to the parent only when attachToRoot is true; the parent, if given, still
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDialogDetailsBinding>inflateInternal(inflater, R.layout.fragment_dialog_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached.
    return ViewDataBinding.<FragmentDialogDetailsBinding>inflateInternal(inflater, R.layout.fragment_dialog_details, null, false, component);
  }

  public static FragmentDialogDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dialog_details layout; the cast depends on that.
    return (FragmentDialogDetailsBinding)bind(component, view, R.layout.fragment_dialog_details);
  }
}
