/*
 * Gives the forgot-password verification screen typed access to eleven views: four OTP entry
 * boxes, several text views, a progress bar, the verify button and the toolbar's root. Static
 * factories either inflate R.layout.activity_verify_forgot_password or bind to an existing tree.
 * The variants without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call ViewDataBinding and cast the result. All fields are final and set once in the
 * constructor, in the order of their names.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed, non-null references to the views with ids in activity_verify_forgot_password: the four
 * OTP boxes, the countdown and the verify button. toolbarVerifyPassword is the root of the
 * included toolbar layout, which is not a binding layout, so it is typed View.
 */
public abstract class ActivityVerifyForgotPasswordBinding extends ViewDataBinding {
  /**
   * Slot 10 of the mapped views (R.id.btn_verify_forgot_password).
   */
  @NonNull
  public final AppCompatButton btnVerifyForgotPassword;

  /**
   * etOtp1 to etOtp4 come from slots 4 to 7, one per id from et_otp1 to et_otp4.
   */
  @NonNull
  public final AppCompatEditText etOtp1;

  @NonNull
  public final AppCompatEditText etOtp2;

  @NonNull
  public final AppCompatEditText etOtp3;

  @NonNull
  public final AppCompatEditText etOtp4;

  /**
   * Slot 11 (R.id.pb_reset), the last slot in the map.
   */
  @NonNull
  public final ProgressBar pbReset;

  /**
   * Slot 1, the first view after the root.
   */
  @NonNull
  public final View toolbarVerifyPassword;

  /**
   * tvContact is slot 3 and tvLabel2 is slot 2, so field order and slot order differ here.
   */
  @NonNull
  public final MaterialTextView tvContact;

  @NonNull
  public final MaterialTextView tvLabel2;

  /**
   * Slot 9 (R.id.tv_otp_time).
   */
  @NonNull
  public final MaterialTextView tvOtpTime;

  /**
   * Slot 8 (R.id.tv_request_new_code), one before tvOtpTime even though it is declared after it.
   */
  @NonNull
  public final MaterialTextView tvRequestNewCode;

  /**
   * Parameters follow the field order. The four OTP boxes share one type, so etOtp1 to etOtp4 must
   * stay in order or the pin entry moves focus between the wrong boxes.
   */
  protected ActivityVerifyForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnVerifyForgotPassword, AppCompatEditText etOtp1,
      AppCompatEditText etOtp2, AppCompatEditText etOtp3, AppCompatEditText etOtp4,
      ProgressBar pbReset, View toolbarVerifyPassword, MaterialTextView tvContact,
      MaterialTextView tvLabel2, MaterialTextView tvOtpTime, MaterialTextView tvRequestNewCode) {
    // The fields are assigned only after this returns, so they are still null while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyForgotPassword = btnVerifyForgotPassword;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.pbReset = pbReset;
    this.toolbarVerifyPassword = toolbarVerifyPassword;
    this.tvContact = tvContact;
    this.tvLabel2 = tvLabel2;
    this.tvOtpTime = tvOtpTime;
    this.tvRequestNewCode = tvRequestNewCode;
  }

  @NonNull
  public static ActivityVerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the root unattached, with root only supplying layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_forgot_password, null, false, component);
  }

  public static ActivityVerifyForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityVerifyForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_verify_forgot_password tree, since the binding is
    // picked by that layout id.
    return (ActivityVerifyForgotPasswordBinding)bind(component, view, R.layout.activity_verify_forgot_password);
  }
}
