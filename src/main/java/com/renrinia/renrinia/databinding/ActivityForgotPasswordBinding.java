/*
 * Gives typed access to the ten id-bearing views of activity_forgot_password: two buttons, a
 * country code picker with its phone container, email and phone inputs, the email input layout, a
 * progress bar, an alert text view and a contact label. The inflate overloads build the layout and
 * the bind overloads wrap a view that already exists. Overloads without a component argument
 * substitute DataBindingUtil's default component, and the component overloads call into
 * ViewDataBinding with R.layout.activity_forgot_password. ActivityForgotPasswordBindingImpl
 * supplies the view references through the constructor.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

/**
 * Holds final references to the views with ids in activity_forgot_password, fetched once at bind
 * time.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReset;

  /**
   * A second button, separate from btnReset and bound under the id btn_reset_with.
   */
  @NonNull
  public final AppCompatButton btnResetWith;

  @NonNull
  public final CountryCodePicker ccpReset;

  /**
   * The ConstraintLayout that holds ccpReset and etPhone, so the whole phone entry row can be
   * handled as one view.
   */
  @NonNull
  public final ConstraintLayout clPhoneInput;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Wraps etEmail; hint and error state are managed on this layout rather than on the edit text.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  /**
   * A ProgressBar stored alongside the buttons; the shown code sets no visibility on it.
   */
  @NonNull
  public final ProgressBar pbReset;

  /**
   * The alert text view, typed as AppCompatTextView, unlike tvContactLabel, which is a
   * MaterialTextView.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final MaterialTextView tvContactLabel;

  /**
   * Parameters are in alphabetical order of field name. The subclass must pass them in exactly
   * this order, because several of them share a type and a mix-up would still compile.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReset, AppCompatButton btnResetWith, CountryCodePicker ccpReset,
      ConstraintLayout clPhoneInput, TextInputEditText etEmail, TextInputEditText etPhone,
      TextInputLayout inputEmail, ProgressBar pbReset, AppCompatTextView tvAlert,
      MaterialTextView tvContactLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnResetWith = btnResetWith;
    this.ccpReset = ccpReset;
    this.clPhoneInput = clPhoneInput;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.inputEmail = inputEmail;
    this.pbReset = pbReset;
    this.tvAlert = tvAlert;
    this.tvContactLabel = tvContactLabel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_forgot_password through ViewDataBinding.inflateInternal;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_forgot_password, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
