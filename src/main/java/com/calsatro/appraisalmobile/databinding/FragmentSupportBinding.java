/*
 * Gives typed, final references to the views of the support screen layout, fragment_support, on
 * top of the data binding base class ViewDataBinding. The static inflate and bind methods either
 * inflate that layout or wrap a view that already holds it, and pass the layout resource and a
 * binding component to the base class. The shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass locates the views and supplies them to the protected constructor,
 * which stores each one once. No binding variables are declared, so the class only exposes views.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

/**
 * Abstract, so instances come from a subclass that has already found every view. Callers obtain
 * one through the static inflate and bind methods.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
    /**
     * Every field is public and final: it holds the view the subclass passed in and is never
     * replaced for the life of the binding.
     */
    public final View appInfoDivider;

    public final FrameLayout frameLayoutAppInfo;

    public final FrameLayout frameLayoutHardware;

    public final FrameLayout frameLayoutTutorials;

    public final RelativeLayout relativeLayoutAndroidVersion;

    public final RelativeLayout relativeLayoutApiEnvironment;

    public final RelativeLayout relativeLayoutAppVersion;

    public final RelativeLayout relativeLayoutContact;

    public final RelativeLayout relativeLayoutFAQ;

    public final View supportDiv2;

    public final View supportDiv3;

    public final TextView txtAndroidVersion;

    public final TextView txtAndroidVersionDesc;

    public final TextView txtApiEnvironment;

    public final TextView txtApiEnvironmentDesc;

    public final TextView txtAppVersion;

    public final TextView txtAppVersionDesc;

    public final TextView txtContact;

    public final TextView txtContactDesc;

    public final TextView txtFAQ;

    public final TextView txtFAQDesc;

    /**
     * _localFieldCount tells the base class how many observable fields it must track; the subclass
     * passes 0. The view arguments are matched by position only, so swapping two arguments of the
     * same type would still compile but would bind the wrong view to a field.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View appInfoDivider, FrameLayout frameLayoutAppInfo, FrameLayout frameLayoutHardware,
            FrameLayout frameLayoutTutorials, RelativeLayout relativeLayoutAndroidVersion,
            RelativeLayout relativeLayoutApiEnvironment, RelativeLayout relativeLayoutAppVersion,
            RelativeLayout relativeLayoutContact, RelativeLayout relativeLayoutFAQ, View supportDiv2,
            View supportDiv3, TextView txtAndroidVersion, TextView txtAndroidVersionDesc,
            TextView txtApiEnvironment, TextView txtApiEnvironmentDesc, TextView txtAppVersion,
            TextView txtAppVersionDesc, TextView txtContact, TextView txtContactDesc, TextView txtFAQ,
            TextView txtFAQDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appInfoDivider = appInfoDivider;
        this.frameLayoutAppInfo = frameLayoutAppInfo;
        this.frameLayoutHardware = frameLayoutHardware;
        this.frameLayoutTutorials = frameLayoutTutorials;
        this.relativeLayoutAndroidVersion = relativeLayoutAndroidVersion;
        this.relativeLayoutApiEnvironment = relativeLayoutApiEnvironment;
        this.relativeLayoutAppVersion = relativeLayoutAppVersion;
        this.relativeLayoutContact = relativeLayoutContact;
        this.relativeLayoutFAQ = relativeLayoutFAQ;
        this.supportDiv2 = supportDiv2;
        this.supportDiv3 = supportDiv3;
        this.txtAndroidVersion = txtAndroidVersion;
        this.txtAndroidVersionDesc = txtAndroidVersionDesc;
        this.txtApiEnvironment = txtApiEnvironment;
        this.txtApiEnvironmentDesc = txtApiEnvironmentDesc;
        this.txtAppVersion = txtAppVersion;
        this.txtAppVersionDesc = txtAppVersionDesc;
        this.txtContact = txtContact;
        this.txtContactDesc = txtContactDesc;
        this.txtFAQ = txtFAQ;
        this.txtFAQDesc = txtFAQDesc;
    }

    /**
     * Calls the four-argument form with DataBindingUtil's default component, so it behaves exactly
     * like passing that component directly. attachToRoot decides whether the new tree is added to
     * root.
     */
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and attachment off, so the caller must add the returned binding's
     * root to a view tree itself.
     */
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view that already holds the fragment_support tree instead of inflating a
     * new one, using the default component.
     */
    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component forms are the ones that do the work. The overloads without a
     * component only supply the default and forward here.
     */
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false are passed, so the layout is created detached and no parent can
        // supply layout params.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }

    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which layout the view came from. The cast to this
        // type relies on that lookup returning the fragment_support binding.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }
}
