/*
 * Backs a grid of image files with an in-memory list of CustomGallery items. addAll replaces the
 * list. deleteSelectedItem removes one entry and writes the remaining file paths back through
 * Settings. Both refresh the grid and report the new size to the listener. getView loads each
 * image from its local path and shows a selection marker only in multiple-pick mode.
 */
package com.torlerex.library.tsprofileview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlerex.library.tsprofileview.databinding.GalleryItemBinding;
import com.torlerex.library.tsprofileview.models.CustomGallery;
import com.torlerex.library.tsprofileview.models.Settings;

import java.util.ArrayList;

/**
 * Grid of the photos attached to a document. Removing one also removes it from the stored photo
 * set, and the listener is told the new count.
 */
public class GalleryAdapter extends BaseAdapter {

    public interface GalleryAdapterInterface {
        void totalImageInTheGallery(int count);
    }

    private final Context mContext;
    private final ImageLoader imageLoader;
    private final GalleryAdapterInterface listener;
    private final ArrayList<CustomGallery> data = new ArrayList<>();
    private boolean isActionMultiplePick;

    public GalleryAdapter(Context context, ImageLoader imageLoader, GalleryAdapterInterface listener) {
        this.mContext = context;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    public void setMultiplePick(boolean isMultiplePick) {
        this.isActionMultiplePick = isMultiplePick;
    }

    /**
     * Clearing first makes a second call replace the list rather than append to it; an empty list
     * reports a count of 0.
     */
    public void addAll(ArrayList<CustomGallery> files) {
        data.clear();
        data.addAll(files);
        notifyDataSetChanged();
        listener.totalImageInTheGallery(data.size());
    }

    /**
     * The position must lie within the list, or remove throws. With three items and position 1,
     * the paths of items 0 and 2 are stored and the listener gets 2.
     */
    public void deleteSelectedItem(int position) {
        data.remove(position);
        ArrayList<String> paths = new ArrayList<>();
        for (CustomGallery item : data) {
            paths.add(item.sdcardPath);
        }
        Settings.putStringCollection(mContext, paths);
        notifyDataSetChanged();
        listener.totalImageInTheGallery(data.size());
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CustomGallery getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again instead of inflating a new layout.
        GalleryItemBinding binding = convertView == null
                ? GalleryItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : GalleryItemBinding.bind(convertView);
        CustomGallery item = data.get(position);
        imageLoader.displayImage("file://" + item.sdcardPath, binding.imgQueue);
        // The marker needs both the multiple-pick flag and the item's own selection; if either is
        // false, the marker is hidden.
        binding.imgQueueMultiSelected.setVisibility(isActionMultiplePick && item.isSelected ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
