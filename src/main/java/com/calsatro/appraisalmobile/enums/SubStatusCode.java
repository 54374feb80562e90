/*
 * Maps status text to constants: each of the eleven constants carries its own string, and
 * fromString matches text against those strings without regard to case, falling back to DEFAULT
 * for null, empty or unmatched input.
 */
package com.calsatro.appraisalmobile.enums;

public enum SubStatusCode {
    UNASSIGNED("UNASSIGNED"),
    ASSIGNED("ASSIGNED"),
    ACCEPTED("ACCEPTED"),
    INSPECTSCHEDULED("INSPECTSCHEDULED"),
    INSPECTCOMPLETED("INSPECTCOMPLETED"),
    REPORTNOTACCEPT("REPORTNOTACCEPT"),
    DISBURSECOMPLETE("DISBURSECOMPLETE"),
    REPORTRECEIVED("REPORTRECEIVED"),
    CANCELPENDING("CANCELPENDING"),
    PIPELINE("PIPELINE"),
    DEFAULT("");

    private String subStatusValue;

    SubStatusCode(String value){
        subStatusValue = value;
    }

    public static SubStatusCode fromString(String text){
        if(text == null || text.isEmpty()) return DEFAULT;
        for (SubStatusCode subStatusCode : SubStatusCode.values()) {
            // Case is ignored, so "inspectscheduled" yields INSPECTSCHEDULED; DEFAULT's empty
            // value never matches here because empty text has already returned.
            if (subStatusCode.subStatusValue.equalsIgnoreCase(text)) {
                return subStatusCode;
            }
        }
        return DEFAULT;
    }

    public String getSubStatusValue() {
        return this.subStatusValue;
    }
}
