/*
 * Backs a RecyclerView list of time slots drawn from the first schedule of the first model in the
 * supplied list, and lets the user toggle slots only while edit mode is on. A tap flips the slot's
 * selected flag, repaints the row, and records the change in two lists that the getters hand back:
 * the updated model list and a running list of touched slots. Each tap then runs the hour-block
 * check, which selects or clears a neighbouring slot so that selected slots come in adjacent
 * pairs. That check calls notifyItemChanged so the neighbour's row is rebound. Rows are drawn
 * purely from each slot's time and selected flag, which highlightView and unhighlightView turn
 * into colours and label text.
 */
package com.torlerex.library.tsprofileview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.models.DefaultAppraisalScheduleModel;
import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;
import com.torlerex.library.tsprofileview.models.TimesModel;

import java.util.ArrayList;

/**
 * Each row is one entry of a single inner availability list, so the adapter position doubles as
 * the index into that list everywhere below.
 */
public class DefaultScheduleAdapter extends RecyclerView.Adapter<DefaultScheduleAdapter.CustomViewHolder> {

    /**
     * Only index 0 is read, and within it only schedule 0; other models or schedules in this list
     * never appear as rows.
     */
    private ArrayList<DefaultScheduleModel> defaultTimesModelList;
    /**
     * Appended to on every selection change, including changes the hour-block check makes by
     * itself, so a slot appears again each time it is flipped; nothing in this adapter removes
     * entries.
     */
    private ArrayList<TimesModel> defaultAppraisalScheduleModelArrayList;
    /**
     * May be null at construction; the first tap in edit mode then replaces it with a new list,
     * which the getter returns instead of the caller's reference.
     */
    private ArrayList<DefaultScheduleModel> updatedList;
    private Context mContext;
    /**
     * Read inside the click listener at tap time, so a call to setIsInEditMode takes effect on the
     * next tap without rebinding rows.
     */
    private boolean mIsInEditMode;
    String selectedDate;

    /**
     * Stores the caller's list references without copying, so selection changes made here show up
     * in the caller's own lists and model objects.
     */
    public DefaultScheduleAdapter(Context mContext, ArrayList<DefaultScheduleModel> defaultTimesModelList,
                                  ArrayList<DefaultScheduleModel> updatedList, String selectedDate, boolean mIsInEditMode,
                                  ArrayList<TimesModel> defaultAppraisalScheduleModelArrayList) {
        this.defaultTimesModelList = defaultTimesModelList;
        this.mContext = mContext;
        this.updatedList = updatedList;
        this.defaultAppraisalScheduleModelArrayList = defaultAppraisalScheduleModelArrayList;
        this.mIsInEditMode = mIsInEditMode;
        this.selectedDate = selectedDate;
    }

    /**
     * Returns the live list, not a snapshot; later taps keep appending to the same object.
     */
    public ArrayList<TimesModel> getCurrentChangesToDefaultAvailability() {
        return defaultAppraisalScheduleModelArrayList;
    }

    public ArrayList<DefaultScheduleModel> getDefault_UpdatedAvailabilityList() {
        return updatedList;
    }

    public boolean getIsInEditMode() {
        return mIsInEditMode;
    }

    public void setIsInEditMode(boolean mIsInEditMode) {
        this.mIsInEditMode = mIsInEditMode;
    }

