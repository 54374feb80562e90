/*
 * Adapts a list of drawer items to row views. Each row is filled through the view binding of the
 * item layout, and a recycled row is reused when the list offers one.
 */
package com.calsatro.appraisalmobile.slidingmenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.calsatro.appraisalmobile.databinding.ActionBarItemBinding;
import com.calsatro.appraisalmobile.slidingmenu.model.ActionBarItem;

import java.util.ArrayList;

/**
 * Rows of the navigation drawer list: each item's icon and name.
 */
public class ActionBarAdapter extends ArrayAdapter<ActionBarItem> {

    /**
     * The resource id only reaches ArrayAdapter. getView inflates the binding's own layout
     * instead.
     */
    public ActionBarAdapter(Context context, int resource, ArrayList<ActionBarItem> items) {
        super(context, resource, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is re-bound rather than inflated again. Inflating with attachToRoot false
        // leaves it to the list to attach the row.
        ActionBarItemBinding binding = convertView == null
                ? ActionBarItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ActionBarItemBinding.bind(convertView);
        ActionBarItem item = getItem(position);
        binding.actionBarItemTv.setText(item.mActionBarItemName);
        // mActionBarItemIcon is used as a drawable resource id.
        binding.actionBarItemImg.setImageResource(item.mActionBarItemIcon);
        return binding.getRoot();
    }
}
