/*
 * Reason entry with public Key and Value plus private trip-fee and text-required flags behind
 * accessors. ConfigFileData uses its own nested class of this name instead.
 */
package com.calsatro.appraisalmobile.data;

public class InspectionNotCompleteReasons {
    public String Key;
    public String Value;
    private boolean HasTripFee;
    private boolean IsTextRequired;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public boolean isHasTripFee() {
        return HasTripFee;
    }

    /**
     * Whatever its name, the argument is stored straight into HasTripFee, which isHasTripFee then
     * returns.
     */
    public void setHasTripFee(boolean noInspectionNeeded) {
        HasTripFee = noInspectionNeeded;
    }

    public boolean isTextRequired() {
        return IsTextRequired;
    }

    public void setTextRequired(boolean textRequired) {
        IsTextRequired = textRequired;
    }
}
