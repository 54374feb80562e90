/*
 * Holds an order detail id and a vendor id as public int fields with plain getters and setters;
 * both stay 0 until set.
 */
package com.calsatro.appraisalmobile.model;

public class AcceptAssignmentModelClass {

    public int OrderDetailId;
    public int VendorId;

    public int getOrderDetailId() {
        return OrderDetailId;
    }

    public int getVendorId() {
        return VendorId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.OrderDetailId = orderDetailId;
    }

    public void setVendorId(int vendorId) {
        this.VendorId = vendorId;
    }
}
