/*
 * Exposes the eleven views with ids in activity_register_verification as public final fields and
 * provides static ways to create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_register_verification, and each bind
 * overload ends in ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what
 * ActivityRegisterVerificationBindingImpl looks up and hands in.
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
 * Holds final references to the views with ids in activity_register_verification, fetched once at
 * bind time.
 */
public abstract class ActivityRegisterVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVerifyRegister;

  /**
   * etOtp1 to etOtp4 are four separate fields rather than an array, so any code that reads them as
   * a sequence must list them in order itself.
   */
  @NonNull
  public final AppCompatEditText etOtp1;

  @NonNull
  public final AppCompatEditText etOtp2;

  @NonNull
  public final AppCompatEditText etOtp3;

  @NonNull
  public final AppCompatEditText etOtp4;

  @NonNull
  public final ProgressBar pbRegister;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View toolbarVerifyRegister;

  /**
   * tvContact, tvLabel2, tvOtpTime and tvResendLabel are all MaterialTextView and can be told
   * apart only by name.
   */
  @NonNull
  public final MaterialTextView tvContact;

  @NonNull
  public final MaterialTextView tvLabel2;

  @NonNull
  public final MaterialTextView tvOtpTime;

  @NonNull
  public final MaterialTextView tvResendLabel;

  /**
   * Parameters arrive in field order. The four AppCompatEditText entries sit side by side, so
   * swapping two compiles but scrambles etOtp1 to etOtp4; the four MaterialTextViews carry the
   * same risk.
   */
  protected ActivityRegisterVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnVerifyRegister, AppCompatEditText etOtp1, AppCompatEditText etOtp2,
      AppCompatEditText etOtp3, AppCompatEditText etOtp4, ProgressBar pbRegister,
      View toolbarVerifyRegister, MaterialTextView tvContact, MaterialTextView tvLabel2,
      MaterialTextView tvOtpTime, MaterialTextView tvResendLabel) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyRegister = btnVerifyRegister;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.pbRegister = pbRegister;
    this.toolbarVerifyRegister = toolbarVerifyRegister;
    this.tvContact = tvContact;
    this.tvLabel2 = tvLabel2;
    this.tvOtpTime = tvOtpTime;
    this.tvResendLabel = tvResendLabel;
  }

  @NonNull
  public static ActivityRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true, the inflated view is
    // added to root as part of inflation.
    return ViewDataBinding.<ActivityRegisterVerificationBinding>inflateInternal(inflater, R.layout.activity_register_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has to be attached by
    // the caller.
    return ViewDataBinding.<ActivityRegisterVerificationBinding>inflateInternal(inflater, R.layout.activity_register_verification, null, false, component);
  }

  public static ActivityRegisterVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityRegisterVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.activity_register_verification and casts it to this type.
    return (ActivityRegisterVerificationBinding)bind(component, view, R.layout.activity_register_verification);
  }
}
