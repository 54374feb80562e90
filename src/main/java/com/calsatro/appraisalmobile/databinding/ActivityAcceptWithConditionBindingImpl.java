/*
 * Concrete binding for the accept-with-condition layout, driven by dirty bits. setLoading sets bit
 * 0x1 and invalidateAll sets bit 0x2; either one requests a rebind. executeBindings reads and
 * clears the bits under a lock. While either bit is set, it makes the progress bar VISIBLE when
 * loading is true and GONE when it is false or null.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

public class ActivityAcceptWithConditionBindingImpl extends ActivityAcceptWithConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar (slot 2) and the fragment container (slot 3) are found by id; slots 0
        // and 1, the root and the progress bar, are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_container_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAcceptWithConditionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptWithConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the binding watches no observable fields.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (bindings[2] != null) ? com.calsatro.appraisalmobile.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the binding tags used to find these views; the root instead gets the tag that
        // ties it to this binding.
        this.loadingDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2 alone. That bit falls inside the 0x3 mask, so
                // the next executeBindings recomputes the visibility.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 1 is the same id this class passes to notifyPropertyChanged for loading; any
        // other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setLoading call made during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingDetailsVisibilityVal = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false, so a null loading value hides the bar.
                boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (safeUnboxLoading) {
                        // Bits 0x8 and 0x4 record which branch was taken; nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // read Loading ? VISIBLE : GONE
                loadingDetailsVisibilityVal = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setLoading(true) sets bit 0x1, 0x1 & 0x3 is nonzero, and the bar becomes
        // VISIBLE; a pass with no bits set leaves the visibility as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingDetails.setVisibility(loadingDetailsVisibilityVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading ? VISIBLE : GONE (false)
        flag 3 (0x8L): loading ? VISIBLE : GONE (true)
    flag mapping end*/
}
