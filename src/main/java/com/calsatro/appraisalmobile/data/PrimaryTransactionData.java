/*
 * Pairs a transaction's AppraisalData with its client loan number, int transaction id and rate
 * lock date String, each behind a plain getter and setter.
 */
package com.calsatro.appraisalmobile.data;

public class PrimaryTransactionData {

    /**
     * Unlike the other fields this one is public, so it can also be read or replaced directly
     * without the accessors.
     */
    public AppraisalData Appraisal;
    private String ClientLoanNumber;
    private int OrderTransactionId;
    private String RateLockDate;

    public AppraisalData getAppraisal() {
        return Appraisal;
    }

    public void setAppraisal(AppraisalData appraisal) {
        Appraisal = appraisal;
    }

    public String getClientLoanNumber() {
        return ClientLoanNumber;
    }

    public void setClientLoanNumber(String clientLoanNumber) {
        ClientLoanNumber = clientLoanNumber;
    }

    public int getOrderTransactionId() {
        return OrderTransactionId;
    }

    public void setOrderTransactionId(int orderTransactionId) {
        OrderTransactionId = orderTransactionId;
    }

    public String getRateLockDate() {
        return RateLockDate;
    }

    public void setRateLockDate(String rateLockDate) {
        RateLockDate = rateLockDate;
    }
}
