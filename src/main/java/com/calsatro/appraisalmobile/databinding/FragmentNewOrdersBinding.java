/*
 * Abstract data-binding base for the new orders layout. It exposes a map-view Button, a
 * RecyclerView, an EmptyLayoutView and a SwipeRefreshLayout as public final fields, set through
 * the protected constructor. The non-deprecated inflate and bind factories add DataBindingUtil's
 * default component and forward to the deprecated ones, which pass R.layout.fragment_new_orders to
 * ViewDataBinding. No binding variables are declared.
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

/**
 * Data-binding base for the new orders layout; the generated Impl subclass fills these
 * fields from the view tree.
 */
public abstract class FragmentNewOrdersBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMapView;

  @NonNull
  public final RecyclerView opportunityQueueRecycleList;

  @NonNull
  public final EmptyLayoutView opportunityQueueListLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The four views are stored in the order the subclass passes them; swapping two arguments of the
   * same type would mislabel the fields. _localFieldCount is the number of observed fields.
   */
  protected FragmentNewOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMapView, RecyclerView opportunityQueueRecycleList,
      EmptyLayoutView opportunityQueueListLayout, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMapView = buttonMapView;
    this.opportunityQueueRecycleList = opportunityQueueRecycleList;
    this.opportunityQueueListLayout = opportunityQueueListLayout;
    this.swipeContainer = swipeContainer;
  }

  public static FragmentNewOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Unlike the other factories in this package, these overloads carry no nullability
    // annotations; root still only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewOrdersBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so it gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewOrdersBinding bind(View view) {
    // This wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewOrdersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The generic type of inflateInternal is inferred from the declared return type; a null
    // component is accepted.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_orders, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNewOrdersBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null root with attachToRoot false returns a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_orders, null, false, component);
  }

  @Deprecated
  public static FragmentNewOrdersBinding bind(View view, Object component) {
    // bind fails if view was not inflated from fragment_new_orders.
    return (FragmentNewOrdersBinding)bind(component, view, R.layout.fragment_new_orders);
  }
}
