/*
 * Gives typed access to nineteen views of fragment_dialog_caterin: buttons, image views, an
 * ImageButton, text views and two plain View fields. It also supplies the static inflate and bind
 * factories for that layout. Every factory ends in ViewDataBinding with
 * R.layout.fragment_dialog_caterin, and the library then builds the concrete subclass. That
 * subclass hands the found views to the protected constructor, where each final field is set once.
 * Without a component argument the factories use DataBindingUtil.getDefaultComponent().
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract: instances come only from the static factories, typed as this class but built as the
 * layout's subclass.
 */
public abstract class FragmentDialogCaterinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddBreakfast;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * ivCaterinLogo, ivClose and ivPlus are AppCompatImageView, so AppCompat tinting methods are
   * available on them directly.
   */
  @NonNull
  public final AppCompatImageView ivCaterinLogo;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Unlike ivPlus, ivMinus is an ImageButton, so code treating the two alike must rely on their
   * shared ImageView API.
   */
  @NonNull
  public final ImageButton ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final MaterialTextView tvBreakfastByCaterin;

  @NonNull
  public final MaterialTextView tvBreakfastPax;

  @NonNull
  public final MaterialTextView tvCountPax;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvPaxPerDay;

  @NonNull
  public final MaterialTextView tvPricePerItemLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalPaxLabel;

  @NonNull
  public final MaterialTextView tvTotalPaxXDays;

  @NonNull
  public final MaterialTextView tvX;

  /**
   * viewDividerOne and viewDividerTwo are typed only as View, so no widget-specific method is
   * reachable on them.
   */
  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  /**
   * The nineteen view parameters follow field declaration order. Twelve of them are
   * MaterialTextView, so a subclass that swaps two arguments still compiles but binds the wrong
   * view to a field.
   */
  protected FragmentDialogCaterinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddBreakfast, AppCompatButton btnCancel,
      AppCompatImageView ivCaterinLogo, AppCompatImageView ivClose, ImageButton ivMinus,
      AppCompatImageView ivPlus, MaterialTextView tvBreakfastByCaterin,
      MaterialTextView tvBreakfastPax, MaterialTextView tvCountPax, MaterialTextView tvDesc,
      MaterialTextView tvDuration, MaterialTextView tvPaxPerDay,
      MaterialTextView tvPricePerItemLabel, MaterialTextView tvTitle,
      MaterialTextView tvTotalPaxLabel, MaterialTextView tvTotalPaxXDays, MaterialTextView tvX,
      View viewDividerOne, View viewDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBreakfast = btnAddBreakfast;
    this.btnCancel = btnCancel;
    this.ivCaterinLogo = ivCaterinLogo;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvBreakfastByCaterin = tvBreakfastByCaterin;
    this.tvBreakfastPax = tvBreakfastPax;
    this.tvCountPax = tvCountPax;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvPaxPerDay = tvPaxPerDay;
    this.tvPricePerItemLabel = tvPricePerItemLabel;
    this.tvTitle = tvTitle;
    this.tvTotalPaxLabel = tvTotalPaxLabel;
    this.tvTotalPaxXDays = tvTotalPaxXDays;
    this.tvX = tvX;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  @NonNull
  public static FragmentDialogCaterinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCaterinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentDialogCaterinBinding>inflateInternal(inflater, R.layout.fragment_dialog_caterin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCaterinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCaterinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself, since nothing is added to a parent here.
    return ViewDataBinding.<FragmentDialogCaterinBinding>inflateInternal(inflater, R.layout.fragment_dialog_caterin, null, false, component);
  }

  public static FragmentDialogCaterinBinding bind(@NonNull View view) {
    // For a view already built from fragment_dialog_caterin; the return is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCaterinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps R.layout.fragment_dialog_caterin to a subclass of
    // this class.
    return (FragmentDialogCaterinBinding)bind(component, view, R.layout.fragment_dialog_caterin);
  }
}
