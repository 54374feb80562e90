/*
 * Gives typed references to the ConstraintLayout root of the unscheduled appraisals layout and to
 * four of its child views. inflate builds the tree from fragment_unscheduled_appraisals and passes
 * its root to bind. bind looks up each child by id in a fixed order and either returns a binding
 * holding all four or throws on the first one that is absent. The fields are set once in the
 * private constructor, so a binding never holds a null view.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.helpers.EmptyLayoutView;

import androidx.viewbinding.ViewBindings;

public final class FragmentUnscheduledAppraisalsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonMapView;

    @NonNull
    public final EmptyLayoutView emptyLayout;

    @NonNull
    public final RecyclerView rvUnscheduledList;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentUnscheduledAppraisalsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonMapView, @NonNull EmptyLayoutView emptyLayout,
            @NonNull RecyclerView rvUnscheduledList, @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.buttonMapView = buttonMapView;
        this.emptyLayout = emptyLayout;
        this.rvUnscheduledList = rvUnscheduledList;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so none can generate layout params for the root and the root is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentUnscheduledAppraisalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnscheduledAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, passing parent only to supply layout params. Attaching is done
        // by hand below, so bind receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_unscheduled_appraisals, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnscheduledAppraisalsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.buttonMapView;
            Button buttonMapView = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonMapView == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            EmptyLayoutView emptyLayout = (EmptyLayoutView) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.rvUnscheduledList;
            RecyclerView rvUnscheduledList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvUnscheduledList == null) {
                break missingId;
            }

            // The layout id is swipe_container, while the field is named swipeContainer.
            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; binding a view of another
            // type throws ClassCastException.
            return new FragmentUnscheduledAppraisalsBinding((ConstraintLayout) rootView, buttonMapView, emptyLayout, rvUnscheduledList, swipeContainer);
        }
        // Only the first missing id is reported. For example, if both the button and the list are
        // absent, only buttonMapView is named.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
