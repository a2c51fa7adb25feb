/*
 * Holds the nine id-bearing views of activity_register_contact as final fields, set once by a
 * subclass from views it has already found. They include email and phone inputs with a
 * CountryCodePicker, a progress bar, labels and the complete-register button. The static inflate
 * overloads create the layout and the bind overloads wrap a view made from it, all through
 * ViewDataBinding with R.layout.activity_register_contact. Those without a component pass the
 * default one.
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

import com.renrinia.renrinia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

/**
 * Holds final references to the views with ids in activity_register_contact, fetched once at bind
 * time.
 */
public abstract class ActivityRegisterContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCompleteRegister;

  @NonNull
  public final CountryCodePicker ccpLogin;

  @NonNull
  public final ConstraintLayout clPhoneInput;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final ProgressBar pbRegister;

  @NonNull
  public final MaterialTextView tvContactLabel;

  @NonNull
  public final MaterialTextView tvRegisterContact;

  /**
   * Views come in field-name order. etEmail and etPhone share a type, as do tvContactLabel and
   * tvRegisterContact, so a swapped argument compiles but binds the wrong view.
   */
  protected ActivityRegisterContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCompleteRegister, CountryCodePicker ccpLogin,
      ConstraintLayout clPhoneInput, TextInputEditText etEmail, TextInputEditText etPhone,
      TextInputLayout inputEmail, ProgressBar pbRegister, MaterialTextView tvContactLabel,
      MaterialTextView tvRegisterContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteRegister = btnCompleteRegister;
    this.ccpLogin = ccpLogin;
    this.clPhoneInput = clPhoneInput;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.inputEmail = inputEmail;
    this.pbRegister = pbRegister;
    this.tvContactLabel = tvContactLabel;
    this.tvRegisterContact = tvRegisterContact;
  }

  @NonNull
  public static ActivityRegisterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added under root and root's layout parameters
    // apply. With false, root only lends those parameters.
    return ViewDataBinding.<ActivityRegisterContactBinding>inflateInternal(inflater, R.layout.activity_register_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without layout
    // parameters from a container.
    return ViewDataBinding.<ActivityRegisterContactBinding>inflateInternal(inflater, R.layout.activity_register_contact, null, false, component);
  }

  public static ActivityRegisterContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityRegisterContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_register_contact, since the layout id picks the
    // binding class the cast expects.
    return (ActivityRegisterContactBinding)bind(component, view, R.layout.activity_register_contact);
  }
}
