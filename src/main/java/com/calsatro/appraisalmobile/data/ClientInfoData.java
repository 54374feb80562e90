/*
 * Holds a client's id, number, names, type code, order-type code, status code and affiliate flag,
 * each private behind a getter and setter. No field is annotated, so under Gson's default naming
 * the JSON keys must match the capitalised field names.
 */
package com.calsatro.appraisalmobile.data;

public class ClientInfoData {

	public ClientInfoData() {
	}

	/**
	 * The int ids stay 0 when not set or parsed, so 0 is indistinguishable from a missing value.
	 */
	private int ClientId;

	private String ClientName;

	private String ClientNameHeader;

	private int ClientNumber;

	private String ClientTypeCode;

	private String OrderTypeCode;

	private String StatusCode;

	/**
	 * The flag's accessors are isAffiliateCompany and setAffiliateCompany, which drop the Is
	 * prefix of the field name.
	 */
	private boolean IsAffiliateCompany;

	public int getClientId() {
		return ClientId;
	}

	public String getClientName() {
		return ClientName;
	}

	public String getClientNameHeader() {
		return ClientNameHeader;
	}

	public int getClientNumber() {
		return ClientNumber;
	}

	public String getClientTypeCode() {
		return ClientTypeCode;
	}

	public String getOrderTypeCode() {
		return OrderTypeCode;
	}

	public String getStatusCode() {
		return StatusCode;
	}

	public boolean isAffiliateCompany() {
		return IsAffiliateCompany;
	}

	public void setAffiliateCompany(boolean affiliateCompany) {
		IsAffiliateCompany = affiliateCompany;
	}

	public void setClientId(int clientId) {
		ClientId = clientId;
	}

	public void setClientName(String clientName) {
		ClientName = clientName;
	}

	public void setClientNameHeader(String clientNameHeader) {
		ClientNameHeader = clientNameHeader;
	}

	public void setClientNumber(int clientNumber) {
		ClientNumber = clientNumber;
	}

	public void setClientTypeCode(String clientTypeCode) {
		ClientTypeCode = clientTypeCode;
	}

	public void setOrderTypeCode(String orderTypeCode) {
		OrderTypeCode = orderTypeCode;
	}

	public void setStatusCode(String statusCode) {
		StatusCode = statusCode;
	}
}
