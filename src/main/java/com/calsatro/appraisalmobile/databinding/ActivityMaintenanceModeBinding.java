/*
 * Binds the activity_maintenance_mode layout, a LinearLayout with a logo image and a message
 * TextView, to typed fields. Both inflate methods funnel into bind, which looks up the two
 * children by id in a fixed order and builds the binding only when both are found.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsatro.appraisalmobile.R;

public final class ActivityMaintenanceModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appraisalLogoMaintenance;

  @NonNull
  public final TextView textViewMaintenance;

  private ActivityMaintenanceModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appraisalLogoMaintenance, @NonNull TextView textViewMaintenance) {
    this.rootView = rootView;
    this.appraisalLogoMaintenance = appraisalLogoMaintenance;
    this.textViewMaintenance = textViewMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns the root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens separately so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The logo is checked first, so if both ids are absent the error names
      // appraisal_logo_maintenance.
      id = R.id.appraisal_logo_maintenance;
      ImageView appraisalLogoMaintenance = rootView.findViewById(id);
      if (appraisalLogoMaintenance == null) {
        break missingId;
      }

      id = R.id.textView_maintenance;
      TextView textViewMaintenance = rootView.findViewById(id);
      if (textViewMaintenance == null) {
        break missingId;
      }

      return new ActivityMaintenanceModeBinding((LinearLayout) rootView, appraisalLogoMaintenance,
          textViewMaintenance);
    }
    // Reached only by a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
