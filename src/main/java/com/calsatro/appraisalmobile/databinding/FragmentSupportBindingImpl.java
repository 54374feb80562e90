/*
 * Builds the support screen binding by mapping the inflated tree into an array with one slot per
 * view, then passing those slots in a fixed order to the parent constructor. A static table links
 * each view id to its slot; slot 0 is the root scroll view, which has no entry in the table. One
 * long of dirty flags, guarded by this object's lock, records whether a binding pass is pending.
 * The layout has no variables or observed fields, so a binding pass only clears those flags.
 */
package com.calsatro.appraisalmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 1 through 21 of the bindings array. Together with slot 0 for the
     * root, that accounts for the 22 slots requested in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root ScrollView comes from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Set to -1 during construction, to 1 by invalidateAll, and back to 0 by executeBindings. Any
     * nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutTutorials, 1);
        sViewsWithIds.put(R.id.relativeLayoutFAQ, 2);
        sViewsWithIds.put(R.id.txtFAQ, 3);
        sViewsWithIds.put(R.id.txtFAQDesc, 4);
        sViewsWithIds.put(R.id.supportDiv2, 5);
        sViewsWithIds.put(R.id.relativeLayoutContact, 6);
        sViewsWithIds.put(R.id.txtContact, 7);
        sViewsWithIds.put(R.id.txtContactDesc, 8);
        sViewsWithIds.put(R.id.frameLayoutAppInfo, 9);
        sViewsWithIds.put(R.id.relativeLayoutAppVersion, 10);
        sViewsWithIds.put(R.id.txtAppVersion, 11);
        sViewsWithIds.put(R.id.txtAppVersionDesc, 12);
        sViewsWithIds.put(R.id.appInfoDivider, 13);
        sViewsWithIds.put(R.id.relativeLayoutApiEnvironment, 14);
        sViewsWithIds.put(R.id.txtApiEnvironment, 15);
        sViewsWithIds.put(R.id.txtApiEnvironmentDesc, 16);
        sViewsWithIds.put(R.id.frameLayoutHardware, 17);
        sViewsWithIds.put(R.id.relativeLayoutAndroidVersion, 18);
        sViewsWithIds.put(R.id.txtAndroidVersion, 19);
        sViewsWithIds.put(R.id.txtAndroidVersionDesc, 20);
        sViewsWithIds.put(R.id.supportDiv3, 21);
    }

    public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: index 0 for the root plus the 21 ids in sViewsWithIds. Adding an
        // id to the table without raising this number would leave no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each index must match that view's slot in the static table; for example, appInfoDivider
        // is slot 13 and frameLayoutTutorials is slot 1. The third argument, 0, means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (android.view.View) bindings[13], (android.widget.FrameLayout) bindings[9], (android.widget.FrameLayout) bindings[17], (android.widget.FrameLayout) bindings[1], (android.widget.RelativeLayout) bindings[18], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[2], (android.view.View) bindings[5], (android.view.View) bindings[21], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root so
        // the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it in, since 0x1 is the only flag this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled: whatever the id, nothing is stored and the method reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view in this layout
            // receives bound values.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and a change never
        // triggers a rebind.
        return false;
    }

}
