/*
 * Holds a one-time passcode together with its expiry and its window size. The start of the window
 * is derived from these two values.
 */
package com.teltatec.pingidsdkv2.types;

public class OneTimePasscodeInfo {

    private final String passCode;
    private final double validUntil;
    private final int windowSize;

    public OneTimePasscodeInfo(String passCode, long validUntil, int windowSize) {
        this.passCode = passCode;
        // The long is divided as an integer before it is widened to double. An input of 45678
        // therefore becomes 45.0, not 45.678.
        this.validUntil = validUntil / 1000;
        this.windowSize = windowSize;
    }

    public String getPasscode() {
        return passCode;
    }

    public double getValidUntil() {
        return validUntil;
    }

    public int getTimeWindowSize() {
        return windowSize;
    }

    public double getValidFrom(){
        // Subtracts the window size from the stored expiry. For example, a validUntil of 45.0 with
        // a window of 30 gives 15.0.
        return validUntil - windowSize;
    }

}
