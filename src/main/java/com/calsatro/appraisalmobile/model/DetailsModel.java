/*
 * Data holder that adds to AppraisalQueueModel the display fields of one list row and a set of
 * order-level fields, some as public fields and some behind getters and setters. The
 * seven-argument constructor sets only the row's look (title, sub text, icon, colours, item type
 * and layout); every other field keeps its default until assigned. getProjectedCompletionDate
 * overrides the inherited getter and returns this class's own field.
 */
package com.calsatro.appraisalmobile.model;

import com.calsatro.appraisalmobile.data.AppraisalData;
import com.calsatro.appraisalmobile.enums.AppraisalItemType;
import com.calsatro.appraisalmobile.enums.DashboardItem;

/**
 * One row of the order details list (or of the legacy dashboard list): its title, icon, colours,
 * count and layout. The first row of the details list also carries the order's own data.
 */
public class DetailsModel extends AppraisalQueueModel {
    public String titleText;
    public String subText;
    public int iconSrc;
    public int iconColor;
    public int backgroundColor;
    public AppraisalItemType itemType;
    public DashboardItem dashboardActionType;
    public int layoutResourceID;
    /**
     * countTotal is kept as text, and countTotalTextColor has no setter, so callers assign it
     * directly.
     */
    public String countTotal;
    public int countTotalTextColor;

    /**
     * Order-level fields written directly by callers; ActualPoints stays 0.0 and the booleans
     * false until set.
     */
    public AppraisalData.Trainee SelectedTrainee;
    public String DUCaseFileIdentifier;
    public boolean CanHaveTrainee;
    public boolean HasTraineesAvailable;
    public double ActualPoints;

    /**
     * The only field that starts true, so every row is enabled until setEnabled(false).
     */
    private boolean enabled = true;
    private String orderDetailsStreetAddress1;
    private String orderDetailsStreetAddress2;
    private String orderDetailsCity;
    private String orderDetailsStateCode;
    private String orderDetailsZip;
    private String orderDetailsClientName;
    private String orderDetailsProductTypeName;
    private String orderDetailsTransactionTypeName;
    private String projectedCompletionDate;
    private String performanceDueDate;
    private String fhaCaseNumber;
    private int initialAppraiserFee;
    private boolean inspectionCurative;
    private boolean showScoutButton;

    /**
     * Leaves every field at its default, with enabled true, for callers that fill the row or the
     * order data afterwards.
     */
    public DetailsModel() {
    }

    /**
     * The argument order differs from the field order: backgroundColor is last, after
     * layoutResourceID, so call sites pass the layout before the colour.
     */
    public DetailsModel(String titleText, String subText, int iconSrc, int iconColor,
                        AppraisalItemType itemType, int layoutResourceID, int backgroundColor) {
        this.titleText = titleText;
        this.subText = subText;
        this.iconSrc = iconSrc;
        this.iconColor = iconColor;
        this.itemType = itemType;
        this.layoutResourceID = layoutResourceID;
        this.backgroundColor = backgroundColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stores the text as given, such as "3"; nothing checks that it is numeric.
     */
    public void setCountTotal(String countTotal) {
        this.countTotal = countTotal;
    }

    /**
     * Exposes the inherited AppointmentDateTime field, which this class never sets itself.
     */
    public String getAppointmentDateTime() {
        return AppointmentDateTime;
    }

    public String getOrderDetailsStreetAddress1() {
        return orderDetailsStreetAddress1;
    }

    public void setOrderDetailsStreetAddress1(String orderDetailsStreetAddress1) {
        this.orderDetailsStreetAddress1 = orderDetailsStreetAddress1;
    }

    public String getOrderDetailsStreetAddress2() {
        return orderDetailsStreetAddress2;
    }

    public void setOrderDetailsStreetAddress2(String orderDetailsStreetAddress2) {
        this.orderDetailsStreetAddress2 = orderDetailsStreetAddress2;
    }

    public String getOrderDetailsCity() {
        return orderDetailsCity;
    }

    public void setOrderDetailsCity(String orderDetailsCity) {
        this.orderDetailsCity = orderDetailsCity;
    }

    public String getOrderDetailsStateCode() {
        return orderDetailsStateCode;
    }

    public void setOrderDetailsStateCode(String orderDetailsStateCode) {
        this.orderDetailsStateCode = orderDetailsStateCode;
    }

    public String getOrderDetailsZip() {
        return orderDetailsZip;
    }

    public void setOrderDetailsZip(String orderDetailsZip) {
        this.orderDetailsZip = orderDetailsZip;
    }

    public String getOrderDetailsClientName() {
        return orderDetailsClientName;
    }

    public void setOrderDetailsClientName(String orderDetailsClientName) {
        this.orderDetailsClientName = orderDetailsClientName;
    }

    public String getOrderDetailsProductTypeName() {
        return orderDetailsProductTypeName;
    }

    public void setOrderDetailsProductTypeName(String orderDetailsProductTypeName) {
        this.orderDetailsProductTypeName = orderDetailsProductTypeName;
    }

    public String getOrderDetailsTransactionTypeName() {
        return orderDetailsTransactionTypeName;
    }

    public void setOrderDetailsTransactionTypeName(String orderDetailsTransactionTypeName) {
        this.orderDetailsTransactionTypeName = orderDetailsTransactionTypeName;
    }

    @Override
    public String getProjectedCompletionDate() {
        return projectedCompletionDate;
    }

    public void setProjectedCompletionDate(String projectedCompletionDate) {
        this.projectedCompletionDate = projectedCompletionDate;
    }

    public String getPerformanceDueDate() {
        return performanceDueDate;
    }

    public void setPerformanceDueDate(String performanceDueDate) {
        this.performanceDueDate = performanceDueDate;
    }

    public String getFhaCaseNumber() {
        return fhaCaseNumber;
    }

    /**
     * Writes the field that getFhaCaseNumber reads.
     */
    public void setFHACaseNumber(String fhaCaseNumber) {
        this.fhaCaseNumber = fhaCaseNumber;
    }

    /**
     * Returned as a double because it is shown with two decimals.
     */
    public double getInitialAppraiserFee() {
        // The stored int is widened on return, so a fee of 350 comes back as 350.0 and never has a
        // fractional part.
        return initialAppraiserFee;
    }

    public void setInitialAppraiserFee(int initialAppraiserFee) {
        this.initialAppraiserFee = initialAppraiserFee;
    }

    public boolean isInspectionCurative() {
        return inspectionCurative;
    }

    public void setInspectionCurative(boolean inspectionCurative) {
        this.inspectionCurative = inspectionCurative;
    }

    public boolean isShowScoutButton() {
        return showScoutButton;
    }

    public void setShowScoutButton(boolean showScoutButton) {
        this.showScoutButton = showScoutButton;
    }
}
