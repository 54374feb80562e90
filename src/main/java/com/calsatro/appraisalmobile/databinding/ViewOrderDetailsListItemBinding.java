/*
 * Holds typed references to the views of one order-details list item: an icon with a count badge,
 * a title, subtext and a today label. Callers get an instance from inflate, which inflates the
 * item layout, or from bind, which takes an existing root. Bind checks each required child in turn
 * and throws on the first missing ID. On success, the private constructor stores every view, and
 * the RelativeLayout root is returned by getRoot.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null once construction succeeds, because bind returns only after all
 * lookups have found their views.
 */
public final class ViewOrderDetailsListItemBinding {
  
    
    private final RelativeLayout rootView;

    
    public final RelativeLayout badgeLayout;

    
    public final ImageView countIcon;

    
    public final ImageView icon;

    
    public final TextView iconCount;

    
    /**
     * Refers to the same object as rootView, because bind casts the root instead of looking it up.
     */
    public final RelativeLayout orderDetailsListItemLayout;

    
    public final TextView subText;

    
    public final RelativeLayout textLayout;

    
    public final TextView titleText;

    
    public final TextView todayTextDashboard;

    private ViewOrderDetailsListItemBinding(
        RelativeLayout rootView,
        RelativeLayout badgeLayout,
        ImageView countIcon,
        ImageView icon,
        TextView iconCount,
        RelativeLayout orderDetailsListItemLayout,
        TextView subText,
        RelativeLayout textLayout,
        TextView titleText,
        TextView todayTextDashboard) {
      this.rootView = rootView;
      this.badgeLayout = badgeLayout;
      this.countIcon = countIcon;
      this.icon = icon;
      this.iconCount = iconCount;
      this.orderDetailsListItemLayout = orderDetailsListItemLayout;
      this.subText = subText;
      this.textLayout = textLayout;
      this.titleText = titleText;
      this.todayTextDashboard = todayTextDashboard;
    }

    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Neither attaches the view nor supplies parent layout params; the caller places the returned
     * root.
     */
    public static ViewOrderDetailsListItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ViewOrderDetailsListItemBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Inflates with false so that parent supplies only layout params; attaching is done by the
      // addView call, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.view_order_details_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The root must be a RelativeLayout, otherwise the casts fail. Lookups run in field order, and
     * the first missing ID aborts the binding.
     */
    public static ViewOrderDetailsListItemBinding bind(View rootView) {

        // Holds the ID currently being looked up, which the throw below reports after a break.
        int id;
        missingId: {
            id = R.id.badgeLayout;
            RelativeLayout badgeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.badgeLayout);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.countIcon;
            ImageView countIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.countIcon);
            if (countIcon == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconCount;
            TextView iconCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.iconCount);
            if (iconCount == null) {
                break missingId;
            }

            // Not checked and id is not changed, since the root passed in is this view itself.
            RelativeLayout orderDetailsListItemLayout = (RelativeLayout) rootView;

            id = R.id.subText;
            TextView subText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subText);
            if (subText == null) {
                break missingId;
            }

            id = R.id.textLayout;
            RelativeLayout textLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.textLayout);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.todayTextDashboard;
            TextView todayTextDashboard = (TextView) ViewBindings.findChildViewById(rootView, R.id.todayTextDashboard);
            if (todayTextDashboard == null) {
                break missingId;
            }

            // Only reached when all eight child lookups have succeeded. The root fills both the
            // rootView and orderDetailsListItemLayout parameters.
            return new ViewOrderDetailsListItemBinding((RelativeLayout) rootView, badgeLayout,
                    countIcon, icon, iconCount, orderDetailsListItemLayout, subText, textLayout,
                    titleText, todayTextDashboard);
        }
        // Converts the failing ID to its package-qualified resource name, such as one ending in
        // ":id/subText", so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
