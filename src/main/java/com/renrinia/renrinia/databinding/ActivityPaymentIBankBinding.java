/*
 * Gives typed access to the toolbar and web view of activity_payment_i_bank, plus the usual static
 * factories for that layout. A subclass finds both views and passes them to the protected
 * constructor. Every inflate overload ends in ViewDataBinding with this layout's id, and bind
 * wraps a view already inflated from it.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;

/**
 * Holds final references to the views with ids in activity_payment_i_bank, fetched once at bind
 * time.
 */
public abstract class ActivityPaymentIBankBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Loading pages and configuring the view are left to the caller.
   */
  @NonNull
  public final WebView webView;

  protected ActivityPaymentIBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPaymentIBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters set through DataBindingUtil.setDefaultComponent also
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentIBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentIBankBinding>inflateInternal(inflater, R.layout.activity_payment_i_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentIBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentIBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityPaymentIBankBinding>inflateInternal(inflater, R.layout.activity_payment_i_bank, null, false, component);
  }

  public static ActivityPaymentIBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPaymentIBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_payment_i_bank.
    return (ActivityPaymentIBankBinding)bind(component, view, R.layout.activity_payment_i_bank);
  }
}
