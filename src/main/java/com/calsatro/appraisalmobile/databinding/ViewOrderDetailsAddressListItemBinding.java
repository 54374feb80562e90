/*
 * Holds typed references to every child view of one order-details address list item, so calling
 * code can fill in the address, client, order ID, due date, fee, bookmark and trainee fields
 * without repeated lookups. Callers either inflate the item layout through one of the inflate
 * overloads or pass an already inflated root to bind. Bind looks up each required child by its
 * resource ID in a fixed order, stops at the first one it cannot find, and throws with that ID's
 * resource name. When every lookup succeeds, the private constructor stores all views in final
 * fields, and getRoot hands back the outer RelativeLayout.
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
 * Instances come only from bind, directly or through inflate, so every public field here is
 * non-null and stays fixed for the life of the object.
 */
public final class ViewOrderDetailsAddressListItemBinding {
  
    
    /**
     * The inflated root of the item; getRoot hands it back so it can be added to a list or parent
     * view.
     */
    private final RelativeLayout rootView;

    
    public final ImageView addressIcon;

    
    public final RelativeLayout addressIconLayout;

    
    public final ImageView bookmarkIcon;

    
    public final RelativeLayout dateLayoutPerformanceReport;

    
    public final ImageView hourGlassIcon;

    
    public final TextView orderDetailProductTypeName;

    
    public final TextView orderDetailTransactionTypeName;

    
    public final TextView orderDetailsAddress1;

    
    public final TextView orderDetailsAddress2;

    
    /**
     * Refers to the same object as rootView, because bind assigns the root itself here instead of
     * searching for a child.
     */
    public final RelativeLayout orderDetailsAddressLayout;

    
    public final TextView orderDetailsCityStateZip;

    
    public final TextView orderDetailsClientName;

    
    public final TextView orderDetailsOrderID;

    
    public final TextView orderDetailsOrderIDLabel;

    
    public final ImageView orderTagIcon;

    
    public final TextView partnerReferenceNumber;

    
    public final RelativeLayout relPriorAppraisal;

    
    public final ImageView traineeIcon;

    
    public final RelativeLayout traineeLayout;

    
    public final TextView txtBookmark;

    
    public final TextView txtCaseFileID;

    
    public final TextView txtDueType;

    
    public final TextView txtFHANumber;

    
    public final TextView txtOrderFeeOrPoints;

    
    public final TextView txtPerformanceOrReportDueDate;

    
    public final TextView txtTraineeInfo;

    
    public final RelativeLayout typeLayout;

    /**
     * Private so that only bind can build an instance, after it has checked that all 27 views
     * exist.
     */
    private ViewOrderDetailsAddressListItemBinding(
        RelativeLayout rootView,
        ImageView addressIcon,
        RelativeLayout addressIconLayout,
        ImageView bookmarkIcon,
        RelativeLayout dateLayoutPerformanceReport,
        ImageView hourGlassIcon,
        TextView orderDetailProductTypeName,
        TextView orderDetailTransactionTypeName,
        TextView orderDetailsAddress1,
        TextView orderDetailsAddress2,
        RelativeLayout orderDetailsAddressLayout,
        TextView orderDetailsCityStateZip,
        TextView orderDetailsClientName,
        TextView orderDetailsOrderID,
        TextView orderDetailsOrderIDLabel,
        ImageView orderTagIcon,
        TextView partnerReferenceNumber,
        RelativeLayout relPriorAppraisal,
        ImageView traineeIcon,
        RelativeLayout traineeLayout,
        TextView txtBookmark,
        TextView txtCaseFileID,
        TextView txtDueType,
        TextView txtFHANumber,
        TextView txtOrderFeeOrPoints,
        TextView txtPerformanceOrReportDueDate,
        TextView txtTraineeInfo,
        RelativeLayout typeLayout) {
      this.rootView = rootView;
      this.addressIcon = addressIcon;
      this.addressIconLayout = addressIconLayout;
      this.bookmarkIcon = bookmarkIcon;
      this.dateLayoutPerformanceReport = dateLayoutPerformanceReport;
      this.hourGlassIcon = hourGlassIcon;
      this.orderDetailProductTypeName = orderDetailProductTypeName;
      this.orderDetailTransactionTypeName = orderDetailTransactionTypeName;
      this.orderDetailsAddress1 = orderDetailsAddress1;
      this.orderDetailsAddress2 = orderDetailsAddress2;
      this.orderDetailsAddressLayout = orderDetailsAddressLayout;
      this.orderDetailsCityStateZip = orderDetailsCityStateZip;
      this.orderDetailsClientName = orderDetailsClientName;
      this.orderDetailsOrderID = orderDetailsOrderID;
      this.orderDetailsOrderIDLabel = orderDetailsOrderIDLabel;
      this.orderTagIcon = orderTagIcon;
      this.partnerReferenceNumber = partnerReferenceNumber;
      this.relPriorAppraisal = relPriorAppraisal;
      this.traineeIcon = traineeIcon;
      this.traineeLayout = traineeLayout;
      this.txtBookmark = txtBookmark;
      this.txtCaseFileID = txtCaseFileID;
      this.txtDueType = txtDueType;
      this.txtFHANumber = txtFHANumber;
      this.txtOrderFeeOrPoints = txtOrderFeeOrPoints;
      this.txtPerformanceOrReportDueDate = txtPerformanceOrReportDueDate;
      this.txtTraineeInfo = txtTraineeInfo;
      this.typeLayout = typeLayout;
    }

