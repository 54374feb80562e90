/*
 * Feeds a RecyclerView with key and value rows for property details. Keys are read by position
 * from a list and their values looked up in a map. onCreateViewHolder inflates a row and caches
 * its two TextViews in a ViewHolder, which onBindViewHolder then fills.
 */
package com.calsatro.appraisalmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PropertyDetailsAdapter extends RecyclerView.Adapter<PropertyDetailsAdapter.ViewHolder> {

    private HashMap<String, String> mValues;
    private ArrayList<String> mKeyList;

    /**
     * Keeps the caller's own list and map objects, so later edits to them show on the next bind.
     */
    public PropertyDetailsAdapter(ArrayList<String> keyList, HashMap<String, String> values) {
        mValues = values;
        mKeyList = keyList;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the map, while each position indexes the key list, so the list
        // needs at least this many entries.
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A key missing from the map leaves the holder's text unchanged, which on a recycled row
        // is the previous row's text.
        if (mValues.containsKey(mKeyList.get(position))) {
            holder.txtKey.setText(mKeyList.get(position));
            holder.txtValue.setText(mValues.get(mKeyList.get(position)));

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_property_details_row_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtKey;
        TextView txtValue;

        public ViewHolder(View itemView) {
            super(itemView);
            txtKey = itemView.findViewById(R.id.txtKey);
            txtValue = itemView.findViewById(R.id.txtValue);

        }
    }
}
