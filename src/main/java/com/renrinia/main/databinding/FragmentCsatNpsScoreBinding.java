/*
 * Wraps the fragment_csat_nps_score layout, exposing its submit button, CSAT toolbar, GIF
 * illustration, NPS score picker and two headline texts as final fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind finds the six
 * children in a fixed order and constructs the binding only after every one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing ID, so callers
 * never see a partly filled binding.
 */
package com.renrinia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrinia.boboui.customview.nps.NpsScorePickerView;
import com.renrinia.main.R;
import com.renrinia.main.csat.customview.CsatToolbar;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentCsatNpsScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CsatToolbar csatToolbar;

  @NonNull
  public final GifImageView ivIllustration;

  @NonNull
  public final NpsScorePickerView npsScorePicker;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textSubheadline;

  private FragmentCsatNpsScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CsatToolbar csatToolbar,
      @NonNull GifImageView ivIllustration, @NonNull NpsScorePickerView npsScorePicker,
      @NonNull TextView textHeadline, @NonNull TextView textSubheadline) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.csatToolbar = csatToolbar;
    this.ivIllustration = ivIllustration;
    this.npsScorePicker = npsScorePicker;
    this.textHeadline = textHeadline;
    this.textSubheadline = textSubheadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsatNpsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsatNpsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view while still letting it use the
    // parent's layout params. The explicit addView below attaches the view only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_csat_nps_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsatNpsScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_submit, csat_toolbar, iv_illustration, nps_score_picker,
    // text_headline, text_subheadline. Each one overwrites id before searching, so a break reports
    // the earliest absent view. If both iv_illustration and text_headline were missing, the
    // message would name iv_illustration.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.csat_toolbar;
      CsatToolbar csatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csatToolbar == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      GifImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.nps_score_picker;
      NpsScorePickerView npsScorePicker = ViewBindings.findChildViewById(rootView, id);
      if (npsScorePicker == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_subheadline;
      TextView textSubheadline = ViewBindings.findChildViewById(rootView, id);
      if (textSubheadline == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null views. The cast still
      // requires the layout root itself to be a ConstraintLayout.
      return new FragmentCsatNpsScoreBinding((ConstraintLayout) rootView, btnSubmit, csatToolbar,
          ivIllustration, npsScorePicker, textHeadline, textSubheadline);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // shows a readable ID such as an id/btn_submit entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
