/*
 * Concrete binding for the dashboard home layout. The constructor walks the inflated tree once
 * with mapBindings, filling a 25-slot array, then passes the slots to the parent constructor in
 * that constructor's parameter order. The layout has no variables and no observable fields. So the
 * dirty-flag cycle only tracks whether a rebind is pending and never updates a view: invalidateAll
 * sets a flag and requests a rebind, and executeBindings clears it.
 */
package com.calsatro.appraisalmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsatro.appraisalmobile.R;

public class FragmentDashboardHomeBindingImpl extends FragmentDashboardHomeBinding {

  /**
   * No included layouts, so mapBindings has nothing to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so the
   * ids take slots 1 to 24 in runs of six per card: card, image, heading, subheading, number,
   * label.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardViewReportsDue, 1);
    sViewsWithIds.put(R.id.imageViewReportsDue, 2);
    sViewsWithIds.put(R.id.textViewReportsDueHeading, 3);
    sViewsWithIds.put(R.id.textViewReportsDueSubHeading, 4);
    sViewsWithIds.put(R.id.textViewReportsDueNumber, 5);
    sViewsWithIds.put(R.id.textViewReportsDueLabel, 6);
    sViewsWithIds.put(R.id.cardViewPipeline, 7);
    sViewsWithIds.put(R.id.imageViewPipeline, 8);
    sViewsWithIds.put(R.id.textViewPipelineHeading, 9);
    sViewsWithIds.put(R.id.textViewPipelineSubHeading, 10);
    sViewsWithIds.put(R.id.textViewPipelineNumber, 11);
    sViewsWithIds.put(R.id.textViewPipelineLabel, 12);
    sViewsWithIds.put(R.id.cardViewCancelPending, 13);
    sViewsWithIds.put(R.id.imageViewCancelPending, 14);
    sViewsWithIds.put(R.id.textViewCancelPendingHeading, 15);
    sViewsWithIds.put(R.id.textViewCancelPendingSubHeading, 16);
    sViewsWithIds.put(R.id.textViewCancelPendingNumber, 17);
    sViewsWithIds.put(R.id.textViewCancelPendingLabel, 18);
    sViewsWithIds.put(R.id.cardViewUnreadMessages, 19);
    sViewsWithIds.put(R.id.imageViewUnreadMessages, 20);
    sViewsWithIds.put(R.id.textViewUnreadMessagesHeading, 21);
    sViewsWithIds.put(R.id.textViewUnreadMessagesSubHeading, 22);
    sViewsWithIds.put(R.id.textViewUnreadMessagesNumber, 23);
    sViewsWithIds.put(R.id.textViewUnreadMessagesLabel, 24);
  }

  public FragmentDashboardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the root slot plus the 24 mapped ids; this count must grow whenever an id is added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentDashboardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here to fit the parent's name-sorted parameters, e.g.
    // cardViewCancelPending comes first and takes slot 13. bindings[0] is the root, which is the
    // EmptyLayoutView, and 0 local fields are observed.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (com.calsatro.appraisalmobile.helpers.EmptyLayoutView) bindings[0]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        );
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; 0x1 is the only bit this class ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writers, so a concurrent invalidateAll or executeBindings
      // is seen in a consistent state.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored for any id and the result is true for every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change can ever ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind. After this, hasPendingBindings reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
