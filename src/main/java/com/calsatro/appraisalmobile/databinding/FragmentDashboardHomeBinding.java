/*
 * Abstract holder for the views of the dashboard home layout under the data binding library: four
 * CardViews, four ImageViews and sixteen TextViews, plus an EmptyLayoutView. The static inflate
 * and bind entry points hand this layout's resource id and a binding component to ViewDataBinding,
 * then return the result as this type. The subclass finds the views and passes them to the
 * protected constructor. Every field is final and set once at construction, so callers can keep
 * references for the life of the binding.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public abstract class FragmentDashboardHomeBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are sorted by name rather than grouped by card, so a
   * subclass must pass its views in exactly this order or they land in the wrong fields.
   */
  @NonNull
  public final CardView cardViewCancelPending;

  @NonNull
  public final CardView cardViewPipeline;

  @NonNull
  public final CardView cardViewReportsDue;

  @NonNull
  public final CardView cardViewUnreadMessages;

  @NonNull
  public final EmptyLayoutView emptyLayout;

  @NonNull
  public final ImageView imageViewCancelPending;

  @NonNull
  public final ImageView imageViewPipeline;

  @NonNull
  public final ImageView imageViewReportsDue;

  @NonNull
  public final ImageView imageViewUnreadMessages;

  @NonNull
  public final TextView textViewCancelPendingHeading;

  @NonNull
  public final TextView textViewCancelPendingLabel;

  @NonNull
  public final TextView textViewCancelPendingNumber;

  @NonNull
  public final TextView textViewCancelPendingSubHeading;

  @NonNull
  public final TextView textViewPipelineHeading;

  @NonNull
  public final TextView textViewPipelineLabel;

  @NonNull
  public final TextView textViewPipelineNumber;

  @NonNull
  public final TextView textViewPipelineSubHeading;

  @NonNull
  public final TextView textViewReportsDueHeading;

  @NonNull
  public final TextView textViewReportsDueLabel;

  @NonNull
  public final TextView textViewReportsDueNumber;

  @NonNull
  public final TextView textViewReportsDueSubHeading;

  @NonNull
  public final TextView textViewUnreadMessagesHeading;

  @NonNull
  public final TextView textViewUnreadMessagesLabel;

  @NonNull
  public final TextView textViewUnreadMessagesNumber;

  @NonNull
  public final TextView textViewUnreadMessagesSubHeading;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The views are
   * stored as given, with no checks of their own.
   */
  protected FragmentDashboardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCancelPending, CardView cardViewPipeline, CardView cardViewReportsDue,
      CardView cardViewUnreadMessages, EmptyLayoutView emptyLayout,
      ImageView imageViewCancelPending, ImageView imageViewPipeline,
      ImageView imageViewReportsDue, ImageView imageViewUnreadMessages,
      TextView textViewCancelPendingHeading, TextView textViewCancelPendingLabel,
      TextView textViewCancelPendingNumber, TextView textViewCancelPendingSubHeading,
      TextView textViewPipelineHeading, TextView textViewPipelineLabel,
      TextView textViewPipelineNumber, TextView textViewPipelineSubHeading,
      TextView textViewReportsDueHeading, TextView textViewReportsDueLabel,
      TextView textViewReportsDueNumber, TextView textViewReportsDueSubHeading,
      TextView textViewUnreadMessagesHeading, TextView textViewUnreadMessagesLabel,
      TextView textViewUnreadMessagesNumber, TextView textViewUnreadMessagesSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCancelPending = cardViewCancelPending;
    this.cardViewPipeline = cardViewPipeline;
    this.cardViewReportsDue = cardViewReportsDue;
    this.cardViewUnreadMessages = cardViewUnreadMessages;
    this.emptyLayout = emptyLayout;
    this.imageViewCancelPending = imageViewCancelPending;
    this.imageViewPipeline = imageViewPipeline;
    this.imageViewReportsDue = imageViewReportsDue;
    this.imageViewUnreadMessages = imageViewUnreadMessages;
    this.textViewCancelPendingHeading = textViewCancelPendingHeading;
    this.textViewCancelPendingLabel = textViewCancelPendingLabel;
    this.textViewCancelPendingNumber = textViewCancelPendingNumber;
    this.textViewCancelPendingSubHeading = textViewCancelPendingSubHeading;
    this.textViewPipelineHeading = textViewPipelineHeading;
    this.textViewPipelineLabel = textViewPipelineLabel;
    this.textViewPipelineNumber = textViewPipelineNumber;
    this.textViewPipelineSubHeading = textViewPipelineSubHeading;
    this.textViewReportsDueHeading = textViewReportsDueHeading;
    this.textViewReportsDueLabel = textViewReportsDueLabel;
    this.textViewReportsDueNumber = textViewReportsDueNumber;
    this.textViewReportsDueSubHeading = textViewReportsDueSubHeading;
    this.textViewUnreadMessagesHeading = textViewUnreadMessagesHeading;
    this.textViewUnreadMessagesLabel = textViewUnreadMessagesLabel;
    this.textViewUnreadMessagesNumber = textViewUnreadMessagesNumber;
    this.textViewUnreadMessagesSubHeading = textViewUnreadMessagesSubHeading;
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as the default on DataBindingUtil, so callers without a
    // component of their own get consistent behaviour.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dashboard_home and binds it in one step, so the returned
    // object already holds every view in the fields above.
    return ViewDataBinding.<FragmentDashboardHomeBinding>inflateInternal(inflater, R.layout.fragment_dashboard_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root is inflated detached and no parent
    // supplies its layout params.
    return ViewDataBinding.<FragmentDashboardHomeBinding>inflateInternal(inflater, R.layout.fragment_dashboard_home, null, false, component);
  }

  public static FragmentDashboardHomeBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for this layout; the cast
    // only holds when the view really was inflated from fragment_dashboard_home.
    return (FragmentDashboardHomeBinding)bind(component, view, R.layout.fragment_dashboard_home);
  }
}
