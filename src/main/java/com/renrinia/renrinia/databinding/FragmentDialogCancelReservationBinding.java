/*
 * Holds the two AppCompatButtons and two MaterialTextViews of fragment_dialog_cancel_reservation
 * and supplies the static inflate and bind factories for that layout. All factories end in
 * ViewDataBinding with R.layout.fragment_dialog_cancel_reservation. The library then creates the
 * concrete subclass, which passes the views into the protected constructor in parameter order.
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

public abstract class FragmentDialogCancelReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * btnNo and btnYes share a type, as do tvDesc and tvTitle, so a subclass passing them in the
   * wrong order still compiles. The order here is what keeps each field on its own view.
   */
  protected FragmentDialogCancelReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes, MaterialTextView tvDesc,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with root null no parent layout params
    // apply.
    return ViewDataBinding.<FragmentDialogCancelReservationBinding>inflateInternal(inflater, R.layout.fragment_dialog_cancel_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<FragmentDialogCancelReservationBinding>inflateInternal(inflater, R.layout.fragment_dialog_cancel_reservation, null, false, component);
  }

  public static FragmentDialogCancelReservationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCancelReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the library maps R.layout.fragment_dialog_cancel_reservation to a
    // subclass of this class.
    return (FragmentDialogCancelReservationBinding)bind(component, view, R.layout.fragment_dialog_cancel_reservation);
  }
}
