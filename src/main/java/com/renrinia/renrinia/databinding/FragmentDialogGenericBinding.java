/*
 * Declares the view field and the message property for the fragment_dialog_generic layout, and
 * offers static ways to inflate or bind it. Every inflate and bind overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls into
 * ViewDataBinding with this layout's id and returns the concrete subclass, which fills btnFinish
 * and implements setMessage. mMessage is the state shared with that subclass: setMessage writes it
 * and the subclass's binding pass reads it into the text view.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Binding for R.layout.fragment_dialog_generic. The message variable is shown in an unnamed text
 * view, so the only view field is the finish button.
 */
public abstract class FragmentDialogGenericBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to btn_finish, and final, so it points at the
   * same button for the whole life of the binding.
   */
  @NonNull
  public final AppCompatButton btnFinish;

  @Bindable
  protected String mMessage;

  protected FragmentDialogGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Returns the stored field, not the text currently in the view, which is only updated on the
    // next binding pass.
    return mMessage;
  }

  @NonNull
  public static FragmentDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGenericBinding>inflateInternal(inflater, R.layout.fragment_dialog_generic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGenericBinding>inflateInternal(inflater, R.layout.fragment_dialog_generic, null, false, component);
  }

  public static FragmentDialogGenericBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_dialog_generic. The cast assumes the binding
    // found for that layout id is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentDialogGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogGenericBinding)bind(component, view, R.layout.fragment_dialog_generic);
  }
}
