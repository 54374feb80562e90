/*
 * Declares the data-binding class for fragment_base_schedule, exposing its sliding tab strip and
 * view pager as final fields. Unlike the plain view bindings, creation is delegated to
 * ViewDataBinding: every inflate overload ends in inflateInternal with this layout ID, and bind
 * goes through ViewDataBinding's bind with the same ID. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent, so callers normally use those.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.CustomViewPager;
import com.calsatro.appraisalmobile.helpers.tablayout.SlidingTabLayout;

/**
 * Abstract because the concrete instance comes from ViewDataBinding's layout lookup;
 * FragmentBaseScheduleBindingImpl is the subclass built from these views.
 */
public abstract class FragmentBaseScheduleBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; subclasses pass
   * the views already located in the inflated hierarchy.
   */
  protected FragmentBaseScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout slidingTabs, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBaseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is neither attached nor given
    // container layout parameters.
    return ViewDataBinding.<FragmentBaseScheduleBinding>inflateInternal(inflater, R.layout.fragment_base_schedule, null, false, component);
  }

  @NonNull
  public static FragmentBaseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives attachToParent directly, so attaching is handled inside
    // ViewDataBinding rather than by an addView call here.
    return ViewDataBinding.<FragmentBaseScheduleBinding>inflateInternal(inflater, R.layout.fragment_base_schedule, parent, attachToParent, component);
  }

  public static FragmentBaseScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID mapping to this class; the returned object is whatever
    // ViewDataBinding resolves for fragment_base_schedule.
    return (FragmentBaseScheduleBinding)bind(component, view, R.layout.fragment_base_schedule);
  }
}
