/*
 * Abstract data-binding base for the fragment_late_report_details layout. It exposes two
 * ConstraintLayout rows and three TextViews as public final fields, which a concrete subclass
 * supplies through the protected constructor. The static inflate and bind factories either inflate
 * the layout or wrap a view that is already inflated. The non-deprecated overloads pass
 * DataBindingUtil's default component down to the deprecated ones, which carry the layout id into
 * ViewDataBinding. No binding variables are declared, so callers fill the views themselves.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

public abstract class FragmentLateReportDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutDueDate;

    @NonNull
    public final ConstraintLayout constraintLayoutReason;

    @NonNull
    public final TextView textViewAddressValue;

    @NonNull
    public final TextView textViewDueDateValue;

    @NonNull
    public final TextView textViewReasonValue;

    /**
     * The subclass passes views it pulled from its mapped bindings array, and this constructor
     * stores them unchanged. _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    protected FragmentLateReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayoutDueDate,
            ConstraintLayout constraintLayoutReason,
            TextView textViewAddressValue,
            TextView textViewDueDateValue,
            TextView textViewReasonValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutDueDate = constraintLayoutDueDate;
        this.constraintLayoutReason = constraintLayoutReason;
        this.textViewAddressValue = textViewAddressValue;
        this.textViewDueDateValue = textViewDueDateValue;
        this.textViewReasonValue = textViewReasonValue;
    }

    @NonNull
    public static FragmentLateReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This only adds the default component; with attachToRoot false, root is used for layout
        // params and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLateReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so parent-derived layout params are not applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentLateReportDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLateReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_late_report_details through DataBindingUtil
        // and returns the binding created for it; component may be null.
        return ViewDataBinding.<FragmentLateReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_late_report_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLateReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLateReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_late_report_details, null, false, component);
    }

    @Deprecated
    public static FragmentLateReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding class for the layout id; the cast relies on the
        // view having come from this layout.
        return (FragmentLateReportDetailsBinding)bind(component, view, R.layout.fragment_late_report_details);
    }
}
