/*
 * Declares the pod item's ten views as public final fields, along with the static entry points
 * that create or attach a binding for R.layout.item_pod. Callers use inflate to build the view
 * tree and the binding together, or bind for a view already inflated from that layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. The fields are set once in the constructor and never reassigned.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_pod: the optional section header and the selectable pod card.
 * No variables.
 */
public abstract class ItemPodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPod;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivPodType;

  @NonNull
  public final RadioButton rbSelectPod;

  @NonNull
  public final MaterialTextView tvFakePrice;

  @NonNull
  public final MaterialTextView tvPodDesc;

  @NonNull
  public final MaterialTextView tvPodTitle;

  @NonNull
  public final MaterialTextView tvPodType;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvSoldOut;

  /**
   * Takes views the subclass has already cast. _localFieldCount is the number of observable fields
   * the subclass tracks, and it is passed straight to ViewDataBinding.
   */
  protected ItemPodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPod, ConstraintLayout clTitle, ImageView ivPodType,
      RadioButton rbSelectPod, MaterialTextView tvFakePrice, MaterialTextView tvPodDesc,
      MaterialTextView tvPodTitle, MaterialTextView tvPodType, MaterialTextView tvPrice,
      MaterialTextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPod = clPod;
    this.clTitle = clTitle;
    this.ivPodType = ivPodType;
    this.rbSelectPod = rbSelectPod;
    this.tvFakePrice = tvFakePrice;
    this.tvPodDesc = tvPodDesc;
    this.tvPodTitle = tvPodTitle;
    this.tvPodType = tvPodType;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component installed on DataBindingUtil, which is null when none was set.
    // The parameter it lands in accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_pod under root, attaching it only if attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemPodBinding>inflateInternal(inflater, R.layout.item_pod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPodBinding>inflateInternal(inflater, R.layout.item_pod, null, false, component);
  }

  /**
   * Forwards with the default component, so the result is the same as calling the two-argument
   * form with DataBindingUtil's component.
   */
  public static ItemPodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemPodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.item_pod, because the lookup is keyed by
    // that layout id.
    return (ItemPodBinding)bind(component, view, R.layout.item_pod);
  }
}
