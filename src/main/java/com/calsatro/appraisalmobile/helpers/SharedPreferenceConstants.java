/*
 * Fixed string keys for a report due date, a fee-or-points value and a fragment choice.
 */
package com.calsatro.appraisalmobile.helpers;

public class SharedPreferenceConstants {

    public static final String DUE_DATE = "reportDueDate";
    public static final String FEE_OR_POINTS = "feeOrPoints";
    public static final String WHICH_FRAGMENT = "whichfragment";

}
