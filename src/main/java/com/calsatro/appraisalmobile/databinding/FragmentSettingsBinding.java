/*
 * Declares the settings screen binding. It holds four ConstraintLayout rows, for changing the
 * password, notifications, sending a test notification and choosing the starting page, plus a
 * calendar-access switch. The fields are final and set once by the constructor from views a
 * subclass has already resolved. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding helpers with
 * R.layout.fragment_settings and cast the result.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutChangePassword;

    @NonNull
    public final ConstraintLayout constraintLayoutNotificationsLayout;

    @NonNull
    public final ConstraintLayout constraintLayoutSendTestNotification;

    @NonNull
    public final ConstraintLayout constraintLayoutStartingPage;

    @NonNull
    public final SwitchCompat switchCalendarAccess;

    /**
     * Arguments arrive in the order the fields are declared. Because four parameters share the
     * ConstraintLayout type, a swapped pair still compiles and would bind the wrong rows.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayoutChangePassword,
            ConstraintLayout constraintLayoutNotificationsLayout,
            ConstraintLayout constraintLayoutSendTestNotification,
            ConstraintLayout constraintLayoutStartingPage,
            SwitchCompat switchCalendarAccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutChangePassword = constraintLayoutChangePassword;
        this.constraintLayoutNotificationsLayout = constraintLayoutNotificationsLayout;
        this.constraintLayoutSendTestNotification = constraintLayoutSendTestNotification;
        this.constraintLayoutStartingPage = constraintLayoutStartingPage;
        this.switchCalendarAccess = switchCalendarAccess;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the helper which layout the view must come from, and the result is
        // cast to this type.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
