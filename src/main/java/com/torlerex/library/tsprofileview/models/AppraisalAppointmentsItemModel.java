/*
 * Groups a queue's code, display name and row total with its list of appointment rows and an
 * optional error record.
 */
package com.torlerex.library.tsprofileview.models;

import java.util.ArrayList;

public class AppraisalAppointmentsItemModel {

    public String QueueCode;

    public String QueueCodeName;

    /**
     * Held as text, not a number, so callers must parse it before using it as a count. It is null
     * until set.
     */
    public String TotalRows;

    public ArrayList<AppraisalAppointmentQueueModel> Items;

    /**
     * Has no getter or setter, so it is read and written only through the public field.
     */
    public ErrorModel ErrorInfo;

    public ArrayList<AppraisalAppointmentQueueModel> getItems() {
        return Items;
    }

    public String getQueueCode() {
        return QueueCode;
    }

    public String getQueueCodeName() {
        return QueueCodeName;
    }

    public String getTotalRows() {
        return TotalRows;
    }

    public void setItems(ArrayList<AppraisalAppointmentQueueModel> items) {
        Items = items;
    }

    public void setQueueCode(String queueCode) {
        QueueCode = queueCode;
    }

    public void setQueueCodeName(String queueCodeName) {
        QueueCodeName = queueCodeName;
    }

    public void setTotalRows(String totalRows) {
        TotalRows = totalRows;
    }
}
