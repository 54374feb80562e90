/*
 * Abstract data-binding base for the fragment_legal layout. It exposes three RelativeLayout rows
 * as public final fields, filled by a subclass through the protected constructor. The inflate and
 * bind factories either inflate R.layout.fragment_legal or wrap a view already built from it. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which reach ViewDataBinding. No variables are declared, so click handling for the rows is
 * set up by callers.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

public abstract class FragmentLegalBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayoutCredits;

    @NonNull
    public final RelativeLayout relativeLayoutEULA;

    @NonNull
    public final RelativeLayout relativeLayoutPrivacyPolicy;

    /**
     * The rows come from the subclass's mapped bindings array and are stored unchanged.
     * _localFieldCount counts the observable fields the subclass tracks.
     */
    protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relativeLayoutCredits,
            RelativeLayout relativeLayoutEULA,
            RelativeLayout relativeLayoutPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayoutCredits = relativeLayoutCredits;
        this.relativeLayoutEULA = relativeLayoutEULA;
        this.relativeLayoutPrivacyPolicy = relativeLayoutPrivacyPolicy;
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means no parent-derived layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLegalBinding bind(@NonNull View view) {
        // This wraps a view already inflated from fragment_legal, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the legal layout through DataBindingUtil and returns its
        // binding; component may be null.
        return ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, R.layout.fragment_legal, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, R.layout.fragment_legal, null, false, component);
    }

    @Deprecated
    public static FragmentLegalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from fragment_legal; the inherited bind resolves
        // the binding class by the layout id.
        return (FragmentLegalBinding)bind(component, view, R.layout.fragment_legal);
    }
}
