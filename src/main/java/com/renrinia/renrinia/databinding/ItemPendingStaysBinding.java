/*
 * Gives typed access to the eight views of a pending stay row: two buttons and six text views. The
 * class declares no variables, so callers set every text and attach click handling through these
 * final fields. A concrete subclass passes the views into the protected constructor. Every inflate
 * and bind overload ends in the library call for R.layout.item_pending_stays, using the default
 * binding component when none is given.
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
 * Binding for R.layout.item_pending_stays. pb_cancel_reservation and pb_continue are in the
 * layout but are reached with findViewById, so they have no fields here.
 */
public abstract class ItemPendingStaysBinding extends ViewDataBinding {
  /**
   * The binding sets no listener on this button; the code holding the binding must attach one.
   */
  @NonNull
  public final AppCompatButton btnCancelReservation;

  /**
   * As with the cancel button, the binding itself wires no click handling here.
   */
  @NonNull
  public final AppCompatButton btnContinuePayment;

  /**
   * Like the other five text views, it is written only by callers; no binding expression feeds it.
   */
  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvBookingId;

  @NonNull
  public final MaterialTextView tvDateTime;

  @NonNull
  public final MaterialTextView tvPodType;

  @NonNull
  public final MaterialTextView tvPodsName;

  @NonNull
  public final MaterialTextView tvStaysInfo;

  /**
   * There are eight views, buttons first and then the text views in name order. The six
   * MaterialTextView parameters share a type, so a subclass that passes them out of order compiles
   * but fills the wrong fields.
   */
  protected ItemPendingStaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelReservation, AppCompatButton btnContinuePayment,
      MaterialTextView tvAddress, MaterialTextView tvBookingId, MaterialTextView tvDateTime,
      MaterialTextView tvPodType, MaterialTextView tvPodsName, MaterialTextView tvStaysInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelReservation = btnCancelReservation;
    this.btnContinuePayment = btnContinuePayment;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvDateTime = tvDateTime;
    this.tvPodType = tvPodType;
    this.tvPodsName = tvPodsName;
    this.tvStaysInfo = tvStaysInfo;
  }

  @NonNull
  public static ItemPendingStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the row to root at once; false takes only root's layout parameters and leaves
    // adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPendingStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingStaysBinding>inflateInternal(inflater, R.layout.item_pending_stays, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingStaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPendingStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload, but with an explicit binding component.
    return ViewDataBinding.<ItemPendingStaysBinding>inflateInternal(inflater, R.layout.item_pending_stays, null, false, component);
  }

  public static ItemPendingStaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemPendingStaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_pending_stays; the library's result is cast to this type.
    return (ItemPendingStaysBinding)bind(component, view, R.layout.item_pending_stays);
  }
}
