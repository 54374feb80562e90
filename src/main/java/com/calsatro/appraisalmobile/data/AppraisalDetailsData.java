/*
 * Gson target for an order's detail response: address parts, error state, counts, client,
 * transaction and report-due-date objects, contacts and purchase-agreement documents. Most fields
 * are public and read directly, while the private ones are reached only through getters. Two
 * nested Serializable classes carry the report due date and its change reasons, and each reason
 * holds its own sub-reasons.
 */
package com.calsatro.appraisalmobile.data;

import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.NetworkOrderDocument;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AppraisalDetailsData {

	public ErrorInfo ErrorInfo;

	public String City;

	public String StateCode;

	public String StreetAddress1;

	public String StreetAddress2;
	public boolean HasError;
	public String ErrorMessage;

	public int ErrorType;

	public int OrderDetailId;

	public int OutstandingMessagesCount;
	public String TransactionTypeName;
	public String PerformanceDueDate;
	/**
	 * ZipString and the private zip field bound to key Zip are separate fields; getZip and setZip
	 * touch only the latter.
	 */
	public String ZipString;
	public boolean IsInspectionCurative;
	public boolean HasPropertySnapshot;

	public ClientInfoData ClientInfo;

	public PrimaryTransactionData PrimaryTransaction;

	public ReportDueDateModel ReportDueDateChange;

	public ArrayList<OrderContactsData> OrderContacts;

	@SerializedName("IsAcceptWithConditionsEligible")
	private boolean isAcceptWithConditionsEligible;
	@SerializedName("OrderDocuments")
	private List<NetworkOrderDocument> orderDocuments;
	@SerializedName("Zip")
	private String zip;
	/**
	 * CountyName and ShowScoutButton carry no annotation, so under Gson's default naming they read
	 * keys spelled exactly like the fields.
	 */
	private String CountyName;
	private boolean ShowScoutButton;

	public AppraisalDetailsData() {
	}

	/**
	 * Returns the list parsed from OrderDocuments itself, not a copy, or null if the key was
	 * absent.
	 */
	public List<NetworkOrderDocument> getPurchaseAgreementDocuments() {
		return orderDocuments;
	}

	public String getCountyName() {
		return CountyName;
	}

	public String getZip() {
		return zip;
	}

	public boolean isAcceptWithConditionsEligible() {
		return isAcceptWithConditionsEligible;
	}

	public boolean isShowScoutButton() {
		return ShowScoutButton;
	}

	public void setCountyName(String countyName) {
		this.CountyName = countyName;
	}

	public void setShowScoutButton(boolean ShowScoutButton) {
		this.ShowScoutButton = ShowScoutButton;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public static class ReportDueDateChangeReasonsData implements Serializable {
		public String Key;
		public String Value;
		/**
		 * Sub-reasons come from the key StatusSubReasons, not from a key named after the field.
		 */
		@SerializedName("StatusSubReasons")
		private List<ReportDueDateChangeSubReasonsData> reportDueDateChangeSubReasonsData;

		public List<ReportDueDateChangeSubReasonsData> getReportDueDateChangeSubReasonsData() {
			return reportDueDateChangeSubReasonsData;
		}

		public void setReportDueDateChangeSubReasonsData(List<ReportDueDateChangeSubReasonsData> reportDueDateChangeSubReasonsData) {
			this.reportDueDateChangeSubReasonsData = reportDueDateChangeSubReasonsData;
		}
	}

	public static class ReportDueDateModel implements Serializable {
		public String ReportDueDate;
		public ArrayList<ReportDueDateChangeReasonsData> ReportDueDateChangeReasons;
	}

}
