/*
 * Exposes the four id-bearing views of activity_payment_list as final fields and offers static
 * entry points to get them. The inflate overloads inflate R.layout.activity_payment_list, and the
 * bind overloads wrap a view already inflated from it. Both let ViewDataBinding pick the concrete
 * subclass, and the shorter overloads just pass the default binding component.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;

/**
 * Holds final references to the views with ids in activity_payment_list, fetched once at bind time.
 */
public abstract class ActivityPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass calls this, once, with views it has already looked up. The fields are final,
   * so they never change for the life of the binding.
   */
  protected ActivityPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ProgressBar progressLoading, RecyclerView rvPaymentList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.progressLoading = progressLoading;
    this.rvPaymentList = rvPaymentList;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentListBinding>inflateInternal(inflater, R.layout.activity_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityPaymentListBinding>inflateInternal(inflater, R.layout.activity_payment_list, null, false, component);
  }

  public static ActivityPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_payment_list, because that layout
    // id selects which binding class is built.
    return (ActivityPaymentListBinding)bind(component, view, R.layout.activity_payment_list);
  }
}
