/*
 * Abstract data-binding base for the fragment_late_report_reason layout. It exposes a RecyclerView
 * and a TextView as public final fields, filled by a subclass through the protected constructor.
 * The non-deprecated inflate and bind factories add DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.fragment_late_report_reason to
 * ViewDataBinding. No variables are declared, so callers set the list and the text directly.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

public abstract class FragmentLateReportReasonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewReasons;

    @NonNull
    public final TextView textViewReasonValue;

    /**
     * The views arrive already located by the subclass and are stored unchanged. _localFieldCount
     * is how many observable fields the subclass watches.
     */
    protected FragmentLateReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewReasons,
            TextView textViewReasonValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewReasons = recyclerViewReasons;
        this.textViewReasonValue = textViewReasonValue;
    }

    @NonNull
    public static FragmentLateReportReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the inflated view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLateReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so it gets no parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLateReportReasonBinding bind(@NonNull View view) {
        // This wraps an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLateReportReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the reason layout and returns its generated binding; a null
        // component is accepted.
        return ViewDataBinding.<FragmentLateReportReasonBinding>inflateInternal(inflater, R.layout.fragment_late_report_reason, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLateReportReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLateReportReasonBinding>inflateInternal(inflater, R.layout.fragment_late_report_reason, null, false, component);
    }

    @Deprecated
    public static FragmentLateReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_late_report_reason.
        return (FragmentLateReportReasonBinding)bind(component, view, R.layout.fragment_late_report_reason);
    }
}
