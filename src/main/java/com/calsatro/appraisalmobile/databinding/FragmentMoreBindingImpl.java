/*
 * Concrete binding for the more layout, connecting its seven clickable rows to a MoreViewModel.
 * sViewsWithIds is null, so mapBindings fills its eight slots only from the layout's binding
 * markers: the root in slot 0 and the rows in slots 1 to 7. Each row gets one listener created
 * with a fixed source id, and every click lands in _internalCallbackOnClick, which dispatches on
 * that id. Two dirty bits drive executeBindings: 0x1 is set when the view model is replaced and
 * 0x2 by invalidateAll. The listeners are attached only on 0x2, while the row-3 visibility is
 * recomputed on either bit.
 */
package com.calsatro.appraisalmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.BR;
import com.calsatro.appraisalmobile.generated.callback.OnClickListener;
import com.calsatro.appraisalmobile.viewmodels.MoreViewModel;

/**
 * Concrete binding for fragment_more. The rows carry the tags binding_1..binding_7 (profile,
 * availability, payment history, settings, support, legal, logout); each click calls the matching
 * MoreViewModel handler, and the payment-history row takes its visibility from the view model.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view in this layout is reached by id, so the table is null.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    @NonNull
    private final RelativeLayout mboundView2;

    @NonNull
    private final RelativeLayout mboundView3;

    @NonNull
    private final RelativeLayout mboundView4;

    @NonNull
    private final RelativeLayout mboundView5;

    @NonNull
    private final RelativeLayout mboundView6;

    @NonNull
    private final RelativeLayout mboundView7;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback7;

    private long mDirtyFlags;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root LinearLayout plus seven RelativeLayout rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Each row's tag is cleared above, and setRootTag then links the root to this binding.
        setRootTag(root);
        // Source ids 1 to 7 line up with the bindings slots and with the cases in
        // _internalCallbackOnClick, so id 3 is the row whose visibility is bound.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // This sets 0x2, so the first executeBindings attaches all seven listeners even before a
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 rather than adding to it; 0x2 still passes the
                // 0x3 mask, so visibility is recomputed as well.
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
        // Only the moreViewModel id is accepted; any other id returns false and changes nothing.
        if (BR.moreViewModel == variableId) {
            setMoreViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMoreViewModel(@Nullable MoreViewModel MoreViewModel) {
        this.mMoreViewModel = MoreViewModel;
        synchronized(this) {
            // Only 0x1 is set here, so the next pass refreshes the row-3 visibility but does not
            // reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the moreViewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.moreViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreViewModel moreViewModel = mMoreViewModel;
        // If the view model is null, this stays 0, which is View.VISIBLE, so the payment-history
        // row is shown.
        int moreViewModelSetPaymentHistoryVisibility = 0;

        // For example, after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so this
        // runs even though only invalidateAll happened.
        if ((dirtyFlags & 0x3L) != 0) {
                if (moreViewModel != null) {
                    moreViewModelSetPaymentHistoryVisibility = moreViewModel.setPaymentHistoryVisibility();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners are fixed objects that read mMoreViewModel when clicked, so setting
            // them once keeps them valid across later view-model swaps.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int from setPaymentHistoryVisibility goes straight into setVisibility, so it
            // must be a View visibility constant.
            this.mboundView3.setVisibility(moreViewModelSetPaymentHistoryVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is read at click time, so a click that arrives before any view model is set is
        // dropped.
        MoreViewModel moreViewModel = mMoreViewModel;
        if (moreViewModel == null) {
            return;
        }
        // An unmatched source id falls through with no call.
        switch(sourceId) {
            case 1: {
                moreViewModel.onProfileViewClicked();
                break;
            }
            case 2: {
                moreViewModel.onAvailabilityViewClicked();
                break;
            }
            case 3: {
                moreViewModel.onPaymentHistoryViewClicked();
                break;
            }
            case 4: {
                moreViewModel.onSettingViewClicked();
                break;
            }
            case 5: {
                moreViewModel.onSupportViewClicked();
                break;
            }
            case 6: {
                moreViewModel.onLegalViewClicked();
                break;
            }
            case 7: {
                moreViewModel.onLogoutViewClicked();
                break;
            }
        }
    }
}
