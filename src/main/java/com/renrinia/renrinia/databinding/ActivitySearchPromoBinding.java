/*
 * Gives typed access to the views of the promo search layout, with the same inflate and bind
 * routes as the other bindings, all keyed to R.layout.activity_search_promo. The concrete subclass
 * locates the nine views and passes them to the protected constructor, whose final fields keep
 * them for the binding's lifetime. There are no layout variables, so the class only holds views.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySearchPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUseVoucher;

  @NonNull
  public final TextInputEditText etVoucher;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextInputLayout inputVoucher;

  /**
   * Typed as View, so only View methods such as setVisibility can be called on this empty-state
   * view without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View progressLoading;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final MaterialTextView tvAddPromo;

  @NonNull
  public final View viewShadow;

  /**
   * Parameters are in alphabetical field order; the subclass must match it exactly, since swapping
   * two arguments of the same type, such as layoutEmpty and progressLoading, compiles and runs
   * with the wrong views.
   */
  protected ActivitySearchPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUseVoucher, TextInputEditText etVoucher, ImageButton ibClose,
      TextInputLayout inputVoucher, View layoutEmpty, View progressLoading, RecyclerView rvPromo,
      MaterialTextView tvAddPromo, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseVoucher = btnUseVoucher;
    this.etVoucher = etVoucher;
    this.ibClose = ibClose;
    this.inputVoucher = inputVoucher;
    this.layoutEmpty = layoutEmpty;
    this.progressLoading = progressLoading;
    this.rvPromo = rvPromo;
    this.tvAddPromo = tvAddPromo;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivitySearchPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only place, with the overload below, that names the layout resource; attachToRoot
    // decides whether root gets the inflated view or only lends layout parameters.
    return ViewDataBinding.<ActivitySearchPromoBinding>inflateInternal(inflater, R.layout.activity_search_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySearchPromoBinding>inflateInternal(inflater, R.layout.activity_search_promo, null, false, component);
  }

  public static ActivitySearchPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_search_promo layout for the base bind to
    // return this type.
    return (ActivitySearchPromoBinding)bind(component, view, R.layout.activity_search_promo);
  }
}
