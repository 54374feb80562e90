/*
 * Binds the static_week_layout layout, a LinearLayout root with one text view per weekday, to
 * seven typed fields. inflate creates the view tree and defers to bind, which checks each day's id
 * and either returns a fully populated binding or throws for the first missing one. Fields,
 * constructor parameters and lookups all follow alphabetical order by name, not weekday order.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlerex.library.tsprofileview.R;

import androidx.viewbinding.ViewBindings;

public final class StaticWeekLayoutBinding {
  /**
   * Private and exposed through getRoot. It is typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven day fields are final, non-null after bind and declared Friday through Wednesday
   * alphabetically. Their declaration order says nothing about display order in the layout.
   */
  @NonNull
  public final TextView staticWeekFriday;

  @NonNull
  public final TextView staticWeekMonday;

  @NonNull
  public final TextView staticWeekSaturday;

  @NonNull
  public final TextView staticWeekSunday;

  @NonNull
  public final TextView staticWeekThursday;

  @NonNull
  public final TextView staticWeekTuesday;

  @NonNull
  public final TextView staticWeekWednesday;

  /**
   * All seven parameters after the root are TextViews in alphabetical day order. Reordering them
   * alone would bind a day's field to another day's view without any compile error.
   */
  private StaticWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staticWeekFriday, @NonNull TextView staticWeekMonday,
      @NonNull TextView staticWeekSaturday, @NonNull TextView staticWeekSunday,
      @NonNull TextView staticWeekThursday, @NonNull TextView staticWeekTuesday,
      @NonNull TextView staticWeekWednesday) {
    this.rootView = rootView;
    this.staticWeekFriday = staticWeekFriday;
    this.staticWeekMonday = staticWeekMonday;
    this.staticWeekSaturday = staticWeekSaturday;
    this.staticWeekSunday = staticWeekSunday;
    this.staticWeekThursday = staticWeekThursday;
    this.staticWeekTuesday = staticWeekTuesday;
    this.staticWeekWednesday = staticWeekWednesday;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.static_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticWeekLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday. If both
      // static_week_monday and static_week_sunday are missing, the exception names
      // static_week_monday.
      id = R.id.static_week_friday;
      TextView staticWeekFriday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWeekFriday == null) {
        break missingId;
      }

      id = R.id.static_week_monday;
      TextView staticWeekMonday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWeekMonday == null) {
        break missingId;
      }

      id = R.id.static_week_saturday;
      TextView staticWeekSaturday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWeekSaturday == null) {
        break missingId;
      }

      id = R.id.static_week_sunday;
      TextView staticWeekSunday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWeekSunday == null) {
        break missingId;
      }

      id = R.id.static_week_thursday;
      TextView staticWeekThursday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWeekThursday == null) {
        break missingId;
      }

      id = R.id.static_week_tuesday;
      TextView staticWeekTuesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWeekTuesday == null) {
        break missingId;
      }

      id = R.id.static_week_wednesday;
      TextView staticWeekWednesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWeekWednesday == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. That check runs
      // only after all seven lookups succeed.
      return new StaticWeekLayoutBinding((LinearLayout) rootView, staticWeekFriday,
          staticWeekMonday, staticWeekSaturday, staticWeekSunday, staticWeekThursday,
          staticWeekTuesday, staticWeekWednesday);
    }
    // id still holds the value set just before the failed lookup, so the message names that day's
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
