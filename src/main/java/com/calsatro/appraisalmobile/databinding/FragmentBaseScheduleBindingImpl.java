/*
 * Concrete binding for fragment_base_schedule with no variables or expressions, so its rebinding
 * cycle only manages a dirty flag. The public constructor maps the view tree into a three-slot
 * array, passes the pager and tab strip up to the abstract parent, and then registers itself on
 * the root. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags under a
 * lock on this instance: invalidating sets it, the pending check reads it, and executing clears
 * it.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatro.appraisalmobile.R;

public class FragmentBaseScheduleBindingImpl extends FragmentBaseScheduleBinding  {

    /**
     * No other layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array; slot 0 is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.sliding_tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBaseScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two IDs registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBaseScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed; slot 2 holds the tab strip and slot 1 the
        // pager, matching the map, so swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (com.calsatro.appraisalmobile.helpers.tablayout.SlidingTabLayout) bindings[2]
            , (com.calsatro.appraisalmobile.helpers.CustomViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so ViewDataBinding can find it later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, then requestRebind schedules executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, and the value passed in is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so executing only clears the flags, ending pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
