/*
 * Wraps the enrollment object found under the key "p1.enrollment". Gson matches that dotted key as
 * one literal name, not as a path into nested objects.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class PingOneEnrollmentModel {

    @SerializedName("p1.enrollment")
    private PingOneEnrollment pingOneEnrollment;

    public PingOneEnrollment getPingOneEnrollment() {
        return this.pingOneEnrollment;
    }
}
