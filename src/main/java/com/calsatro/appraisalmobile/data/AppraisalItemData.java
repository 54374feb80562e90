/*
 * Holds one queue's page of appraisal items together with the queue's code, name, row total and
 * error info; the fields are public and also have getters and setters.
 */
package com.calsatro.appraisalmobile.data;

import java.util.ArrayList;

public class AppraisalItemData {

	public ArrayList<AppraisalQueueData> Items;

	public String QueueCode;
	

	public String QueueCodeName;
	

	/**
	 * The row total is a string, so callers must parse it before doing any arithmetic.
	 */
	public String TotalRows;
	

	/**
	 * ErrorInfo has no accessor here and is read directly.
	 */
	public ErrorInfo ErrorInfo;
	

	public AppraisalItemData() {

    }

    public ArrayList<AppraisalQueueData> getItems() {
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

    public void setItems(ArrayList<AppraisalQueueData> items) {
        this.Items = items;
    }

    public void setQueueCode(String queueCode) {
        this.QueueCode = queueCode;
    }

    public void setQueueCodeName(String queueCodeName) {
        this.QueueCodeName = queueCodeName;
    }

    public void setTotalRows(String totalRows) {
        this.TotalRows = totalRows;
    }
}
