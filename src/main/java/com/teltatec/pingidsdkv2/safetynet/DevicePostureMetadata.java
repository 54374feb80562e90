/*
 * Timing details sent with a device posture: a detection delta, a timer value and a clock reading
 * serialized as "clock".
 */
package com.teltatec.pingidsdkv2.safetynet;

import com.google.gson.annotations.SerializedName;

public class DevicePostureMetadata {
    @SerializedName("detectionDelta")
    private int detectionDelta;

    @SerializedName("clock")
    private final long timestamp;

    @SerializedName("safetynetTimer")
    private float safetyNetTimer;

    /**
     * The clock value is read once, here, and the field is final. It therefore records when the
     * object was built, not when it is serialized.
     */
    public DevicePostureMetadata() {
        timestamp = System.currentTimeMillis();
    }

    public void setDetectionDelta(int detectionDelta) {
        this.detectionDelta = detectionDelta;
    }

    public void setSafetyNetTimer(float safetyNetTimer) {
        this.safetyNetTimer = safetyNetTimer;
    }
}
