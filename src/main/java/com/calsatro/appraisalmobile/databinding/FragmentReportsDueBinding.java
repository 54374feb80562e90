/*
 * Abstract data-binding type for the fragment_reports_due layout. It exposes a map-view Button,
 * the reports-due RecyclerView, an EmptyLayoutView and a SwipeRefreshLayout as final fields set
 * once in the constructor. The three undeprecated factories supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding's inflate and
 * bind helpers with this layout's id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

public abstract class FragmentReportsDueBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMapView;

  @NonNull
  public final RecyclerView reportsDueListView;

  @NonNull
  public final EmptyLayoutView reportsdueListLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Protected, so instances come only from a subclass; the first three arguments are passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentReportsDueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMapView, RecyclerView reportsDueListView, EmptyLayoutView reportsdueListLayout,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMapView = buttonMapView;
    this.reportsDueListView = reportsDueListView;
    this.reportsdueListLayout = reportsdueListLayout;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true.
   */
  public static FragmentReportsDueBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the result detached.
   */
  public static FragmentReportsDueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated from this layout.
   */
  public static FragmentReportsDueBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsDueBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal's generic return type lets the result be returned as this type without a
    // cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reports_due, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReportsDueBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reports_due, null, false, component);
  }

  @Deprecated
  public static FragmentReportsDueBinding bind(View view, Object component) {
    // The result of the helper is cast to this type, relying on it producing a binding for this
    // layout.
    return (FragmentReportsDueBinding)bind(component, view, R.layout.fragment_reports_due);
  }
}
