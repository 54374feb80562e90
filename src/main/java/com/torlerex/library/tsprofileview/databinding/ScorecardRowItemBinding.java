/*
 * Binds the scorecard_row_item layout, a RelativeLayout holding two text views, to typed fields.
 * The inflate overloads end in bind, which either returns a complete binding or throws for the
 * first missing id.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class ScorecardRowItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtScoreGrade;

  @NonNull
  public final TextView txtScoreName;

  private ScorecardRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtScoreGrade, @NonNull TextView txtScoreName) {
    this.rootView = rootView;
    this.txtScoreGrade = txtScoreGrade;
    this.txtScoreName = txtScoreName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.scorecard_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // txtScoreGrade is looked up first. If a root lacks both text views, the message names
    // txtScoreGrade.
    missingId: {
      id = R.id.txtScoreGrade;
      TextView txtScoreGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScoreGrade == null) {
        break missingId;
      }

      id = R.id.txtScoreName;
      TextView txtScoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScoreName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a RelativeLayout.
      return new ScorecardRowItemBinding((RelativeLayout) rootView, txtScoreGrade, txtScoreName);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    // Resources.NotFoundException is raised instead if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
