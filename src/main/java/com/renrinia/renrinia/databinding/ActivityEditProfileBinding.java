/*
 * Gives typed access to the nine id-bearing views of activity_edit_profile: a save button, a
 * country code picker, three text inputs, the email input layout, two image views and a toolbar
 * view. The inflate overloads build the layout and the bind overloads wrap a view that already
 * exists. The overloads without a component argument forward DataBindingUtil's default component
 * to the overloads that take one, and those call into ViewDataBinding with
 * R.layout.activity_edit_profile. ActivityEditProfileBindingImpl locates the views and passes them
 * to the constructor here.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references to the views with ids in activity_edit_profile, fetched once at bind time.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveProfile;

  /**
   * A CountryCodePicker from the com.hbb20 library, declared under the id ccp_edit.
   */
  @NonNull
  public final CountryCodePicker ccpEdit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * The TextInputLayout that wraps the email field; error text and hints are set here rather than
   * on etEmail.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final ImageView ivEditProfile;

  /**
   * A CircleImageView from de.hdodenhof, kept separate from ivEditProfile, which is a plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Declared only as View, so any method specific to a toolbar needs a cast first.
   */
  @NonNull
  public final View toolbar;

  /**
   * The views arrive in alphabetical order of field name and are assigned once; the
   * _localFieldCount passed in by the subclass is 0.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveProfile, CountryCodePicker ccpEdit, TextInputEditText etEmail,
      TextInputEditText etFullName, TextInputEditText etPhone, TextInputLayout inputEmail,
      ImageView ivEditProfile, CircleImageView ivProfile, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveProfile = btnSaveProfile;
    this.ccpEdit = ccpEdit;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPhone = etPhone;
    this.inputEmail = inputEmail;
    this.ivEditProfile = ivEditProfile;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component before delegating, so both paths reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root; false keeps it detached and uses root only
    // for layout params.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false give a detached root view with no parent layout params.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_edit_profile, for example the content view of an
    // activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, which is why the result is cast to this class.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
