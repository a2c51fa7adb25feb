/*
 * Exposes the twelve views with ids in activity_register_password as public final fields, together
 * with static ways to create the binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_register_password, and each bind overload
 * reaches ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent()
 * is supplied. The constructor only stores the views it receives;
 * ActivityRegisterPasswordBindingImpl looks them up and passes them in.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds final references to the views with ids in activity_register_password, fetched once at bind
 * time.
 */
public abstract class ActivityRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueRegister;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * The only AppCompatTextView here; tvTogglePassword and tvToggleConfirmPassword are plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final TextView tvToggleConfirmPassword;

  @NonNull
  public final TextView tvTogglePassword;

  /**
   * viewRequirePass1 to viewRequirePass4 are typed as plain View, so only View methods such as
   * setVisibility or setBackground are reachable without a cast.
   */
  @NonNull
  public final View viewRequirePass1;

  @NonNull
  public final View viewRequirePass2;

  @NonNull
  public final View viewRequirePass3;

  @NonNull
  public final View viewRequirePass4;

  /**
   * Views arrive in field order. Several parameters share a type (two ConstraintLayouts, two
   * AppCompatEditTexts, two TextViews, four Views), so swapping two of them still compiles but
   * binds the wrong view, for example etPassword with etConfirmPassword.
   */
  protected ActivityRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueRegister, ConstraintLayout clConfirmPassword,
      ConstraintLayout clPassword, AppCompatEditText etConfirmPassword,
      AppCompatEditText etPassword, AppCompatTextView tvAlert, TextView tvToggleConfirmPassword,
      TextView tvTogglePassword, View viewRequirePass1, View viewRequirePass2,
      View viewRequirePass3, View viewRequirePass4) {
    // _localFieldCount goes to ViewDataBinding unchanged; ActivityRegisterPasswordBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueRegister = btnContinueRegister;
    this.clConfirmPassword = clConfirmPassword;
    this.clPassword = clPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tvAlert = tvAlert;
    this.tvToggleConfirmPassword = tvToggleConfirmPassword;
    this.tvTogglePassword = tvTogglePassword;
    this.viewRequirePass1 = viewRequirePass1;
    this.viewRequirePass2 = viewRequirePass2;
    this.viewRequirePass3 = viewRequirePass3;
    this.viewRequirePass4 = viewRequirePass4;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true, the inflated root is
    // added to root before it is returned.
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or view itself.
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, null, false, component);
  }

  public static ActivityRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityRegisterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks bind for the binding of R.layout.activity_register_password and casts the result to
    // this type.
    return (ActivityRegisterPasswordBinding)bind(component, view, R.layout.activity_register_password);
  }
}
