package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

/**
 * One vendor unavailability exception as the server sends it.
 */
public class Availability {

    @SerializedName("FromDate")
    public String fromDate;

    @SerializedName("ToDate")
    public String toDate;

    @SerializedName("Reason")
    public String reason;

    @SerializedName("IsSuspended")
    public boolean isSuspended;

    @SerializedName("VendorAvailabilityExceptionId")
    public int availabilityId;

    @SerializedName("VendorId")
    public int vendorId;

    /**
     * The serialized key is lowercase-first, unlike its PascalCase siblings, so it must match that
     * casing on the wire.
     */
    @SerializedName("isCurrentlyUnavailable")
    public boolean isCurrentlyUnavailable;

    /**
     * Identity is the exception id plus the vendor id. The from date must match exactly, null
     * included. The to date and reason are compared only when the other object's value is
     * non-null, so a null there matches any value on this side.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Availability)) {
            return false;
        }

        Availability otherObject = (Availability) other;

        // isSuspended and isCurrentlyUnavailable take no part in equality or in the hash.
        boolean result = otherObject.availabilityId == this.availabilityId &&
                otherObject.vendorId == this.vendorId;

        if (otherObject.fromDate != null || this.fromDate != null) {
            result &= otherObject.fromDate != null && otherObject.fromDate.equals(this.fromDate);
        }

        if (otherObject.toDate != null) {
            result &= otherObject.toDate.equals(this.toDate);
        }

        if (otherObject.reason != null) {
            result &= otherObject.reason.equals(this.reason);
        }

        return result;
    }

    /**
     * Null strings are skipped rather than hashed as zero, which keeps this hash in step with the
     * null-skipping in equals.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + availabilityId;

        if (fromDate != null) {
            result = 31 * result + fromDate.hashCode();
        }

        if (toDate != null) {
            result = 31 * result + toDate.hashCode();
        }

        if (reason != null) {
            result = 31 * result + reason.hashCode();
        }

        result = 31 * result + vendorId;

        return result;
    }
}
