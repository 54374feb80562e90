/*
 * Declares the typed views of the activity_master layout on top of ViewDataBinding: the bottom
 * navigation, a frame container, a fragment container and the toolbar binding. Construction is
 * left to a subclass. Every inflate and bind overload goes through ViewDataBinding's
 * inflateInternal or bind with this layout id. It supplies DataBindingUtil's default component
 * when the caller passes none, then casts the result to this type.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMasterBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Holds the toolbar's own binding object rather than its view.
   */
  @NonNull
  public final ToolbarBinding toolbarMaster;

  protected ActivityMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FrameLayout fragmentContainer,
      FragmentContainerView navHostFragment, ToolbarBinding toolbarMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentContainer = fragmentContainer;
    this.navHostFragment = navHostFragment;
    this.toolbarMaster = toolbarMaster;
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterBinding>inflateInternal(inflater, R.layout.activity_master, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag return the root unattached, without layout params from a
    // parent.
    return ViewDataBinding.<ActivityMasterBinding>inflateInternal(inflater, R.layout.activity_master, null, false, component);
  }

  public static ActivityMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding registered for this layout before the
    // cast.
    return (ActivityMasterBinding)bind(component, view, R.layout.activity_master);
  }
}
