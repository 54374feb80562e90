/*
 * Binds the views of the timeslot row layout, whose root is a card, to typed fields. inflate
 * builds the layout and hands its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws naming the first id it could not find. The root
 * card is held twice, as the private root returned by getRoot and as a public field.
 */
package com.torlerex.library.tsprofileview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.torlerex.library.tsprofileview.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * binding exists.
 */
public final class TimeslotListRowItemBinding {
  public final TextView eventlabelId;

  public final TextView hourLabelId;

  public final TextView personalApptTextviewId;

  public final TextView scheduledApptTextviewId;

  public final CardView timeSlotRowItemConstraintlayoutId;

  private final CardView rootView;

  private TimeslotListRowItemBinding(CardView rootView, TextView eventlabelId,
      TextView hourLabelId, TextView personalApptTextviewId,
      TextView scheduledApptTextviewId,
      CardView timeSlotRowItemConstraintlayoutId) {
    this.rootView = rootView;
    this.eventlabelId = eventlabelId;
    this.hourLabelId = hourLabelId;
    this.personalApptTextviewId = personalApptTextviewId;
    this.scheduledApptTextviewId = scheduledApptTextviewId;
    this.timeSlotRowItemConstraintlayoutId = timeSlotRowItemConstraintlayoutId;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static TimeslotListRowItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block reports exactly which view is missing; a complete
    // lookup returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.eventlabelId;
      TextView eventlabelId = ViewBindings.findChildViewById(rootView, id);
      if (eventlabelId == null) {
        break missingId;
      }

      id = R.id.hourLabelId;
      TextView hourLabelId = ViewBindings.findChildViewById(rootView, id);
      if (hourLabelId == null) {
        break missingId;
      }

      id = R.id.personalApptTextviewId;
      TextView personalApptTextviewId = ViewBindings.findChildViewById(rootView, id);
      if (personalApptTextviewId == null) {
        break missingId;
      }

      id = R.id.scheduledApptTextviewId;
      TextView scheduledApptTextviewId = ViewBindings.findChildViewById(rootView, id);
      if (scheduledApptTextviewId == null) {
        break missingId;
      }

      // The root view itself is the card, so no lookup is done; a root of any other type fails
      // here with ClassCastException rather than the missing-id error.
      CardView timeSlotRowItemConstraintlayoutId = (CardView) rootView;

      return new TimeslotListRowItemBinding((CardView) rootView, eventlabelId, hourLabelId,
          personalApptTextviewId, scheduledApptTextviewId, timeSlotRowItemConstraintlayoutId);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TimeslotListRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TimeslotListRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params without
    // adding the view, so bind receives the row root rather than the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.timeslot_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
