/*
 * Shows a list of Availability entries as rows, each with formatted start and end dates, an
 * optional reason and an action button. Binding turns each stored timestamp into readable text,
 * then picks the row's look from isSuspended and isCurrentlyUnavailable. Suspended rows show a
 * reason, or a fixed fallback text, and no button. Other rows get a button that opens a yes/no
 * dialog; on yes the adapter stores the row position in mSetPosition and hands a one-entry id map
 * to the owning OutofOfficeFragment's deleteAvailability.
 */
package com.torlerex.library.tsprofileview.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.fragments.OutofOfficeFragment;
import com.torlerex.library.tsprofileview.models.Availability;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutofOfficeAdapter extends RecyclerView.Adapter<OutofOfficeAdapter.ViewHolder> {
    /**
     * Typed as a plain Fragment, but the confirm handler casts it back to OutofOfficeFragment, so
     * any other fragment assigned here would fail that cast.
     */
    public Fragment fragment;
    /**
     * Position of the row whose delete was last confirmed, read from the holder when the user taps
     * yes; it stays at its default 0 until the first confirmation.
     */
    public int mSetPosition;
    private List<Availability> mList;
    private Activity mActivity;

    public OutofOfficeAdapter(Activity activity, List<Availability> dataList, OutofOfficeFragment fragment) {
        mList = dataList;
        mActivity = activity;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final int adapterPos = holder.getAdapterPosition();
        // The item fetched here is captured by the click handler below, so the id sent on delete
        // is that of the row as it was bound.
        final Availability item = mList.get(adapterPos);
        //set start/end date
        holder.txtStartDate.setText(TSProfileSingleton.getFormattedDate(item.fromDate, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy hh:mm a"));
        // Both timestamps must match the pattern yyyy-MM-dd'T'HH:mm:ss and are shown as
        // abbreviated month, day, year and 12-hour time with an AM/PM marker.
        holder.txtEndDate.setText(TSProfileSingleton.getFormattedDate(item.toDate, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy hh:mm a"));

        holder.txtReason.setVisibility(View.VISIBLE);
        holder.btnEditOOO.setVisibility(View.VISIBLE);
        if (item.isSuspended) {
            // reason is compared with equals, so it must be non-null; an empty reason falls back
            // to the fixed suspension text.
            if (item.reason.equals("")) {
                holder.txtReason.setText("Suspension.");
            } else {
                holder.txtReason.setText(item.reason);
            }
            // Views are recycled; visibility is reset to VISIBLE above before each bind.
            holder.btnEditOOO.setVisibility(View.GONE);
        } else {
            if (item.reason.equals("")) {
                // Same recycling rule: visibility is reset to VISIBLE above before each bind.
                holder.txtReason.setVisibility(View.GONE);
            } else {
                holder.txtReason.setText(item.reason);
            }
            // A currently unavailable entry gets the im_back label in the primary colour; any
            // other entry gets the delete label in the secondary colour. Both choices open the
            // same confirmation dialog.
            if (item.isCurrentlyUnavailable) {
                holder.btnEditOOO.setText(R.string.im_back);
                holder.btnEditOOO.setBackgroundColor(ResourcesCompat.getColor(mActivity.getResources(), R.color.profile_primary_two, null));
            } else {
                holder.btnEditOOO.setText(R.string.delete);
                holder.btnEditOOO.setBackgroundColor(ResourcesCompat.getColor(mActivity.getResources(), R.color.profile_secondary_one, null));
            }

            holder.btnEditOOO.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(mActivity)
                            .setTitle(R.string.attention)
                            .setCancelable(true)
                            .setIcon(TSProfileSingleton.getTsProfileInstance().getApplicationIcon())
                            .setMessage(R.string.remove_ooo)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    TSProfileSingleton.logEvents("TSProfile_DeleteAvail_Button");
                                    // The position is read at confirmation time rather than at
                                    // bind time, so it reflects any inserts or removals made after
                                    // the row was bound.
                                    mSetPosition = holder.getAdapterPosition();
                                    Map<String, String> map = new HashMap<>();
                                    // The request carries only the entry's numeric id, converted
                                    // to text.
                                    map.put("VendorAvailabilityExceptionId", String.valueOf(item.availabilityId));
                                    ((OutofOfficeFragment) fragment).deleteAvailability(map);
                                }
                            })
                            .setNegativeButton(R.string.no, null)
                            .create()
                            .show();
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.availability_row_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the button and the three text views once per inflated row, so binding can reuse
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        Button btnEditOOO;
        TextView txtStartDate, txtEndDate, txtReason;

        ViewHolder(View itemView) {
            super(itemView);
            btnEditOOO = (Button) itemView.findViewById(R.id.btnEditOOO);
            txtStartDate = (TextView) itemView.findViewById(R.id.txtStartDate);
            txtEndDate = (TextView) itemView.findViewById(R.id.txtEndDate);
            txtReason = (TextView) itemView.findViewById(R.id.txtReason);
        }
    }

}
