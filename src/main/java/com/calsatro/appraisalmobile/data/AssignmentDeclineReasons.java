/*
 * Holds one decline reason as a key, a value and a reason question, all private strings with plain
 * getters and setters; without annotations, Gson's default naming expects the keys Key, Value and
 * ReasonQuestion.
 */
package com.calsatro.appraisalmobile.data;

public class AssignmentDeclineReasons {

	private String Key;
	private String Value;
	private String ReasonQuestion;

	public AssignmentDeclineReasons() {
	}

	public String getKey() {
		return Key;
	}

	public String getReasonQuestion() {
		return ReasonQuestion;
	}

	public String getValue() {
		return Value;
	}

	public void setKey(String key) {
		Key = key;
	}

	public void setReasonQuestion(String reasonQuestion) {
		ReasonQuestion = reasonQuestion;
	}

	public void setValue(String value) {
		Value = value;
	}
}
