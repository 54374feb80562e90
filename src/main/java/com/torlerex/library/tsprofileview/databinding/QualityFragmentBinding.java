/*
 * Binds the quality_fragment layout, a ConstraintLayout root holding twenty-five required
 * children, to typed final fields. The inflate overloads funnel into bind, and bind looks up each
 * child by id in a fixed alphabetical order. It either builds an instance with every reference set
 * or throws on the first child it cannot find. Instances are immutable after construction, so a
 * changed layout needs a new bind call rather than a field update.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class QualityFragmentBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class. Callers get
   * it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The addendum group is five fields: a text view, its ConstraintLayout container and three text
   * views whose ids end in my_performance, rank and top_performer.
   */
  @NonNull
  public final TextView addendum;

  @NonNull
  public final ConstraintLayout addendumLayout;

  @NonNull
  public final TextView addendumMyPerformance;

  @NonNull
  public final TextView addendumRank;

  @NonNull
  public final TextView addendumTopPerformer;

  /**
   * The audit group has the same shape as the addendum group: a text view, a ConstraintLayout
   * container and three suffixed text views.
   */
  @NonNull
  public final TextView audit;

  @NonNull
  public final ConstraintLayout auditLayout;

  @NonNull
  public final TextView auditMyPerformance;

  @NonNull
  public final TextView auditRank;

  @NonNull
  public final TextView auditTopPerformer;

  /**
   * The quality_ fields are ten text views: my_performance, rank and top views for each of
   * addendum, audit and report, plus quality_overall_rank.
   */
  @NonNull
  public final TextView qualityAddendumMyPerformance;

  @NonNull
  public final TextView qualityAddendumRank;

  @NonNull
  public final TextView qualityAddendumTop;

  @NonNull
  public final TextView qualityAuditMyPerformance;

  @NonNull
  public final TextView qualityAuditRank;

  @NonNull
  public final TextView qualityAuditTop;

  @NonNull
  public final TextView qualityOverallRank;

  @NonNull
  public final TextView qualityReportMyPerformance;

  @NonNull
  public final TextView qualityReportRank;

  @NonNull
  public final TextView qualityReportTop;

  /**
   * The report group has a ConstraintLayout container and four text views, including report_time.
   * It has no bare report text view of its own.
   */
  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final TextView reportMyPerformance;

  @NonNull
  public final TextView reportRank;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportTopPerformer;

  /**
   * The parameter order matches the field order and the lookup order in bind. Adding a view means
   * keeping all three in step, because adjacent parameters of the same type would otherwise swap
   * silently.
   */
  private QualityFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addendum,
      @NonNull ConstraintLayout addendumLayout, @NonNull TextView addendumMyPerformance,
      @NonNull TextView addendumRank, @NonNull TextView addendumTopPerformer,
      @NonNull TextView audit, @NonNull ConstraintLayout auditLayout,
      @NonNull TextView auditMyPerformance, @NonNull TextView auditRank,
      @NonNull TextView auditTopPerformer, @NonNull TextView qualityAddendumMyPerformance,
      @NonNull TextView qualityAddendumRank, @NonNull TextView qualityAddendumTop,
      @NonNull TextView qualityAuditMyPerformance, @NonNull TextView qualityAuditRank,
      @NonNull TextView qualityAuditTop, @NonNull TextView qualityOverallRank,
      @NonNull TextView qualityReportMyPerformance, @NonNull TextView qualityReportRank,
      @NonNull TextView qualityReportTop, @NonNull ConstraintLayout reportLayout,
      @NonNull TextView reportMyPerformance, @NonNull TextView reportRank,
      @NonNull TextView reportTime, @NonNull TextView reportTopPerformer) {
    this.rootView = rootView;
    this.addendum = addendum;
    this.addendumLayout = addendumLayout;
    this.addendumMyPerformance = addendumMyPerformance;
    this.addendumRank = addendumRank;
    this.addendumTopPerformer = addendumTopPerformer;
    this.audit = audit;
    this.auditLayout = auditLayout;
    this.auditMyPerformance = auditMyPerformance;
    this.auditRank = auditRank;
    this.auditTopPerformer = auditTopPerformer;
    this.qualityAddendumMyPerformance = qualityAddendumMyPerformance;
    this.qualityAddendumRank = qualityAddendumRank;
    this.qualityAddendumTop = qualityAddendumTop;
    this.qualityAuditMyPerformance = qualityAuditMyPerformance;
    this.qualityAuditRank = qualityAuditRank;
    this.qualityAuditTop = qualityAuditTop;
    this.qualityOverallRank = qualityOverallRank;
    this.qualityReportMyPerformance = qualityReportMyPerformance;
    this.qualityReportRank = qualityReportRank;
    this.qualityReportTop = qualityReportTop;
    this.reportLayout = reportLayout;
    this.reportMyPerformance = reportMyPerformance;
    this.reportRank = reportRank;
    this.reportTime = reportTime;
    this.reportTopPerformer = reportTopPerformer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToParent false so that parent only supplies layout params.
    // The addView below does the attach, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.quality_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as a fragment's view. The root must already contain
   * every id below, and it must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static QualityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.addendum;
      TextView addendum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addendum == null) {
        break missingId;
      }

      id = R.id.addendum_layout;
      // Each lookup is cast to the class declared for its field. A layout that reuses the id on a
      // different widget class fails here with ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout addendumLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addendumLayout == null) {
        break missingId;
      }

      id = R.id.addendum_my_performance;
      TextView addendumMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addendumMyPerformance == null) {
        break missingId;
      }

      id = R.id.addendum_rank;
      TextView addendumRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addendumRank == null) {
        break missingId;
      }

      id = R.id.addendum_top_performer;
      TextView addendumTopPerformer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addendumTopPerformer == null) {
        break missingId;
      }

      id = R.id.audit;
      TextView audit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audit == null) {
        break missingId;
      }

      // The three container lookups use ConstraintLayout casts, while every other child in this
      // method is cast to TextView.
      id = R.id.audit_layout;
      ConstraintLayout auditLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.audit_my_performance;
      TextView auditMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auditMyPerformance == null) {
        break missingId;
      }

      id = R.id.audit_rank;
      TextView auditRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auditRank == null) {
        break missingId;
      }

      id = R.id.audit_top_performer;
      TextView auditTopPerformer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auditTopPerformer == null) {
        break missingId;
      }

      id = R.id.quality_addendum_my_performance;
      TextView qualityAddendumMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAddendumMyPerformance == null) {
        break missingId;
      }

      id = R.id.quality_addendum_rank;
      TextView qualityAddendumRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAddendumRank == null) {
        break missingId;
      }

      id = R.id.quality_addendum_top;
      TextView qualityAddendumTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAddendumTop == null) {
        break missingId;
      }

      id = R.id.quality_audit_my_performance;
      TextView qualityAuditMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAuditMyPerformance == null) {
        break missingId;
      }

      id = R.id.quality_audit_rank;
      TextView qualityAuditRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAuditRank == null) {
        break missingId;
      }

      id = R.id.quality_audit_top;
      TextView qualityAuditTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAuditTop == null) {
        break missingId;
      }

      id = R.id.quality_overall_rank;
      TextView qualityOverallRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityOverallRank == null) {
        break missingId;
      }

      id = R.id.quality_report_my_performance;
      TextView qualityReportMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityReportMyPerformance == null) {
        break missingId;
      }

      id = R.id.quality_report_rank;
      TextView qualityReportRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityReportRank == null) {
        break missingId;
      }

      id = R.id.quality_report_top;
      TextView qualityReportTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityReportTop == null) {
        break missingId;
      }

      id = R.id.report_layout;
      ConstraintLayout reportLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.report_my_performance;
      TextView reportMyPerformance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportMyPerformance == null) {
        break missingId;
      }

      id = R.id.report_rank;
      TextView reportRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportRank == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_top_performer;
      TextView reportTopPerformer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTopPerformer == null) {
        break missingId;
      }

      // The cast of the root happens only after all twenty-five lookups succeed. A root of the
      // wrong class is therefore reported only when nothing is missing.
      return new QualityFragmentBinding((ConstraintLayout) rootView, addendum, addendumLayout,
          addendumMyPerformance, addendumRank, addendumTopPerformer, audit, auditLayout,
          auditMyPerformance, auditRank, auditTopPerformer, qualityAddendumMyPerformance,
          qualityAddendumRank, qualityAddendumTop, qualityAuditMyPerformance, qualityAuditRank,
          qualityAuditTop, qualityOverallRank, qualityReportMyPerformance, qualityReportRank,
          qualityReportTop, reportLayout, reportMyPerformance, reportRank, reportTime,
          reportTopPerformer);
    }
    // Only the first missing id in alphabetical lookup order is named. For example, if both
    // audit_rank and report_time are absent, the message names audit_rank, and after the fix a
    // second failure names report_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
