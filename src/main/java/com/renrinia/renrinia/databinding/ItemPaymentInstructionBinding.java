/*
 * Gives typed access to the step number, description text and image of a payment instruction row,
 * with static calls to inflate or attach it. A concrete subclass passes those three views into the
 * protected constructor, where they become final fields. The class has no variables, so callers
 * set the content through these fields. Every inflate and bind overload ends in the library call
 * for R.layout.item_payment_instruction, with the default component when none is passed.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_payment_instruction: one numbered guide step with an optional
 * image. No variables.
 */
public abstract class ItemPaymentInstructionBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets its drawable; callers assign it for each step.
   */
  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final MaterialTextView tvInstructionDesc;

  /**
   * Callers write the step's number here; the binding pass leaves it untouched.
   */
  @NonNull
  public final MaterialTextView tvNumber;

  /**
   * The order is image, description, number, and a subclass must follow it. The two
   * MaterialTextView parameters share a type, so swapping them compiles and silently crosses the
   * fields.
   */
  protected ItemPaymentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInstruction, MaterialTextView tvInstructionDesc,
      MaterialTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstruction = ivInstruction;
    this.tvInstructionDesc = tvInstructionDesc;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the row to root at once; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInstructionBinding>inflateInternal(inflater, R.layout.item_payment_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so it has no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInstructionBinding>inflateInternal(inflater, R.layout.item_payment_instruction, null, false, component);
  }

  public static ItemPaymentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemPaymentInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_payment_instruction; the library's result is cast to this
    // type.
    return (ItemPaymentInstructionBinding)bind(component, view, R.layout.item_payment_instruction);
  }
}
