/*
 * Binds the scheduling options screen, a LinearLayout root holding date and time selectors, three
 * preferred-date buttons, a message button, disclaimer texts and an included toolbar. Callers get
 * an instance from inflate or by calling bind on an existing view tree; both inflate methods
 * return through bind. bind resolves sixteen children by ID, one after another, and builds the
 * holder only when all of them are present. Otherwise it throws with the name of the first ID not
 * found. The public fields are final, so the references never change after construction.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySchedulingOptionsBinding {
  /**
   * This field is private and returned by getRoot; bind casts the given view to LinearLayout, so
   * only a LinearLayout root can be wrapped.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactDateContainer;

  @NonNull
  public final TextView contactDateSelectorTextView;

  /**
   * The field is typed as AppCompatButton, so the view under this ID must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton createMessageButton;

  @NonNull
  public final TextView emailTextDisclaimer;

  @NonNull
  public final LinearLayout nextButtonContainer;

  @NonNull
  public final AppCompatButton preferedDateOne;

  @NonNull
  public final AppCompatButton preferedDateThree;

  @NonNull
  public final AppCompatButton preferedDateTwo;

  @NonNull
  public final LinearLayout preferedDatesContainer;

  @NonNull
  public final TextView preferedDatesTextView;

  @NonNull
  public final LinearLayout preferedTimeContainer;

  @NonNull
  public final TextView preferedTimeselector;

  /**
   * Although the name ends in Text, this is held as a LinearLayout, which is what bind casts it
   * to.
   */
  @NonNull
  public final LinearLayout scheduleDisclaimerText;

  @NonNull
  public final LinearLayout secondaryDatesContainer;

  @NonNull
  public final TextView secondaryDatestextView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private and called only from bind after all sixteen lookups succeed, so
   * every stored reference is non-null.
   */
  private ActivitySchedulingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactDateContainer, @NonNull TextView contactDateSelectorTextView,
      @NonNull AppCompatButton createMessageButton, @NonNull TextView emailTextDisclaimer,
      @NonNull LinearLayout nextButtonContainer, @NonNull AppCompatButton preferedDateOne,
      @NonNull AppCompatButton preferedDateThree, @NonNull AppCompatButton preferedDateTwo,
      @NonNull LinearLayout preferedDatesContainer, @NonNull TextView preferedDatesTextView,
      @NonNull LinearLayout preferedTimeContainer, @NonNull TextView preferedTimeselector,
      @NonNull LinearLayout scheduleDisclaimerText, @NonNull LinearLayout secondaryDatesContainer,
      @NonNull TextView secondaryDatestextView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contactDateContainer = contactDateContainer;
    this.contactDateSelectorTextView = contactDateSelectorTextView;
    this.createMessageButton = createMessageButton;
    this.emailTextDisclaimer = emailTextDisclaimer;
    this.nextButtonContainer = nextButtonContainer;
    this.preferedDateOne = preferedDateOne;
    this.preferedDateThree = preferedDateThree;
    this.preferedDateTwo = preferedDateTwo;
    this.preferedDatesContainer = preferedDatesContainer;
    this.preferedDatesTextView = preferedDatesTextView;
    this.preferedTimeContainer = preferedTimeContainer;
    this.preferedTimeselector = preferedTimeselector;
    this.scheduleDisclaimerText = scheduleDisclaimerText;
    this.secondaryDatesContainer = secondaryDatesContainer;
    this.secondaryDatestextView = secondaryDatestextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build the root's layout parameters from;
    // the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_scheduling_options, parent, false);
    // A true attachToParent with a null parent fails on addView before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingOptionsBinding bind(@NonNull View rootView) {
    // The ID is set before each lookup, so on an early exit it still holds the ID that was not
    // found.
    int id;
    // The first null result breaks out of this block to the throw and the later lookups are
    // skipped, so each call reports only one missing ID.
    missingId: {
      id = R.id.contact_dateContainer;
      LinearLayout contactDateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactDateContainer == null) {
        break missingId;
      }

      id = R.id.contact_dateSelectorTextView;
      TextView contactDateSelectorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactDateSelectorTextView == null) {
        break missingId;
      }

      id = R.id.createMessageButton;
      AppCompatButton createMessageButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (createMessageButton == null) {
        break missingId;
      }

      id = R.id.emailTextDisclaimer;
      TextView emailTextDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTextDisclaimer == null) {
        break missingId;
      }

      id = R.id.nextButton_container;
      LinearLayout nextButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      // The three preferred-date buttons are looked up in the order one, three, two, which matches
      // the constructor's parameter order rather than their numbering.
      id = R.id.preferedDateOne;
      AppCompatButton preferedDateOne = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (preferedDateOne == null) {
        break missingId;
      }

      id = R.id.preferedDateThree;
      AppCompatButton preferedDateThree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (preferedDateThree == null) {
        break missingId;
      }

      id = R.id.preferedDateTwo;
      AppCompatButton preferedDateTwo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (preferedDateTwo == null) {
        break missingId;
      }

      id = R.id.preferedDatesContainer;
      LinearLayout preferedDatesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (preferedDatesContainer == null) {
        break missingId;
      }

      id = R.id.preferedDatesTextView;
      TextView preferedDatesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferedDatesTextView == null) {
        break missingId;
      }

      id = R.id.prefered_timeContainer;
      LinearLayout preferedTimeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (preferedTimeContainer == null) {
        break missingId;
      }

      id = R.id.prefered_timeselector;
      TextView preferedTimeselector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferedTimeselector == null) {
        break missingId;
      }

      id = R.id.scheduleDisclaimerText;
      LinearLayout scheduleDisclaimerText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleDisclaimerText == null) {
        break missingId;
      }

      id = R.id.secondaryDatesContainer;
      LinearLayout secondaryDatesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryDatesContainer == null) {
        break missingId;
      }

      id = R.id.secondaryDatestextView;
      TextView secondaryDatestextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryDatestextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as an untyped View and handed to ToolbarBinding.bind, which produces
      // the nested binding stored in the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySchedulingOptionsBinding((LinearLayout) rootView, contactDateContainer,
          contactDateSelectorTextView, createMessageButton, emailTextDisclaimer, nextButtonContainer,
          preferedDateOne, preferedDateThree, preferedDateTwo, preferedDatesContainer,
          preferedDatesTextView, preferedTimeContainer, preferedTimeselector,
          scheduleDisclaimerText, secondaryDatesContainer, secondaryDatestextView, binding_toolbar);
    }
    // The stored ID is mapped back to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
