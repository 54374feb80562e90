/*
 * Wraps a list of appraisal queue items that starts empty rather than null.
 */
package com.calsatro.appraisalmobile.response;

import java.util.ArrayList;

public class QueueResponse {
	public ArrayList<AppraisalQueueResponse> Items;

	public QueueResponse() {
		Items = new ArrayList<>();
	}
}
