/*
 * Holds one appraisal order row from a queue as plain public fields, mostly strings, with a
 * partial set of getters and setters over them. Nothing is parsed or checked here: dates and codes
 * stay as the raw text assigned to them.
 */
package com.torlerex.library.tsprofileview.models;

public class AppraisalAppointmentQueueModel {
    public int OrderDetailId;

    public String PartnerReferenceNumber;

    public String StreetAddress1;

    public String StreetAddress2;

    public String City;

    public String StateCode;

    public String Zip;

    /**
     * Private with a getter and no setter, so no shown code assigns it. It reads null unless it is
     * filled by reflection, for example by a JSON mapper.
     */
    private String ProjectedCompletionDate;

    public String SubStatusCode;

    public String AppointmentDate;

    public String TransactionTypeName;

    public String AppointmentDateTimeOffset;

    public String ProductTypeName;

    public String TraineeName;

    public String ReportDueDate;

    public boolean IsSimilarProperty;

    public boolean IsPreviousVendor;

    public boolean HasNewMessages;

    /**
     * Private and never assigned by shown code, so isLockedByOther returns false unless the field
     * is filled by reflection.
     */
    private boolean IsLockedByOther;

    public int getOrderDetailId() {return OrderDetailId;}

    public String getPartnerReferenceNumber() { return PartnerReferenceNumber; }

    public String getCity() { return City; }

    public String getZip() { return Zip; }

    public String getProjectedCompletionDate() { return ProjectedCompletionDate; }

    public String getTransactionTypeName() { return TransactionTypeName; }

    public String getProductTypeName() { return ProductTypeName; }

    public boolean isLockedByOther() { return IsLockedByOther; }

    public void setOrderDetailId(int orderDetailId) {
        OrderDetailId = orderDetailId;
    }

    public void setPartnerReferenceNumber(String partnerReferenceNumber) {
        PartnerReferenceNumber = partnerReferenceNumber;
    }

    public void setStreetAddress1(String streetAddress1) {
        StreetAddress1 = streetAddress1;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        TransactionTypeName = transactionTypeName;
    }

    /**
     * Writes AppointmentDateTimeOffset. This class has no field called AppointmentDateTime, and no
     * getter reads the offset back.
     */
    public void setAppointmentDateTime(String appointmentDateTimeOffset) {
        AppointmentDateTimeOffset = appointmentDateTimeOffset;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }
}
