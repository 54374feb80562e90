/*
 * RecyclerView adapter for the sliding menu: adapter position 0 shows a header greeting the user,
 * and every other position shows an action item's name. onCreateViewHolder inflates a layout
 * according to the type from getItemViewType and looks up its views once; onBindViewHolder then
 * fills them. The header text comes from the navUser string passed to the constructor, and the
 * items come from the caller's list, which the adapter keeps by reference.
 */
package com.calsatro.appraisalmobile.slidingmenu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.slidingmenu.model.ActionBarItem;

import java.util.ArrayList;

public class RecyclerActionBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ActionBarItem> items;
    private LayoutInflater mLayoutInflater;
    /**
     * Reused by every onCreateViewHolder call; it holds the most recently created holder.
     */
    private RecyclerView.ViewHolder mHolder;
    private View view;
    private String navUser;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public RecyclerActionBarAdapter(LayoutInflater layoutInflater, ArrayList<ActionBarItem> items, String navUser) {
        this.items = items;
        this.mLayoutInflater = layoutInflater;
        this.navUser = navUser;

    }


    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Only position 0 is a header, so a non-empty list gets exactly one header and an empty list
     * gets none.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ActionViewHolder) {
            // Items are read by raw adapter position while the count is items.size(), so index 0
            // is covered by the header and never bound as an item; the list's first entry serves
            // as the header's slot.
            ActionBarItem item = this.items.get(position);
            ((ActionViewHolder) viewHolder).ActionBarItemTV.setText(item.mActionBarItemName);
        } else if (viewHolder instanceof HeaderViewHolder) {
            // A null user hides the header text view instead of showing "Welcome, null".
            if (navUser == null) {
                ((HeaderViewHolder) viewHolder).headerName.setVisibility(View.GONE);
            } else {
                // The regex drops everything from the first space to the end, so "First Middle
                // Last" becomes "First"; a name with no space stays whole.
                String userName = navUser.replaceAll(" .+$", "");
                ((HeaderViewHolder) viewHolder).headerName.setText("Welcome, " + userName);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (viewType == TYPE_ITEM) {
            view = mLayoutInflater.inflate(R.layout.action_bar_item, parent, false); //Inflating the layout

            mHolder = new ActionViewHolder(view); //Creating ViewHolder and passing the object of type view
            ((ActionViewHolder) mHolder).ActionBarItemTV = view.findViewById(R.id.action_bar_item_tv);
            ((ActionViewHolder) mHolder).ActionBarItemIMG = view.findViewById(R.id.action_bar_item_img);


            return mHolder; //returning the object created
        } else if (viewType == TYPE_HEADER) {
            view = mLayoutInflater.inflate(R.layout.header_list_view, parent, false); //Inflating the layout
            mHolder = new HeaderViewHolder(view);
            ((HeaderViewHolder) mHolder).headerName = view.findViewById(R.id.header_list_view);
        }
        return mHolder; //returning the object created
    }

    @Override
    public int getItemCount() {
        // The count includes the header slot described in onBindViewHolder.
        return (this.items.size());
    }


    public class ActionViewHolder extends RecyclerView.ViewHolder {

        public TextView ActionBarItemTV;

        public ImageView ActionBarItemIMG;

        public ActionViewHolder(View view) {
            super(view);

        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerName;

        public HeaderViewHolder(View view) {
            super(view);

        }
    }
}
