/*
 * Holds typed references to the views of the fragment_account layout and offers static factories
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_account, and every bind overload ends in
 * ViewDataBinding.bind. The library then builds the concrete subclass for the layout, which passes
 * the views it found to the protected constructor. Each field is final and set once there, so
 * callers read views straight from the binding without calling findViewById. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renrinia.renrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: callers get instances only from the static factories, which return the layout's
 * concrete subclass typed as this class.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * clKtp is a ConstraintLayout container rather than a text view; the subclass fills it from the
   * view with id cl_ktp.
   */
  @NonNull
  public final ConstraintLayout clKtp;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final MaterialTextView tvAbout;

  @NonNull
  public final MaterialTextView tvAboutLabel;

  @NonNull
  public final MaterialTextView tvAccountTitle;

  /**
   * tvAddContact and tvConfirmIdentity are declared as plain TextView, unlike their
   * MaterialTextView siblings, so only TextView methods are reachable on them without a cast.
   */
  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvAppVersionLabel;

  @NonNull
  public final MaterialTextView tvChangePassword;

  @NonNull
  public final TextView tvConfirmIdentity;

  @NonNull
  public final MaterialTextView tvContact1;

  @NonNull
  public final MaterialTextView tvContact2;

  @NonNull
  public final MaterialTextView tvGc;

  @NonNull
  public final MaterialTextView tvGcLabel;

  @NonNull
  public final MaterialTextView tvHelpCenter;

  @NonNull
  public final MaterialTextView tvKtpLabel;

  @NonNull
  public final MaterialTextView tvLogout;

  @NonNull
  public final MaterialTextView tvNight;

  @NonNull
  public final MaterialTextView tvNightLabel;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvProfile;

  @NonNull
  public final MaterialTextView tvReservation;

  @NonNull
  public final MaterialTextView tvReservationLabel;

  @NonNull
  public final MaterialTextView tvSettingsLabel;

  @NonNull
  public final MaterialTextView tvTerms;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * The three View fields expose no widget-specific API; the subclass fills them from ids
   * view_divider1, view_divider2 and view_underline_add_phone.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewUnderlineAddPhone;

  /**
   * Takes the views in the same order as the fields are declared. A subclass must pass its
   * looked-up views in exactly this order: most parameters share the MaterialTextView type, so a
   * swapped pair still compiles but binds the wrong view. _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clKtp, CircleImageView ivProfile, MaterialTextView tvAbout,
      MaterialTextView tvAboutLabel, MaterialTextView tvAccountTitle, TextView tvAddContact,
      MaterialTextView tvAppVersion, MaterialTextView tvAppVersionLabel,
      MaterialTextView tvChangePassword, TextView tvConfirmIdentity, MaterialTextView tvContact1,
      MaterialTextView tvContact2, MaterialTextView tvGc, MaterialTextView tvGcLabel,
      MaterialTextView tvHelpCenter, MaterialTextView tvKtpLabel, MaterialTextView tvLogout,
      MaterialTextView tvNight, MaterialTextView tvNightLabel, MaterialTextView tvPrivacyPolicy,
      MaterialTextView tvProfile, MaterialTextView tvReservation,
      MaterialTextView tvReservationLabel, MaterialTextView tvSettingsLabel,
      MaterialTextView tvTerms, MaterialTextView tvUserName, View viewDivider1, View viewDivider2,
      View viewUnderlineAddPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKtp = clKtp;
    this.ivProfile = ivProfile;
    this.tvAbout = tvAbout;
    this.tvAboutLabel = tvAboutLabel;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAddContact = tvAddContact;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionLabel = tvAppVersionLabel;
    this.tvChangePassword = tvChangePassword;
    this.tvConfirmIdentity = tvConfirmIdentity;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvGc = tvGc;
    this.tvGcLabel = tvGcLabel;
    this.tvHelpCenter = tvHelpCenter;
    this.tvKtpLabel = tvKtpLabel;
    this.tvLogout = tvLogout;
    this.tvNight = tvNight;
    this.tvNightLabel = tvNightLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvReservation = tvReservation;
    this.tvReservationLabel = tvReservationLabel;
    this.tvSettingsLabel = tvSettingsLabel;
    this.tvTerms = tvTerms;
    this.tvUserName = tvUserName;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewUnderlineAddPhone = viewUnderlineAddPhone;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set on DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null no parent layout
    // params can be resolved. The static type returned is this class, but the instance is the
    // subclass registered for the layout.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached, so the caller must put getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_account. Unlike inflate, the return is not
    // marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps R.layout.fragment_account to a subclass of this
    // class.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
