/*
 * Declares the typed view fields of the check-in dialog and the static ways to obtain one: inflate
 * overloads create the layout, and bind overloads attach to a view already inflated from it. Every
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart, which passes R.layout.fragment_dialog_checkin to ViewDataBinding. The
 * view fields are filled by the concrete subclass through the protected constructor.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.fragment_dialog_checkin. It exposes the two buttons and the two policy
 * links, and declares no variables.
 */
public abstract class FragmentDialogCheckinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvTerms;

  /**
   * The arguments follow the field order. btnAgree and btnCancel share a type, as do the two links.
   */
  protected FragmentDialogCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAgree, AppCompatButton btnCancel, MaterialTextView tvPrivacyPolicy,
      MaterialTextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not name one; the four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is added to the parent only when attachToRoot is true; a given parent still
    // supplies the root's layout parameters.
    return ViewDataBinding.<FragmentDialogCheckinBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentDialogCheckinBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkin, null, false, component);
  }

  public static FragmentDialogCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dialog_checkin layout; the cast assumes the binding
    // returned for that layout id is this type.
    return (FragmentDialogCheckinBinding)bind(component, view, R.layout.fragment_dialog_checkin);
  }
}
