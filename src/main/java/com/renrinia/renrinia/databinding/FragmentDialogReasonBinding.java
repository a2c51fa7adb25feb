/*
 * Exposes the views of the fragment_dialog_reason layout that callers drive: a RecyclerView for
 * reasons, an editable text field and two buttons, along with the inflate and bind entry points.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding with this layout's id and return the concrete subclass, which fills
 * these fields through the constructor. No variables exist, so nothing here fills the list, reads
 * the typed text or handles clicks.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.fragment_dialog_reason. It exposes the reason list, the free-text note
 * and the two buttons, and declares no variables.
 */
public abstract class FragmentDialogReasonBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to btn_cancel_booking.
   */
  @NonNull
  public final AppCompatButton btnCancelBooking;

  @NonNull
  public final AppCompatButton btnNo;

  /**
   * Its text is not bound, so reading it gives whatever the user typed or the caller set.
   */
  @NonNull
  public final AppCompatEditText etReason;

  /**
   * Nothing here sets an adapter or layout manager on it, so it shows no items until the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView rvReason;

  /**
   * The arguments follow the field order; btnCancelBooking and btnNo share a type.
   */
  protected FragmentDialogReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelBooking, AppCompatButton btnNo, AppCompatEditText etReason,
      RecyclerView rvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBooking = btnCancelBooking;
    this.btnNo = btnNo;
    this.etReason = etReason;
    this.rvReason = rvReason;
  }

  @NonNull
  public static FragmentDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogReasonBinding>inflateInternal(inflater, R.layout.fragment_dialog_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogReasonBinding>inflateInternal(inflater, R.layout.fragment_dialog_reason, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_dialog_reason. The cast assumes the binding
   * found for that layout id is of this type.
   */
  public static FragmentDialogReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogReasonBinding)bind(component, view, R.layout.fragment_dialog_reason);
  }
}
