/*
 * Shows one row per time slot of a single day and lets the user mark slots as available while edit
 * mode is on. The rows come from the availability list of the first schedule of the first
 * ScheduleModel passed in. onBindViewHolder styles each row from the slot's flags and attaches
 * click listeners. A tap on the availability view changes the selected flag on the shared slot
 * objects, then checkIfSelectedItemIsHourblock adjusts neighbouring slots and calls
 * notifyItemChanged so those rows rebind. Each change is also appended to two caller-supplied
 * lists, which the caller reads back through the two getters.
 */
package com.torlerex.library.tsprofileview.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.models.AppraisalQueueModel;
import com.torlerex.library.tsprofileview.models.ScheduleModel;
import com.torlerex.library.tsprofileview.models.TimesModel;

import java.util.ArrayList;

/**
 * Every read goes through
 * timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList(), so the adapter
 * position is the index into that list and only that day is ever shown or edited.
 */
public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.CustomViewHolder> {

    /**
     * Used to inflate rows, resolve colours and show toasts and dialogs, so it must stay valid for
     * as long as the adapter is attached.
     */
    private FragmentActivity mContext;
    /**
     * Source of every row; the slot objects inside it are mutated in place when the user selects
     * or deselects a slot.
     */
    private ArrayList<ScheduleModel> timesModelArrayList;
    /**
     * Receives the edited schedule on each change; every click path reads get(0) first, so it must
     * hold at least one element before any availability tap or an IndexOutOfBoundsException is
     * thrown.
     */
    private ArrayList<ScheduleModel> updatedList;
    /**
     * Change log: each slot whose selected flag is changed is appended in click order, so one slot
     * can appear several times, for example once when selected and again when deselected.
     */
    private ArrayList<TimesModel> appraisalScheduleModelArrayList;
    /**
     * Read at click time, not at bind time, so toggling it through setIsInEditMode affects rows
     * that are already on screen without a rebind.
     */
    private boolean mIsInEditMode;
    /**
     * Carries state from one bind to the next; onBindViewHolder clears it before each
     * personal-appointment row and highlightPersonalAppointmentlayout sets it again.
     */
    private boolean isPersonalAppointmentDisplayed;
    /**
     * Together with the next field, decides whether an out-of-office-only row shows the fixed
     * label or the reason; both are shared by all rows, so the text depends on the order in which
     * rows are bound.
     */
    private boolean isOutOfOfficeDisplayed;
    private boolean isOutOfOfficeReasonDisplayed;
    private static final String OUT_OF_OFFICE_TEXT = "Out of Office";

    /**
     * Keeps references to the caller's lists rather than copies, so the selections made by taps
     * are visible to the caller through the same list objects.
     */
    public TimeSlotAdapter(FragmentActivity context,
                           ArrayList<ScheduleModel> timesModelArrayList,
                           ArrayList<ScheduleModel> default_UpdatedAvailabilityList,
                           ArrayList<AppraisalQueueModel> appraisalQueueModels,
                           String currentDate,
                           boolean isInEditMode,
                           ArrayList<TimesModel> arrayList) {

        this.timesModelArrayList = timesModelArrayList;
        this.mContext = context;
        this.updatedList = default_UpdatedAvailabilityList;
        this.appraisalScheduleModelArrayList = arrayList;
        this.mIsInEditMode = isInEditMode;


    }

    /**
     * The row count is the size of the first schedule's availability list; it is 0 when either the
     * outer list or its schedule list is empty, so onBindViewHolder is then never called with an
     * index into an empty list.
     */
    @Override
    public int getItemCount() {
        if (!timesModelArrayList.isEmpty() &&
                !timesModelArrayList.get(0).getScheduleList().isEmpty()) {
            return timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().size();
        } else return 0;
    }

    /**
     * The branches are tried in a fixed priority. A scheduled inspection comes first, with or
     * without out of office, then a selected slot, then out of office alone, then the unselected
     * look. Because rows are recycled, each branch sets every view it uses.
     */
    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        // Personal-appointment styling is applied independently of the branches below, so one row
        // can show the grey personal view alongside any availability state.
        ScheduleModel scheduleModel = timesModelArrayList.get(0);
        holder.timeSlotLabel.setText(scheduleModel.getScheduleList().get(0).getAvailabilityList().get(position).getTime());
        if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isPersonalAppointment()) {
            // The flag is cleared here, so highlightPersonalAppointmentlayout takes its first
            // branch, which styles the view without touching its text.
            if (isPersonalAppointmentDisplayed) {
                isPersonalAppointmentDisplayed = false;
            }
            highlightPersonalAppointmentlayout(holder);
        } else {
            //Unhighlight Personal appointment layout
            unHighlightPersonalAppointmentlayout(holder);
        }
        // Inspection without out of office: the scheduled view shows a three-line text and the
        // availability view is hidden, so a tap cannot reach the edit path.
        if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isInspectionScheduled() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getIsOutOfOffice()) {
            // The text is built as "Appointment: \n" + address + "\n" + scheduled time; an address
            // of "12 Main St" and a time of "10:00" give three lines.
            String scheduledTimeSlot = "Appointment: \n".concat(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getInspectionAddress().concat("\n").concat(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getInspectionScheduledTime()));
            highlightInspectionViewOnly(holder, scheduledTimeSlot, true, false);
        } else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isInspectionScheduled() && timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getIsOutOfOffice()) {
            // Same text as above, but highlightBothInspectionAndOutOfOfficeView also keeps the
            // availability view visible with the out-of-office label.
            String scheduledTimeSlot = "Appointment: \n".concat(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getInspectionAddress().concat("\n").concat(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getInspectionScheduledTime()));
            highlightBothInspectionAndOutOfOfficeView(holder, scheduledTimeSlot);
        } else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected()) {
            // Only reached when no inspection is scheduled, so a selected flag never overrides an
            // inspection display.
            highlightView(holder);
        } else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getIsOutOfOffice() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isInspectionScheduled()) {
            // Both flags true means the label and the reason were each shown once, so they are
            // reset. Consecutive out-of-office rows therefore alternate: the first shows the
            // label, the second the reason, the third the label again, and so on.
            if (isOutOfOfficeReasonDisplayed && isOutOfOfficeDisplayed) {
                isOutOfOfficeReasonDisplayed = false;
                isOutOfOfficeDisplayed = false;
            }
            // true and false are passed so that the styling branch inside highlightOutOfOfiiceOnly
            // runs.
            highlightOutOfOfiiceOnly(holder, timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getOutOfOfficereason(), true, false);
        } else if (!timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected()) {
            // Both remaining branches produce the same unselected look.
            unhighlightView(holder);
        } else {
            unhighlightView(holder);
        }
        // Each listener captures the position this row was bound at; notifyItemChanged rebinds a
        // row and installs new listeners with the current index.
        holder.personalAppointmentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists the personal appointments stored on this slot, one simple text
                // item each.
                ArrayAdapter<?> eventsArrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1,
                        timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getPersonalAppointmentsForDateList());

                AlertDialog.Builder eventsDialogBox = new AlertDialog.Builder(mContext);
                eventsDialogBox.setTitle("Google Calendar Events");
                eventsDialogBox.setCancelable(true);
                eventsDialogBox.setIcon(TSProfileSingleton.getTsProfileInstance().getApplicationIcon());
                // A null listener means tapping an entry performs no action of this adapter.
                eventsDialogBox.setAdapter(eventsArrayAdapter, null);
                eventsDialogBox.create();
                eventsDialogBox.show();
            }
        });
        // This view only shows a message; a scheduled appointment cannot be changed from this
        // list.
        holder.scheduledAppointmentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isInspectionScheduled()) {
                    Toast.makeText(mContext, "You cannot modify a scheduled appointment", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This is the only path that edits availability. Slots with an inspection or out of office
        // are refused with a message, a selected slot is deselected, and an unselected slot is
        // selected by rules that depend on whether it is first, last or in the middle.
        holder.availabilityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside edit mode the tap only shows the message at the end and changes nothing.
                if (mIsInEditMode) {
                    //appraiser cannot modify the record which has inspection scheduled
                    if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isInspectionScheduled()) {
                        Toast.makeText(mContext, "You cannot modify a scheduled appointment", Toast.LENGTH_SHORT).show();
                    }
                    //appraiser cannot modify the Out of Office tab from the availability tab
                    else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).getIsOutOfOffice()) {
                        Toast.makeText(mContext, "Please use the Out of Office tab to update or remove Out of Office entries", Toast.LENGTH_SHORT).show();
                    } else {
                        //to handle the unselect of slot
                        if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected()) {

                            // Deselection never checks neighbours here;
                            // checkIfSelectedItemIsHourblock then deselects any neighbour left on
                            // its own.
                            unhighlightView(holder);
                            timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).setSelected(false);
                            //update default timelist with selected slot which user could have selected
                            if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                                updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                                appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                            } else {
                                updatedList.add(timesModelArrayList.get(0));
                                appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                            }

                        }
                        //to handle the select for first and last element
                        else if (position == 0) {
                            //First check to see if the time slot below is Inspection scheduled/outof Office already slotted
                            if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isInspectionScheduled() || timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).getIsOutOfOffice()) {
                                // Slot 0 is refused when slot 1 holds an inspection or is out of
                                // office, since it would have no neighbour to pair with. Reading
                                // slot 1 requires the day to have at least two slots.
                                unhighlightView(holder);
                            } else {
                                // The model is updated before the view, and the following
                                // hour-block check reads this flag to decide whether slot 1 must
                                // be added.
                                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).setSelected(true);
                                highlightView(holder);

                                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                                    appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                } else {
                                    updatedList.add(timesModelArrayList.get(0));
                                    appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                }
                            }

                        } else if (position == timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().size() - 1) {
                            // Mirror of the first-slot rule: the last slot is refused when the
                            // slot before it holds an inspection or is out of office.
                            if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isInspectionScheduled() || timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).getIsOutOfOffice()) {
                                unhighlightView(holder);
                            } else {
                                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).setSelected(true);
                                highlightView(holder);
                                //update default timelist with selected slot which user could have selected
                                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                                    appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                } else {
                                    updatedList.add(timesModelArrayList.get(0));
                                    appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                }
                            }

                        }
                        //To handle any middle elements
                        else {
                            // A middle slot whose next slot is free is selected at once. This
                            // condition and the one below are exact opposites, so only one of the
                            // two blocks runs.
                            if (!timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isInspectionScheduled() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).getIsOutOfOffice()) {
                                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).setSelected(true);
                                highlightView(holder);
                                //update default timelist with selected slot which user could have selected
                                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                                    appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                } else {
                                    updatedList.add(timesModelArrayList.get(0));
                                    appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                }
                            }


                            // The next slot is blocked, so the pair has to be formed with the slot
                            // before. It is allowed when that slot is already selected, or when it
                            // is free and gets selected too.
                            if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isInspectionScheduled() || timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).getIsOutOfOffice()) {
                                if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected()) {

                                    // The previous slot already belongs to a selection, so joining
                                    // it is enough and no other row needs a rebind.
                                    timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).setSelected(true);
                                    highlightView(holder);
                                    //update default timelist with selected slot which user could have selected
                                    if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                                        updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                    } else {
                                        updatedList.add(timesModelArrayList.get(0));
                                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                    }

                                } else if (!timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).getIsOutOfOffice() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isInspectionScheduled()) {

                                    // Example: slot 5 is out of office, slot 3 is free and the
                                    // user taps slot 4; slots 3 and 4 are both selected and both
                                    // are logged.
                                    timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).setSelected(true);
                                    timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).setSelected(true);
                                    highlightView(holder);
                                    //update default timelist with selected slot which user could have selected
                                    if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                                        updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1));
                                        // Slot position - 1 was changed without its holder at
                                        // hand, so it is rebound to show the highlight; the
                                        // current row was already highlighted through holder.
                                        notifyItemChanged(position - 1);
                                    } else {
                                        updatedList.add(timesModelArrayList.get(0));
                                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position));
                                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1));
                                        notifyItemChanged(position - 1);
                                    }

                                }
                            }
                        }
                        //adjust the neighbouring slots so the selection forms an hour block
                        checkIfSelectedItemIsHourblock(position);


                    }
                } else {
                    // Shown for every availability tap while edit mode is off.
                    Toast.makeText(mContext, "Please select edit to make changes to availability", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * No notify call is needed, because the click listener reads mIsInEditMode when the tap
     * happens.
     */
    public void setIsInEditMode(boolean isInEditMode) {
        this.mIsInEditMode = isInEditMode;
    }

    /**
     * Lets the host read the current mode, for example to toggle it from a button.
     */
    public boolean getIsInEditMode(){
       return mIsInEditMode;
    }


    /**
     * The parent is passed so the row gets the RecyclerView's layout parameters; attachToRoot is
     * false because RecyclerView attaches the view itself.
     */
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.timeslot_list_row_item, parent, false);
        return new CustomViewHolder(view);

    }

    /**
     * Resets the availability view to the transparent "tap to add" look and hides the scheduled
     * view. Recycled rows therefore lose any earlier inspection or out-of-office text.
     */
    private void unhighlightView(CustomViewHolder holder) {
        holder.availabilityTextView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        holder.availabilityTextView.setText(R.string.tap_add_event);
        holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
        holder.availabilityTextView.setVisibility(View.VISIBLE);
        holder.scheduledAppointmentTextView.setVisibility(View.GONE);
    }

    /**
     * Selected look: green background and the "event added" text. The scheduled view is hidden
     * because this state only applies to slots without an inspection.
     */
    private void highlightView(CustomViewHolder holder) {

        holder.availabilityTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.AvailabilityGreen));
        holder.availabilityTextView.setText(R.string.event_added);
        holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
        holder.availabilityTextView.setVisibility(View.VISIBLE);
        holder.scheduledAppointmentTextView.setVisibility(View.GONE);
    }

    /**
     * Makes the grey personal-appointment view visible; the first branch leaves the view's text as
     * it is and sets the shared flag, while the second clears the text.
     */
    private void highlightPersonalAppointmentlayout(CustomViewHolder holder) {
        if (!isPersonalAppointmentDisplayed) {
            holder.personalAppointmentTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.PersonalAppointmentGrey));
            holder.personalAppointmentTextView.setVisibility(View.VISIBLE);
            holder.personalAppointmentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
            isPersonalAppointmentDisplayed = true;
        } else {
            holder.personalAppointmentTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.PersonalAppointmentGrey));
            holder.personalAppointmentTextView.setVisibility(View.VISIBLE);
            holder.personalAppointmentTextView.setText("");
            holder.personalAppointmentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
        }
    }

    /**
     * Hides the personal view on rows without a personal appointment, so a recycled row does not
     * keep the grey block from an earlier slot.
     */
    private void unHighlightPersonalAppointmentlayout(CustomViewHolder holder) {

        holder.personalAppointmentTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.TertiaryGreen));
        holder.personalAppointmentTextView.setVisibility(View.GONE);
        holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
    }

    /**
     * Acts only when isInspection is true and isOutOfOffice is false, which is what
     * onBindViewHolder passes. The availability view is filled with out-of-office styling but set
     * to GONE, so only the blue scheduled view shows.
     */
    private void highlightInspectionViewOnly(CustomViewHolder holder, String address, boolean isInspection, boolean isOutOfOffice) {
        if (isInspection && !isOutOfOffice) {
            /**
             * display the address in the scheduled appointment view and hide the out of office view
             */
            holder.scheduledAppointmentTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ScheduledInspectionBlue));
            holder.scheduledAppointmentTextView.setText(address);
            holder.scheduledAppointmentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
            holder.scheduledAppointmentTextView.setVisibility(View.VISIBLE);
            holder.availabilityTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.OutofOfficeRed));
            holder.availabilityTextView.setText(OUT_OF_OFFICE_TEXT);
            holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
            holder.availabilityTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Acts only for isInspection true and isOutOfOffice false. Inside, the two shared flags choose
     * between the label, the reason and an empty red block, and each choice sets the flag for the
     * next bind.
     */
    private void highlightOutOfOfiiceOnly(CustomViewHolder holder, String outOfOfficereason, boolean isInspection, boolean isOutOfOffice) {
        if (isInspection && !isOutOfOffice) {
            // Made visible first, because an earlier inspection bind on this recycled view may
            // have set it to GONE.
            holder.availabilityTextView.setVisibility(View.VISIBLE);
            if (!isOutOfOfficeDisplayed) {
                holder.availabilityTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.OutofOfficeRed));
                holder.availabilityTextView.setText(OUT_OF_OFFICE_TEXT);
                holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
                isOutOfOfficeDisplayed = true;
            } else if (!isOutOfOfficeReasonDisplayed) {
                holder.availabilityTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.OutofOfficeRed));
                holder.availabilityTextView.setText(outOfOfficereason);
                holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
                isOutOfOfficeReasonDisplayed = true;
            } else {
                // Empty red block, used when both flags are already set at call time.
                holder.availabilityTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.OutofOfficeRed));
                holder.availabilityTextView.setText("");
                holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // The scheduled view is hidden because this branch only handles out of office without
            // an inspection.
            holder.scheduledAppointmentTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows both views at once: the red out-of-office label and, next to it, the blue appointment
     * text built by onBindViewHolder.
     */
    private void highlightBothInspectionAndOutOfOfficeView(CustomViewHolder holder, String address) {
        holder.availabilityTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.OutofOfficeRed));
        holder.availabilityTextView.setText(OUT_OF_OFFICE_TEXT);
        holder.availabilityTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
        holder.availabilityTextView.setVisibility(View.VISIBLE);
        holder.scheduledAppointmentTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ScheduledInspectionBlue));
        holder.scheduledAppointmentTextView.setText(address);
        holder.scheduledAppointmentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
        holder.scheduledAppointmentTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps selections in blocks of consecutive slots: a lone selected slot is extended to its
     * neighbour, and a neighbour left on its own after a deselection is deselected as well.
     *
     * @param position the index of the item being modified in the time view.
     */

    private void checkIfSelectedItemIsHourblock(int position) {
        // First slot: only slot 1, and in one case slot 2, are inspected. Reading slot 2 requires
        // the day to have at least three slots when the later checks are reached.
        if (position == 0) {
            if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected() &&
                    timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isSelected()) {

            }
            else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isSelected() && (!timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isInspectionScheduled() || !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).getIsOutOfOffice())) {

                // Slot 0 was just selected and slot 1 is not. Slot 1 is added unless it is both
                // inspection-scheduled and out of office, because the condition joins those two
                // tests with "or" after negating them.
                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).setSelected(true);
                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                }else{
                    // Here element 0 of updatedList is replaced, whereas the click handler appends
                    // in the same situation.
                    updatedList.set(0, timesModelArrayList.get(0));
                }
                appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1));
                // Slot 1 changed without its holder being available, so it is rebound to show the
                // new state.
                notifyItemChanged(position + 1);
            }

            else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected() || timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isSelected() && timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 2).isSelected()) {
            }
            else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 2).isSelected()) {
                // Reached when slot 0 is not selected, slot 1 is, and slot 2 is not. Example:
                // deselecting slot 0 of the pair 0–1 also deselects slot 1, which would otherwise
                // stand alone.
                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).setSelected(false);
                // In this branch the slot is logged before updatedList is updated; the order of
                // the two lists' updates does not depend on each other.
                appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1));
                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                }else {
                    updatedList.set(0, timesModelArrayList.get(0));
                }
                notifyItemChanged(position + 1);
            }

        }
        else if (position == timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().size() - 1) {
            // Last slot: mirror of the first-slot rules, looking at position - 1 and position - 2.
            if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected() &&
                    timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected()) {

            }
            else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected() && (!timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isInspectionScheduled() || !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).getIsOutOfOffice())) {
                // A selected last slot with a free previous slot pulls that slot in, unless it is
                // both inspection-scheduled and out of office.
                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).setSelected(true);
                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                }else {
                    updatedList.set(0, timesModelArrayList.get(0));
                }
                appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1));
                notifyItemChanged(position - 1);
            }
            else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected() || timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected() && timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 2).isSelected()) {
               // Nothing to do
            }
            else if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 2).isSelected()) {
                // Example with ten slots: the user deselects slot 9 while slot 8 is selected and
                // slot 7 is not, so slot 8 is deselected as well.
                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).setSelected(false);
                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                }else {
                    updatedList.set(0, timesModelArrayList.get(0));
                }
                appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1));
                notifyItemChanged(position - 1);
            }
        } else {
            // Middle slot that is now selected with both neighbours unselected: the block is
            // extended to the right. Example: tap slot 5 with slots 4 and 6 free, and slot 6
            // becomes selected too.
            if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isSelected() && (!timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isInspectionScheduled() || !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).getIsOutOfOffice())) {
                timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).setSelected(true);
                if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                    updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                }else {
                    updatedList.set(0, timesModelArrayList.get(0));
                }
                appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1));
                notifyItemChanged(position + 1);
            }
            // This check and the one at the right edge below both run after the extension above.
            // The left side is handled first, then the right side.
            if (position == 1) {
                // Nothing to do on the left when the tapped slot is still selected.
                if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected()) {

                } else {
                    // After slot 1 is deselected, slot 0 has no partner left, so it is deselected
                    // if it was selected.
                    if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected()) {
                        timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).setSelected(false);
                        if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                            updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                        }else {
                            updatedList.set(0, timesModelArrayList.get(0));
                        }
                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1));
                        notifyItemChanged(position - 1);
                    }

                }

            } else {
                // For positions of 2 or more, the slot to the left is deselected only if it would
                // be isolated, that is, when the slot two places to the left is not selected.
                if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected()) {

                } else {
                    // Example: slots 3, 4 and 5 selected and slot 5 deselected; slot 4 still pairs
                    // with slot 3, so it stays. With slot 3 unselected, slot 4 would be cleared.
                    if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 2).isSelected()) {
                        timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1).setSelected(false);
                        if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                            updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                        }else{
                            updatedList.set(0, timesModelArrayList.get(0));
                        }
                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position - 1));
                        notifyItemChanged(position - 1);
                    }
                }
            }
            // Right-edge counterpart: when position is the second-to-last index, the last slot has
            // no further partner, so a selected last slot is deselected once the tapped slot is
            // deselected.
            if (position == timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().size() - 2) {
                if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected()) {

                } else {
                    if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isSelected()) {
                        timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).setSelected(false);
                        if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                            updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                        } else {
                            updatedList.set(0, timesModelArrayList.get(0));
                        }
                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1));
                        notifyItemChanged(position + 1);
                    }

                }

            } else {
                // Otherwise the slot to the right is deselected only if the slot two places to the
                // right is not selected, which keeps any block of two or more slots.
                if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position).isSelected()) {

                } else {
                    if (timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).isSelected() && !timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 2).isSelected()) {
                        timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1).setSelected(false);
                        if (updatedList.get(0).scheduleList != null && !updatedList.get(0).scheduleList.isEmpty()) {
                            updatedList.get(0).scheduleList.add(timesModelArrayList.get(0).getScheduleList().get(0));
                        }else{
                            updatedList.set(0, timesModelArrayList.get(0));
                        }
                        appraisalScheduleModelArrayList.add(timesModelArrayList.get(0).getScheduleList().get(0).getAvailabilityList().get(position + 1));
                        notifyItemChanged(position + 1);
                    }
                }
            }

        }
    }




    /**
     * Returns the live change log rather than a copy, so the caller sees every later tap and can
     * clear it to start a new batch.
     */
    public ArrayList<TimesModel> getCurrentChangesToAvailability() {
        return appraisalScheduleModelArrayList;
    }


    /**
     * Also returns the live list that each change appended to or replaced.
     */
    public ArrayList<ScheduleModel> getDefault_UpdatedAvailabilityList() {
        return updatedList;
    }


    /**
     * Looks up the four row views once per inflated row, so binding only sets their properties.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {

        private TextView timeSlotLabel;
        private TextView availabilityTextView;
        private TextView scheduledAppointmentTextView;
        private TextView personalAppointmentTextView;

        /**
         * The IDs must exist in the row layout inflated by onCreateViewHolder; otherwise a field
         * is null and the first bind that uses it fails.
         */
        CustomViewHolder(View itemView) {
            super(itemView);

            this.timeSlotLabel = itemView.findViewById(R.id.hourLabelId);
            this.availabilityTextView = itemView.findViewById(R.id.eventlabelId);
            this.personalAppointmentTextView = itemView.findViewById(R.id.personalApptTextviewId);
            this.scheduledAppointmentTextView = itemView.findViewById(R.id.scheduledApptTextviewId);
        }
    }
}
