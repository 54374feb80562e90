/*
 * Binds calendar_custom_cell, a LinearLayout cell holding two TextViews. inflate builds the cell
 * and defers to bind. bind takes the root itself as customCell, then requires tv1 and then tv2,
 * and throws with the first absent id.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsatro.appraisalmobile.R;

public final class CalendarCustomCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both are assigned from the root passed to bind.
   */
  @NonNull
  public final LinearLayout customCell;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private CalendarCustomCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customCell, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.customCell = customCell;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCustomCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCustomCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. addView attaches only on
    // request and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_custom_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCustomCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before id is ever assigned. Every break below sets id first, so the
      // exception path always has an id to report.
      LinearLayout customCell = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // Both text views were found, so every argument is non-null. Swapping tv1 and tv2 would
      // still compile, since the types match.
      return new CalendarCustomCellBinding((LinearLayout) rootView, customCell, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