    /**
     * Returns the outer RelativeLayout. Callers attach this view to the screen, because the other
     * fields are its descendants.
     */
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the returned root has no layout params
     * from a container until someone adds it.
     */
    public static ViewOrderDetailsAddressListItemBinding inflate(
        LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it.
     */
    public static ViewOrderDetailsAddressListItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
      // Passes false here even when attaching, so the inflater uses parent only to build matching
      // layout params, and the view is added explicitly below.
      View root = inflater.inflate(R.layout.view_order_details_address_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // All field lookup and validation is delegated to bind, so inflated and pre-existing roots
      // go through the same checks.
      return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose descendants include every ID below. A root of any
     * other type fails with a ClassCastException at the casts.
     */
    public static ViewOrderDetailsAddressListItemBinding bind(View rootView) {

        // Before each lookup, this is set to the ID about to be searched, so after a break it
        // names exactly the view that was missing.
        int id;
        // Every break out of this labeled block falls through to the throw after it. The only
        // normal exit from the method is the return at the end of the block.
        missingId: {
            id = R.id.addressIcon;
            // findChildViewById searches among the root's descendants, so a view with this ID that
            // is the root itself would not be found here.
            ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.addressIcon);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.addressIconLayout;
            RelativeLayout addressIconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.addressIconLayout);
            if (addressIconLayout == null) {
                break missingId;
            }

            id = R.id.bookmarkIcon;
            ImageView bookmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bookmarkIcon);
            if (bookmarkIcon == null) {
                break missingId;
            }

            id = R.id.dateLayoutPerformanceReport;
            RelativeLayout dateLayoutPerformanceReport = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dateLayoutPerformanceReport);
            if (dateLayoutPerformanceReport == null) {
                break missingId;
            }

