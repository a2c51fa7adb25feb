/*
 * Every creation path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_select_pod. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the short and long forms behave alike. The constructor
 * only stores the eighteen views it is given into final fields, which cannot change after
 * construction.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed, non-null references to the views with ids in activity_select_pod: the room list, the
 * breakfast section and the price bar. Instances come from ActivitySelectPodBindingImpl.
 */
public abstract class ActivitySelectPodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBook;

  /**
   * clCaterin and clDesc are both ConstraintLayout, and the constructor tells them apart only by
   * position.
   */
  @NonNull
  public final ConstraintLayout clCaterin;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ImageView ivAddBreakfast;

  @NonNull
  public final ImageView ivRemoveBreakfast;

  /**
   * This binding sets neither an adapter nor a layout manager on rvRoom. Until the caller sets
   * both, the list shows no items.
   */
  @NonNull
  public final RecyclerView rvRoom;

  /**
   * An androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAddBreakfast;

  @NonNull
  public final MaterialTextView tvBookInfo;

  @NonNull
  public final MaterialTextView tvBreakfast;

  /**
   * tvBreakfastPrice, tvFakePrice and tvPrice are separate MaterialTextViews; writing a price to
   * one leaves the others unchanged.
   */
  @NonNull
  public final MaterialTextView tvBreakfastPrice;

  @NonNull
  public final MaterialTextView tvChangeDates;

  @NonNull
  public final MaterialTextView tvFakeDesc;

  @NonNull
  public final MaterialTextView tvFakePrice;

  @NonNull
  public final MaterialTextView tvInTotal;

  @NonNull
  public final MaterialTextView tvPrice;

  /**
   * viewDividerSelectRoom and viewUnderlineBreakfast are plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View viewDividerSelectRoom;

  @NonNull
  public final View viewUnderlineBreakfast;

  /**
   * The views arrive in field order. Most parameters are MaterialTextView, so a misordered call
   * compiles and binds the wrong text view.
   */
  protected ActivitySelectPodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBook, ConstraintLayout clCaterin, ConstraintLayout clDesc,
      ImageView ivAddBreakfast, ImageView ivRemoveBreakfast, RecyclerView rvRoom, Toolbar toolbar,
      MaterialTextView tvAddBreakfast, MaterialTextView tvBookInfo, MaterialTextView tvBreakfast,
      MaterialTextView tvBreakfastPrice, MaterialTextView tvChangeDates,
      MaterialTextView tvFakeDesc, MaterialTextView tvFakePrice, MaterialTextView tvInTotal,
      MaterialTextView tvPrice, View viewDividerSelectRoom, View viewUnderlineBreakfast) {
    // _localFieldCount goes to ViewDataBinding unchanged; ActivitySelectPodBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.clCaterin = clCaterin;
    this.clDesc = clDesc;
    this.ivAddBreakfast = ivAddBreakfast;
    this.ivRemoveBreakfast = ivRemoveBreakfast;
    this.rvRoom = rvRoom;
    this.toolbar = toolbar;
    this.tvAddBreakfast = tvAddBreakfast;
    this.tvBookInfo = tvBookInfo;
    this.tvBreakfast = tvBreakfast;
    this.tvBreakfastPrice = tvBreakfastPrice;
    this.tvChangeDates = tvChangeDates;
    this.tvFakeDesc = tvFakeDesc;
    this.tvFakePrice = tvFakePrice;
    this.tvInTotal = tvInTotal;
    this.tvPrice = tvPrice;
    this.viewDividerSelectRoom = viewDividerSelectRoom;
    this.viewUnderlineBreakfast = viewUnderlineBreakfast;
  }

  @NonNull
  public static ActivitySelectPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the same as the four-argument one called with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true, the inflated
    // LinearLayout is added to root during inflation.
    return ViewDataBinding.<ActivitySelectPodBinding>inflateInternal(inflater, R.layout.activity_select_pod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached until the caller
    // attaches it, for example with setContentView.
    return ViewDataBinding.<ActivitySelectPodBinding>inflateInternal(inflater, R.layout.activity_select_pod, null, false, component);
  }

  public static ActivitySelectPodBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySelectPodBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks bind for the binding of R.layout.activity_select_pod and casts it to this type.
    return (ActivitySelectPodBinding)bind(component, view, R.layout.activity_select_pod);
  }
}
