/*
 * Holds the views of the fragment_dialog_goto_pending layout that callers work with, namely the
 * message text and two buttons, and provides the inflate and bind entry points. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated versions. Those call
 * ViewDataBinding with this layout's id and return the concrete subclass, which passes the mapped
 * views to the constructor. Nothing is observed or rebound, so text and listeners the caller puts
 * on these fields stay as set.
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
 * Binding for R.layout.fragment_dialog_goto_pending. It exposes the message text and the two
 * buttons, and declares no variables; the caller sets the message text itself.
 */
public abstract class FragmentDialogGotoPendingBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is taken once from the view mapped to btn_cancel.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Taken once from the view mapped to btn_goto_pending. No listener is set here, so clicks do
   * nothing until the caller attaches one.
   */
  @NonNull
  public final AppCompatButton btnGotoPending;

  /**
   * The only text view exposed. No expression targets it, so it shows the layout's text until the
   * caller sets its own.
   */
  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * btnCancel and btnGotoPending share a type, so their order must match the call in the Impl.
   */
  protected FragmentDialogGotoPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnGotoPending,
      MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGotoPending = btnGotoPending;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentDialogGotoPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogGotoPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGotoPendingBinding>inflateInternal(inflater, R.layout.fragment_dialog_goto_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGotoPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must place getRoot() in a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogGotoPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGotoPendingBinding>inflateInternal(inflater, R.layout.fragment_dialog_goto_pending, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_dialog_goto_pending. The cast assumes the
   * binding found for that layout id is of this type.
   */
  public static FragmentDialogGotoPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogGotoPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogGotoPendingBinding)bind(component, view, R.layout.fragment_dialog_goto_pending);
  }
}
