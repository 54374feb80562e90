/*
 * Declares the typed view fields for the activity_late_report_update layout on top of
 * ViewDataBinding, and leaves the concrete construction to a subclass. Each inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with this layout id. When no
 * component is given, DataBindingUtil's default component is used. The library returns the
 * implementation registered for the layout, which is then cast to this type.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calsatro.appraisalmobile.R;

public abstract class ActivityLateReportUpdateBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewLateReportUpdate;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The view
   * arguments are stored as given, with no null checks here.
   */
  protected ActivityLateReportUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerViewLateReportUpdate, LinearLayout progressBar,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewLateReportUpdate = fragmentContainerViewLateReportUpdate;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLateReportUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLateReportUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLateReportUpdateBinding>inflateInternal(inflater, R.layout.activity_late_report_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLateReportUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLateReportUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the inflated root is returned unattached.
    return ViewDataBinding.<ActivityLateReportUpdateBinding>inflateInternal(inflater, R.layout.activity_late_report_update, null, false, component);
  }

  public static ActivityLateReportUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLateReportUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can choose the binding registered for this layout
    // before the cast.
    return (ActivityLateReportUpdateBinding)bind(component, view, R.layout.activity_late_report_update);
  }
}
