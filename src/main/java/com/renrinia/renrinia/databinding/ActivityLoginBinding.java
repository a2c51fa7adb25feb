/*
 * Holds typed references to the views of activity_login and offers static factories that inflate
 * that layout or bind to a view tree already inflated from it. Those views are two buttons, email,
 * phone and password inputs with their layouts, a CountryCodePicker, a ProgressBar, an ImageView
 * and several text labels. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward, so each path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login. The class
 * is abstract: a subclass looks up the views and passes them to the protected constructor, which
 * assigns each final field once. Callers then read the fields directly instead of searching by id.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignin;

  @NonNull
  public final AppCompatButton btnSigninWith;

  /**
   * CountryCodePicker comes from the com.hbb20 library; this class only holds the reference.
   */
  @NonNull
  public final CountryCodePicker ccpLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhoneInput;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * etPassword is an AppCompatEditText, not a TextInputEditText like etEmail and etPhone, and no
   * TextInputLayout field is paired with it.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPhoneNumber;

  @NonNull
  public final ImageView ivLoginLogo;

  /**
   * llContactInput is the only LinearLayout here.
   */
  @NonNull
  public final LinearLayout llContactInput;

  /**
   * Typed as ConstraintLayout, so code using it gets ConstraintLayout methods.
   */
  @NonNull
  public final ConstraintLayout llTogglePassword;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * tvAlert is an AppCompatTextView, and tvForgot, tvRegister, tvRegisterLabel and
   * tvTogglePassword are plain TextViews. The remaining labels are MaterialTextViews, which
   * matters when calling type-specific methods.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final MaterialTextView tvContactLabel;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final MaterialTextView tvLoginTitle;

  @NonNull
  public final MaterialTextView tvOrLabel;

  @NonNull
  public final MaterialTextView tvPasswordLabel;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterLabel;

  @NonNull
  public final MaterialTextView tvSigninLabel;

  @NonNull
  public final TextView tvTogglePassword;

  /**
   * viewUnderline is a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Parameters follow the field declaration order. The first three go to ViewDataBinding, where
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignin, AppCompatButton btnSigninWith, CountryCodePicker ccpLogin,
      ConstraintLayout clLogin, ConstraintLayout clPassword, ConstraintLayout clPhoneInput,
      TextInputEditText etEmail, AppCompatEditText etPassword, TextInputEditText etPhone,
      TextInputLayout inputEmail, TextInputLayout inputPhoneNumber, ImageView ivLoginLogo,
      LinearLayout llContactInput, ConstraintLayout llTogglePassword, ProgressBar pbLogin,
      AppCompatTextView tvAlert, MaterialTextView tvContactLabel, TextView tvForgot,
      MaterialTextView tvLoginTitle, MaterialTextView tvOrLabel, MaterialTextView tvPasswordLabel,
      TextView tvRegister, TextView tvRegisterLabel, MaterialTextView tvSigninLabel,
      TextView tvTogglePassword, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.btnSigninWith = btnSigninWith;
    this.ccpLogin = ccpLogin;
    this.clLogin = clLogin;
    this.clPassword = clPassword;
    this.clPhoneInput = clPhoneInput;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.inputEmail = inputEmail;
    this.inputPhoneNumber = inputPhoneNumber;
    this.ivLoginLogo = ivLoginLogo;
    this.llContactInput = llContactInput;
    this.llTogglePassword = llTogglePassword;
    this.pbLogin = pbLogin;
    this.tvAlert = tvAlert;
    this.tvContactLabel = tvContactLabel;
    this.tvForgot = tvForgot;
    this.tvLoginTitle = tvLoginTitle;
    this.tvOrLabel = tvOrLabel;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvRegister = tvRegister;
    this.tvRegisterLabel = tvRegisterLabel;
    this.tvSigninLabel = tvSigninLabel;
    this.tvTogglePassword = tvTogglePassword;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Trace: inflate(inflater, parent, false) adds the default component and reaches
    // inflateInternal(inflater, R.layout.activity_login, parent, false, default).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument overload. The caller
   * must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating one, and forwards with the default
   * component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login, since the lookup is keyed by
    // that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
