/*
 * Abstract binding base for the more layout. It holds one bindable variable, the MoreViewModel,
 * and declares no view fields. The subclass implements the abstract setter to store the view model
 * and schedule a rebind, and the getter returns what was stored. The inflate and bind factories
 * add DataBindingUtil's default component and delegate to deprecated overloads, which pass
 * R.layout.fragment_more to ViewDataBinding.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.viewmodels.MoreViewModel;

/**
 * Binding for R.layout.fragment_more: its rows are bound only through the moreViewModel variable,
 * so the layout has no view fields here.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
    /**
     * The view model is null until a caller sets it; the subclass reads this field both when
     * binding and on each click.
     */
    @Bindable
    protected MoreViewModel mMoreViewModel;

    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mMoreViewModel and mark the binding dirty, because
     * executeBindings reads that field.
     */
    public abstract void setMoreViewModel(@Nullable MoreViewModel moreViewModel);

    @Nullable
    public MoreViewModel getMoreViewModel() {
        // This returns whatever the last setMoreViewModel call stored, or null if none was made.
        return mMoreViewModel;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the view is attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so it gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        // This wraps a view already inflated from fragment_more, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the more layout and returns its binding; component may be null.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_more.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
