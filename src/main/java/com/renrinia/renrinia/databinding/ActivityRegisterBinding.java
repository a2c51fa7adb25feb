/*
 * Holds the twelve id-bearing views of activity_register as final fields. They include name, email
 * and phone inputs, a CountryCodePicker beside the phone field, an alert text, a progress bar, two
 * buttons and a sign-in text. A subclass fills them once from views it has already found. The
 * static inflate overloads create the layout and the bind overloads wrap a view already made from
 * it, both through ViewDataBinding with R.layout.activity_register. Overloads without a component
 * pass the default one.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * Holds final references to the views with ids in activity_register, fetched once at bind time.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnRegisterWith;

  /**
   * Typed as the com.hbb20 CountryCodePicker. The subclass casts slot 6 to this exact type, so the
   * layout must keep using it there.
   */
  @NonNull
  public final CountryCodePicker ccpRegister;

  @NonNull
  public final ConstraintLayout clPhoneInput;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final ProgressBar pbRegister;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final MaterialTextView tvContactLabel;

  /**
   * A plain TextView, unlike the Material and AppCompat text views above, so only TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView tvSignin;

  /**
   * Takes twelve views in field-name order, and a subclass must pass them in exactly this order.
   * Several share a type, so a swap would still compile.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, AppCompatButton btnRegisterWith, CountryCodePicker ccpRegister,
      ConstraintLayout clPhoneInput, TextInputEditText etEmail, TextInputEditText etFullName,
      TextInputEditText etPhone, TextInputLayout inputEmail, ProgressBar pbRegister,
      AppCompatTextView tvAlert, MaterialTextView tvContactLabel, TextView tvSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnRegisterWith = btnRegisterWith;
    this.ccpRegister = ccpRegister;
    this.clPhoneInput = clPhoneInput;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPhone = etPhone;
    this.inputEmail = inputEmail;
    this.pbRegister = pbRegister;
    this.tvAlert = tvAlert;
    this.tvContactLabel = tvContactLabel;
    this.tvSignin = tvSignin;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that picks the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_register, because the layout id picks the binding class the
    // cast relies on.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