    /*
     * Logic to handle hour blocks. All hour blocks should be selected together.
     */
    private void checkIfSelectedItemIsHourblock(int position) {
        // Runs after the tapped slot's flag has already been flipped and looks up to two slots
        // away. A lone selected slot pulls in a neighbour, and a selected neighbour left without a
        // partner is cleared. Each change it makes is logged the same way as a tap, and its row is
        // refreshed with notifyItemChanged.
        if (position == 0) {
            // near top
            if (defaultTimesModelList.get(position).getScheduleList().get(position).getDefault_AvailabilityList().get(position).isSelected()) {
                if (!defaultTimesModelList.get(position).getScheduleList().get(position).getDefault_AvailabilityList().get(position + 1).isSelected()) {
                    // if top selected and bottom NOT -> select bottom
                    defaultTimesModelList.get(position).getScheduleList().get(position).getDefault_AvailabilityList().get(position + 1).setSelected(true);
                    updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                    defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1));
                    notifyItemChanged(position + 1);
                    return;
                }
            }
            // Slot 0 is now off. If slot 1 is on, it keeps its state only when slot 2 is also on,
            // because slots 1 and 2 then form their own pair; otherwise slot 1 is cleared too.
            if (!defaultTimesModelList.get(position).getScheduleList().get(position).getDefault_AvailabilityList().get(position).isSelected()) {
                // if top NOT and bottom selected -> deselect bottom
                if (defaultTimesModelList.get(position).getScheduleList().get(position).getDefault_AvailabilityList().get(position + 1).isSelected()) {
                    // bottom two items selected
                    if (defaultTimesModelList.get(position).getScheduleList().get(position).getDefault_AvailabilityList().get(position + 2).isSelected()) {
                        return;
                    }
                    defaultTimesModelList.get(position).getScheduleList().get(position).getDefault_AvailabilityList().get(position + 1).setSelected(false);
                    defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1));
                    updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                    notifyItemChanged(position + 1);
                }
            }
        } else if (position == defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().size() - 1) {
            // only check top
            // user on last item
            if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected() &&
                    !defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).isSelected()) {
                // last selected, second from last NOT selected -> select second from last
                defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).setSelected(true);
                updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1));
                notifyItemChanged(position - 1);
            }
            // Stops when the last slot is on, since it is now paired above, or when it is off but
            // the two slots above it are both on and so pair with each other.
            if ((!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()
                    && defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).isSelected()
                    && defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 2).isSelected())
                    || defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()) {
                return;
            }
            // Reached only with the last slot off: a selected slot just above it, with nothing
            // selected above that, has lost its partner and is cleared.
            if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).isSelected()) {
                if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 2).isSelected()) {
                    // third from last NOT selected, second from last selected -> deselect second from last
                    defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).setSelected(false);
                    updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                    defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1));
                    notifyItemChanged(position - 1);
                }
            }
        } else {
            // items between first and last
            if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()) {
                // if current clicked selected
                if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).isSelected()) {
                    // select bottom item if current selected and top not selected
                    if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1).isSelected()) {
                        // select bottom
                        defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1).setSelected(true);
                        updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                        defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1));
                        notifyItemChanged(position + 1);
                    }
                }
            }
            // After the select-below case above, the remaining checks act only when the tapped
            // slot is now off, and they clear a neighbour left without a partner. Position 1 is
            // split out because slot 0 has nothing above it, so a selected slot 0 can only have
            // paired with slot 1 and is cleared without reading index position - 2.
            if (position != 1) {
                if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()) {
                    if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).isSelected()) {
                        // Example: slot 5 cleared, slot 4 on and slot 3 off, so slot 4 has lost
                        // its partner and is cleared; if slot 3 were on, slots 3 and 4 would stay
                        // as a pair.
                        if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 2).isSelected()) {
                            // if top is selected, second from top NOT selected -> deselect top
                            defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).setSelected(false);
                            updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                            defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1));
                            notifyItemChanged(position - 1);
                        }
                    }
                }
            } else {
                if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()) {
                    if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).isSelected()) {
                        defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1).setSelected(false);
                        updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                        defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position - 1));
                        notifyItemChanged(position - 1);
                    }
                }
            }
            // Mirrors the upper check for the slot below. Position size - 2 is split out because
            // the last slot has nothing beneath it, so it is cleared without reading index
            // position + 2.
            if (position != defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().size() - 2) {
                if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()) {
                    if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1).isSelected()) {
                        // With ten slots: slot 5 cleared, slot 6 on and slot 7 off, so slot 6 is
                        // cleared; with slot 7 on, slots 6 and 7 remain a pair.
                        if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 2).isSelected()) {
                            // if bottom is selected, second from bottom NOT selected -> deselect bottom
                            defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1).setSelected(false);
                            updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                            defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1));
                            notifyItemChanged(position + 1);
                        }
                    }
                }
            } else {
                if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()) {
                    if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1).isSelected()) {
                        // last item -> set last item to deselect
                        defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1).setSelected(false);
                        updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                        defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(position + 1));
                        notifyItemChanged(position + 1);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The outer list and its first schedule list must each hold at least one entry, since the
        // count comes from the inner availability list at index 0 of both.
        return defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().size();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches row views itself.
        View view = inflater.inflate(R.layout.default_timeslot_layout, parent, false);

        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // Rows always come from model 0 and schedule 0, matching getItemCount and the click
        // handling.
        DefaultScheduleModel defaultTimesModelListObj = defaultTimesModelList.get(0);
        // Captured as a final copy for the anonymous listener. Each rebind, including those
        // triggered by notifyItemChanged, installs a fresh listener holding the current position.
        final int pos = position;

        holder.timeSlotLabel.setText(defaultTimesModelListObj.getScheduleList().get(0).getDefault_AvailabilityList().get(position).getTime());

        // The highlight is recomputed from the model on every bind, so recycled rows and partners
        // refreshed by the hour-block check show the current flag.
        if (defaultTimesModelListObj.getScheduleList().get(0).getDefault_AvailabilityList().get(position).isSelected()) {
            highlightView(holder);
        } else {
            unhighlightView(holder);
        }

        holder.availabilityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside edit mode the model and both change lists stay untouched, and only a
                // short message is shown.
                if (mIsInEditMode) {
                    // The adapter may be handed no list of changes yet; the first tap starts one.
                    if (updatedList == null) {
                        updatedList = new ArrayList<>();
                    }
                    // A selected slot is cleared and an unselected one is selected. Both paths
                    // repaint the row at once rather than waiting for a rebind.
                    if (defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos).isSelected()) {
                        unhighlightView(holder);
                        defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos).setSelected(false);
                        // The first logged change stores the whole first model in the updated
                        // list. Later changes append that model's first schedule to
                        // updatedList.get(0).defaultScheduleList, so the same schedule object is
                        // added once per tap. The tapped slot is appended to the touched-slot list
                        // in both cases.
                        if (updatedList == null || updatedList.isEmpty()) {
                            updatedList.add(defaultTimesModelList.get(0));
                            defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos));
                        } else {
                            updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                            defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos));
                        }
                    } else {
                        if (!defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos).isSelected()) {
                            defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos).setSelected(true);
                            highlightView(holder);
                            if (updatedList == null || updatedList.isEmpty()) {
                                updatedList.add(defaultTimesModelList.get(0));
                                defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos));
                            } else {
                                updatedList.get(0).defaultScheduleList.add(defaultTimesModelList.get(0).getScheduleList().get(0));
                                defaultAppraisalScheduleModelArrayList.add(defaultTimesModelList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(pos));
                            }
                        } else {
                            unhighlightView(holder);
                        }
                    }
                    // Runs after the tapped flag is flipped, because the pairing rules read the
                    // new state of this slot and its neighbours.
                    checkIfSelectedItemIsHourblock(pos);
                } else {
                    // user tapped to modify default but is not currently in edit mode
                    Toast.makeText(mContext, "Please select edit to make changes to availability", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Looks up the row's time label, status text and tappable layout once per inflated row, so
     * binding only sets values.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {

        private TextView timeSlotLabel;
        private TextView tapToAddEventLabel;
        LinearLayout availabilityLayout;

        CustomViewHolder(View itemView) {
            super(itemView);
            timeSlotLabel = itemView.findViewById(R.id.default_hourLabelId);
            tapToAddEventLabel = itemView.findViewById(R.id.default_eventlabelId);
            availabilityLayout = itemView.findViewById(R.id.default_availabilitylayoutId);
        }
    }

    /**
     * Both this and unhighlightView set the status text colour, so a recycled row never keeps a
     * colour from its earlier state.
     */
    private void highlightView(CustomViewHolder holder) {
        holder.availabilityLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.AvailabilityGreen));
        holder.tapToAddEventLabel.setText(R.string.event_added);
        holder.tapToAddEventLabel.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
    }

    /**
     * Clears the background to transparent and restores the tap-to-add prompt, the look every
     * unselected row is bound with.
     */
    private void unhighlightView(CustomViewHolder holder) {
        holder.availabilityLayout.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        holder.tapToAddEventLabel.setText(R.string.tap_add_event);
        holder.tapToAddEventLabel.setTextColor(ContextCompat.getColor(mContext, R.color.SecondaryBlack));
    }
}
