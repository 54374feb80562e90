/*
 * Wraps the "Exceptions" JSON array as a list of Availability entries. The list is null when the
 * key is absent.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityResponse {

    @SerializedName("Exceptions")
    public List<Availability> availabilityList;

}
