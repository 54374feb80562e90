/*
 * Holder whose four fields are final, set once in the constructor and read through getters; the
 * contact-method list is kept as the reference passed in, so later changes to that list show
 * through getSelectedContactMethods.
 */
package com.calsatro.appraisalmobile.model;

import java.util.List;

/**
 * A "left a message" report: which order contact was tried, and by which contact methods.
 */
public class LeftMessageModel {
    private final String orderDetailId;
    private final int orderContactId;
    private final int appraisalVendorServiceId;
    /**
     * May be null or empty; the constructor stores whatever it is given.
     */
    private final List<String> selectedContactMethods;

    public LeftMessageModel(String orderDetailId, int orderContactId, int appraisalVendorServiceId,
                            List<String> selectedContactMethods) {
        this.orderDetailId = orderDetailId;
        this.orderContactId = orderContactId;
        this.appraisalVendorServiceId = appraisalVendorServiceId;
        this.selectedContactMethods = selectedContactMethods;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public int getOrderContactId() {
        return orderContactId;
    }

    public int getAppraisalVendorServiceId() {
        return appraisalVendorServiceId;
    }

    public List<String> getSelectedContactMethods() {
        return selectedContactMethods;
    }
}
