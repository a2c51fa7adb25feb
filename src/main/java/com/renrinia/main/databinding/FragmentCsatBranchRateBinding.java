/*
 * Wraps the fragment_csat_branch_rate layout by holding direct references to its next button, CSAT
 * toolbar and question list, with the ConstraintLayout root returned by getRoot. Both inflate
 * overloads end in bind, which looks up each child by ID and builds the instance only when all
 * three are found. A layout missing any of them fails right away with a NullPointerException
 * naming that ID, rather than a null field turning up later.
 */
package com.renrinia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrinia.main.R;
import com.renrinia.main.csat.customview.CsatToolbar;

public final class FragmentCsatBranchRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CsatToolbar csatToolbar;

  @NonNull
  public final RecyclerView rvQuestion;

  private FragmentCsatBranchRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull CsatToolbar csatToolbar,
      @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.csatToolbar = csatToolbar;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsatBranchRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsatBranchRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. The view is then added by hand only when attachToParent is true, so bind gets the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_csat_branch_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsatBranchRateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if btn_next exists but csat_toolbar does not, the error names csat_toolbar and
    // rv_question is never searched.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.csat_toolbar;
      CsatToolbar csatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csatToolbar == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException even when all three children exist.
      return new FragmentCsatBranchRateBinding((ConstraintLayout) rootView, btnNext, csatToolbar,
          rvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
