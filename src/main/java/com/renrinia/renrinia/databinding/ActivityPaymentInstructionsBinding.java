/*
 * Gives typed, final access to the pay button, card entry fields, progress bar, instruction list,
 * toolbar and order text views of activity_payment_instructions. A subclass locates those views
 * and hands them to the protected constructor. Callers get an instance only through the static
 * inflate and bind overloads, which all pass this layout's id to ViewDataBinding. No variables are
 * declared, so content and input are handled by reading and writing the views directly.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds final references to the views with ids in activity_payment_instructions, fetched once at
 * bind time.
 */
public abstract class ActivityPaymentInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPay;

  /**
   * Typed as ConstraintLayout, so the matching view in the layout must be of that class for the
   * cast into this field to succeed.
   */
  @NonNull
  public final ConstraintLayout clCreditCard;

  /**
   * The binding holds only the field; the caller reads the entered text from it, and no format
   * check happens here.
   */
  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etCvv;

  @NonNull
  public final TextInputEditText etExpiryDate;

  @NonNull
  public final ProgressBar pbPay;

  @NonNull
  public final RecyclerView rvInstruction;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvTotalPrice;

  /**
   * Parameters follow field names alphabetically, so a subclass must pass each view at its
   * matching position regardless of the layout's order.
   */
  protected ActivityPaymentInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPay, ConstraintLayout clCreditCard, TextInputEditText etCardNumber,
      TextInputEditText etCvv, TextInputEditText etExpiryDate, ProgressBar pbPay,
      RecyclerView rvInstruction, View toolbar, MaterialTextView tvOrderId,
      MaterialTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clCreditCard = clCreditCard;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiryDate = etExpiryDate;
    this.pbPay = pbPay;
    this.rvInstruction = rvInstruction;
    this.toolbar = toolbar;
    this.tvOrderId = tvOrderId;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityPaymentInstructionsBinding>inflateInternal(inflater, R.layout.activity_payment_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityPaymentInstructionsBinding>inflateInternal(inflater, R.layout.activity_payment_instructions, null, false, component);
  }

  public static ActivityPaymentInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPaymentInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_payment_instructions; the cast holds
    // only for such a view.
    return (ActivityPaymentInstructionsBinding)bind(component, view, R.layout.activity_payment_instructions);
  }
}
