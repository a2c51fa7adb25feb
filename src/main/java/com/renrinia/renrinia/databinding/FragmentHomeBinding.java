/*
 * Declares the typed view fields of fragment_home and the static entry points that produce them.
 * inflate builds a new view tree from R.layout.fragment_home and bind wraps an existing one. Both
 * end in ViewDataBinding, which creates the concrete subclass and fills the fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every route shares one path. Each field is final and
 * set once, so the references last as long as the binding.
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrinia.renrinia.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed, non-null references to the views with ids in fragment_home: the header, the search
 * form, the voucher and gift certificate controls and the two horizontal lists. tvAddVoucher is
 * a plain TextView whose initial text is the add_a_promo_voucher string.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names.
   */
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final ImageView ivRemoveVoucher;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * rvAnnouncement and rvVoucher share a type, so only their position in the constructor tells
   * them apart.
   */
  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final SwitchMaterial swGc;

  @NonNull
  public final TextView tvAddVoucher;

  @NonNull
  public final MaterialTextView tvCheckOutLabel;

  @NonNull
  public final MaterialTextView tvGc;

  @NonNull
  public final MaterialTextView tvHeaderLink;

  @NonNull
  public final MaterialTextView tvHeaderTitle;

  @NonNull
  public final MaterialTextView tvHi;

  @NonNull
  public final MaterialTextView tvHintsVoucher;

  @NonNull
  public final MaterialTextView tvSelectDate;

  @NonNull
  public final MaterialTextView tvSelectNight;

  @NonNull
  public final MaterialTextView tvSelectPod;

  /**
   * Parameters follow the field order. Nine of them are MaterialTextView, so a misordered call
   * compiles and binds the wrong label.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, ConstraintLayout clPromo, ImageView ivRemoveVoucher,
      LinearLayout llHeader, RecyclerView rvAnnouncement, RecyclerView rvVoucher,
      SwitchMaterial swGc, TextView tvAddVoucher, MaterialTextView tvCheckOutLabel,
      MaterialTextView tvGc, MaterialTextView tvHeaderLink, MaterialTextView tvHeaderTitle,
      MaterialTextView tvHi, MaterialTextView tvHintsVoucher, MaterialTextView tvSelectDate,
      MaterialTextView tvSelectNight, MaterialTextView tvSelectPod) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding; FragmentHomeBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view as given, with no null or type check.
    this.btnSearch = btnSearch;
    this.clPromo = clPromo;
    this.ivRemoveVoucher = ivRemoveVoucher;
    this.llHeader = llHeader;
    this.rvAnnouncement = rvAnnouncement;
    this.rvVoucher = rvVoucher;
    this.swGc = swGc;
    this.tvAddVoucher = tvAddVoucher;
    this.tvCheckOutLabel = tvCheckOutLabel;
    this.tvGc = tvGc;
    this.tvHeaderLink = tvHeaderLink;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHi = tvHi;
    this.tvHintsVoucher = tvHintsVoucher;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectNight = tvSelectNight;
    this.tvSelectPod = tvSelectPod;
  }

  /**
   * Inflates fragment_home using the default component. root supplies layout parameters, and with
   * attachToRoot true the new tree is also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding whose fields point into the newly inflated tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is left detached and its root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home; if a binding was stored on that root, that
   * instance is returned instead of a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, since the inherited bind result is typed only as
    // ViewDataBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
