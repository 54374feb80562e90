/*
 * Declares the starting-page preference binding, whose only view is the recycler list
 * recyclerViewStartingPage. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind
 * R.layout.fragment_starting_page_preference through ViewDataBinding and cast the result to this
 * type.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

public abstract class FragmentStartingPagePreferenceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewStartingPage;

    /**
     * The list is stored once and never reassigned, so it stays the same view for the binding's
     * life.
     */
    protected FragmentStartingPagePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewStartingPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewStartingPage = recyclerViewStartingPage;
    }

    @NonNull
    public static FragmentStartingPagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartingPagePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStartingPagePreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartingPagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params and, when attachToRoot is true, as the parent the view is
        // added to.
        return ViewDataBinding.<FragmentStartingPagePreferenceBinding>inflateInternal(inflater, R.layout.fragment_starting_page_preference, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStartingPagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentStartingPagePreferenceBinding>inflateInternal(inflater, R.layout.fragment_starting_page_preference, null, false, component);
    }

    @Deprecated
    public static FragmentStartingPagePreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStartingPagePreferenceBinding)bind(component, view, R.layout.fragment_starting_page_preference);
    }
}
