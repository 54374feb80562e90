/*
 * Data binding for the activity_accept_with_condition layout. It holds a fragment container, a
 * progress bar, a nested toolbar binding and a bindable, nullable Boolean loading variable.
 * Setting that variable is left to a concrete subclass. The static inflate and bind methods hand
 * off to ViewDataBinding with a binding component, by default the one from DataBindingUtil. The
 * data binding library then builds the concrete class registered for this layout id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calsatro.appraisalmobile.R;

public abstract class ActivityAcceptWithConditionBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mLoading;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ProgressBar loadingDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityAcceptWithConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView,
      ProgressBar loadingDetails, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.loadingDetails = loadingDetails;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mLoading so that getLoading and the bound views see
   * it.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityAcceptWithConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcceptWithConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcceptWithConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is passed straight to inflateInternal
    // rather than done with addView here.
    return ViewDataBinding.<ActivityAcceptWithConditionBinding>inflateInternal(inflater, R.layout.activity_accept_with_condition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAcceptWithConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAcceptWithConditionBinding>inflateInternal(inflater, R.layout.activity_accept_with_condition, null, false, component);
  }

  @NonNull
  public static ActivityAcceptWithConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcceptWithConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows the result to
    // this type.
    return (ActivityAcceptWithConditionBinding)bind(component, view, R.layout.activity_accept_with_condition);
  }
}
