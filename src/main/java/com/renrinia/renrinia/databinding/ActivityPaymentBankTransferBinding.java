/*
 * Gives typed, final access to the buttons, text views, biller container and instruction list that
 * carry ids in activity_payment_bank_transfer. A subclass finds those views and passes them
 * through the protected constructor. Callers get an instance only through the static inflate and
 * bind overloads, which all end in ViewDataBinding with this layout's id. No variables are
 * declared, so screen content is set by writing to the views directly.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds final references to the views with ids in activity_payment_bank_transfer, fetched once at
 * bind time.
 */
public abstract class ActivityPaymentBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnCopyBiller;

  /**
   * Typed as ConstraintLayout, so the layout must declare cl_biller with that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final ConstraintLayout clBiller;

  /**
   * Only the view is held; the caller attaches the adapter and layout manager before it can show
   * any rows.
   */
  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final MaterialTextView tvBillerNumber;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvTitleToolbar;

  @NonNull
  public final MaterialTextView tvTotalPrice;

  @NonNull
  public final MaterialTextView tvVaNumber;

  /**
   * Parameters follow field names alphabetically, not the slot order of the view map, so every
   * cast a subclass passes must match its parameter position.
   */
  protected ActivityPaymentBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, AppCompatButton btnCopy, AppCompatButton btnCopyBiller,
      ConstraintLayout clBiller, RecyclerView rvInstruction, MaterialTextView tvBillerNumber,
      MaterialTextView tvOrderId, MaterialTextView tvTitleToolbar, MaterialTextView tvTotalPrice,
      MaterialTextView tvVaNumber) {
    // Java requires super to run first, so the fields are still unset while the base class
    // initialises.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnCopyBiller = btnCopyBiller;
    this.clBiller = clBiller;
    this.rvInstruction = rvInstruction;
    this.tvBillerNumber = tvBillerNumber;
    this.tvOrderId = tvOrderId;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVaNumber = tvVaNumber;
  }

  @NonNull
  public static ActivityPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root itself.
    return ViewDataBinding.<ActivityPaymentBankTransferBinding>inflateInternal(inflater, R.layout.activity_payment_bank_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ActivityPaymentBankTransferBinding>inflateInternal(inflater, R.layout.activity_payment_bank_transfer, null, false, component);
  }

  public static ActivityPaymentBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPaymentBankTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds only for
    // such a view.
    return (ActivityPaymentBankTransferBinding)bind(component, view, R.layout.activity_payment_bank_transfer);
  }
}
