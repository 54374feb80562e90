/*
 * Concrete binding for the legal layout. mapBindings fills a four-slot array, with the root
 * LinearLayout in slot 0 and the three rows from sViewsWithIds in slots 1 to 3, which the private
 * constructor passes to the base class. The layout has no variables or observed fields, so the one
 * dirty bit only tracks a pending rebind, and executeBindings clears it.
 */
package com.calsatro.appraisalmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

public class FragmentLegalBindingImpl extends FragmentLegalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor's casts: 1 is the credits row, 2 the EULA
        // row and 3 the privacy policy row.
        sViewsWithIds.put(R.id.relativeLayoutCredits, 1);
        sViewsWithIds.put(R.id.relativeLayoutEULA, 2);
        sViewsWithIds.put(R.id.relativeLayoutPrivacyPolicy, 3);
    }

    public FragmentLegalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: the root plus three id-bearing rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLegalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and requests a rebind, which sets no view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is watched, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only resets the pending flag, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