            id = R.id.hourGlassIcon;
            ImageView hourGlassIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hourGlassIcon);
            if (hourGlassIcon == null) {
                break missingId;
            }

            id = R.id.orderDetailProductTypeName;
            TextView orderDetailProductTypeName = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailProductTypeName);
            if (orderDetailProductTypeName == null) {
                break missingId;
            }

            id = R.id.orderDetailTransactionTypeName;
            TextView orderDetailTransactionTypeName = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailTransactionTypeName);
            if (orderDetailTransactionTypeName == null) {
                break missingId;
            }

            id = R.id.orderDetailsAddress1;
            TextView orderDetailsAddress1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailsAddress1);
            if (orderDetailsAddress1 == null) {
                break missingId;
            }

            id = R.id.orderDetailsAddress2;
            TextView orderDetailsAddress2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailsAddress2);
            if (orderDetailsAddress2 == null) {
                break missingId;
            }

            // No lookup or null check is done here, and id is not updated, because this view is
            // the root that was passed in, which is never null at this point.
            RelativeLayout orderDetailsAddressLayout = (RelativeLayout) rootView;

            id = R.id.orderDetailsCityStateZip;
            TextView orderDetailsCityStateZip = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailsCityStateZip);
            if (orderDetailsCityStateZip == null) {
                break missingId;
            }

            id = R.id.orderDetailsClientName;
            TextView orderDetailsClientName = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailsClientName);
            if (orderDetailsClientName == null) {
                break missingId;
            }

            id = R.id.orderDetailsOrderID;
            TextView orderDetailsOrderID = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailsOrderID);
            if (orderDetailsOrderID == null) {
                break missingId;
            }

            id = R.id.orderDetailsOrderIDLabel;
            TextView orderDetailsOrderIDLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDetailsOrderIDLabel);
            if (orderDetailsOrderIDLabel == null) {
                break missingId;
            }

            id = R.id.orderTagIcon;
            ImageView orderTagIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.orderTagIcon);
            if (orderTagIcon == null) {
                break missingId;
            }

            id = R.id.partnerReferenceNumber;
            TextView partnerReferenceNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.partnerReferenceNumber);
            if (partnerReferenceNumber == null) {
                break missingId;
            }

            id = R.id.relPriorAppraisal;
            RelativeLayout relPriorAppraisal = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relPriorAppraisal);
            if (relPriorAppraisal == null) {
                break missingId;
            }

            id = R.id.traineeIcon;
            ImageView traineeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.traineeIcon);
            if (traineeIcon == null) {
                break missingId;
            }

            id = R.id.traineeLayout;
            RelativeLayout traineeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.traineeLayout);
            if (traineeLayout == null) {
                break missingId;
            }

            id = R.id.txtBookmark;
            TextView txtBookmark = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtBookmark);
            if (txtBookmark == null) {
                break missingId;
            }

            id = R.id.txtCaseFileID;
            TextView txtCaseFileID = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCaseFileID);
            if (txtCaseFileID == null) {
                break missingId;
            }

            id = R.id.txtDueType;
            TextView txtDueType = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDueType);
            if (txtDueType == null) {
                break missingId;
            }

            id = R.id.txtFHANumber;
            TextView txtFHANumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtFHANumber);
            if (txtFHANumber == null) {
                break missingId;
            }

            id = R.id.txtOrderFeeOrPoints;
            TextView txtOrderFeeOrPoints = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtOrderFeeOrPoints);
            if (txtOrderFeeOrPoints == null) {
                break missingId;
            }

            id = R.id.txtPerformanceOrReportDueDate;
            TextView txtPerformanceOrReportDueDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPerformanceOrReportDueDate);
            if (txtPerformanceOrReportDueDate == null) {
                break missingId;
            }

            id = R.id.txtTraineeInfo;
            TextView txtTraineeInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTraineeInfo);
            if (txtTraineeInfo == null) {
                break missingId;
            }

            // This is the last check, so a missing typeLayout is reported only when all 26 earlier
            // lookups have succeeded.
            id = R.id.typeLayout;
            RelativeLayout typeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.typeLayout);
            if (typeLayout == null) {
                break missingId;
            }

            // Reaching this point means all lookups succeeded. The root is passed twice, once as
            // rootView and once as orderDetailsAddressLayout.
            return new ViewOrderDetailsAddressListItemBinding((RelativeLayout) rootView, addressIcon,
                    addressIconLayout, bookmarkIcon, dateLayoutPerformanceReport, hourGlassIcon,
                    orderDetailProductTypeName, orderDetailTransactionTypeName, orderDetailsAddress1,
                    orderDetailsAddress2, orderDetailsAddressLayout, orderDetailsCityStateZip,
                    orderDetailsClientName, orderDetailsOrderID, orderDetailsOrderIDLabel, orderTagIcon,
                    partnerReferenceNumber, relPriorAppraisal, traineeIcon, traineeLayout, txtBookmark,
                    txtCaseFileID, txtDueType, txtFHANumber, txtOrderFeeOrPoints,
                    txtPerformanceOrReportDueDate, txtTraineeInfo, typeLayout);
        }
        // getResourceName gives the package-qualified name of the ID that failed. For example, a
        // missing bookmarkIcon yields a name ending in ":id/bookmarkIcon", which is clearer to
        // read than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view in the lookup order above. If several views are
        // absent, the later ones go unreported until the first is fixed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
