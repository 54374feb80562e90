/*
 * Declares the order-map layout binding with its map container, a FrameLayout. The inflate and
 * bind overloads without a component fall through to overloads that take one, passing
 * DataBindingUtil's default component. Inflation and lookup then go through ViewDataBinding
 * helpers keyed on R.layout.fragment_order_map, and the result is cast to this type.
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

import com.calsatro.appraisalmobile.R;

public abstract class FragmentOrderMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mapContainer;

    /**
     * _localFieldCount is the number of observable fields a subclass watches, and it goes straight
     * to ViewDataBinding. mapContainer is set once and never reassigned.
     */
    protected FragmentOrderMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
    }

    @NonNull
    public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderMapBinding>inflateInternal(inflater, R.layout.fragment_order_map, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false mean the view is inflated detached, so the caller must add it to a
        // parent.
        return ViewDataBinding.<FragmentOrderMapBinding>inflateInternal(inflater, R.layout.fragment_order_map, null, false, component);
    }

    @Deprecated
    public static FragmentOrderMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderMapBinding)bind(component, view, R.layout.fragment_order_map);
    }
}
