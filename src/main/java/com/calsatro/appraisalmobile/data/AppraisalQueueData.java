/*
 * Describes one appraisal in a queue list: address parts, appointment and due dates as strings,
 * client and product names, flags, the order id and a property geocode. Public fields are read by
 * name, while private ones such as confirmationDate, the vendor service id and IsLockedByOther are
 * reached only through getters. Setters cover only a subset, mostly the address and naming fields.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

public class AppraisalQueueData {

	public String Zip;

	public String City;


	public String StateCode;


	public String StreetAddress1;


	public String StreetAddress2;


	public String AppointmentDate;

	/**
	 * setAppointmentDateTime writes this offset field; it has no getter, so readers use the field
	 * directly.
	 */
	public String AppointmentDateTimeOffset;


	public String TransactionTypeName;


	public String ReportDueDate;


	@SerializedName("ConfirmationDate")
	private String confirmationDate;

	/**
	 * This class offers no setter here; getProjectedCompletionDate returns whatever was parsed, or
	 * null.
	 */
	private String ProjectedCompletionDate;


	public boolean HasNewMessages;


	public String SubStatusCode;


	public String ClientName;


	public String ProductTypeName;


	public String PartnerReferenceNumber;
	

	public boolean IsPreviousVendor;

	public boolean IsSimilarProperty;


	public int OrderDetailId;

	/**
	 * Has a getter but no setter, and stays 0 when the key is absent.
	 */
	@SerializedName("AppraisalVendorServiceId")
	private int mAppraisalVendorServiceId;
	@SerializedName("PropertyAddressGeocode")
	private PropertyGeocode propertyAddressGeocode;
	@SerializedName("ProductTypeCode")
	private String productTypeCode;
	/**
	 * Read through isLockedByOther; under Gson's default naming the JSON key must be
	 * IsLockedByOther.
	 */
	private boolean IsLockedByOther;
	public String TraineeName;

	public void setPropertyAddressGeocode(
			final PropertyGeocode propertyAddressGeocode) {
		this.propertyAddressGeocode = propertyAddressGeocode;
	}

	public void setOrderDetailId(int orderDetailId) {
		this.OrderDetailId = orderDetailId;
	}

	public void setPartnerReferenceNumber(String partnerReferenceNumber) {
		this.PartnerReferenceNumber = partnerReferenceNumber;
	}

	public void setProductTypeName(String productTypeName) {
		this.ProductTypeName = productTypeName;
	}

	public void setClientName(String clientName) {
		this.ClientName = clientName;
	}

	public void setTransactionTypeName(String transactionTypeName){
		this.TransactionTypeName = transactionTypeName;
	}

	public void setZip(String zip) {
		Zip = zip;
	}

	public void setCity(String city) {
		City = city;
	}

	public void setAppointmentDateTime(String appointmentDateTime) {
		this.AppointmentDateTimeOffset = appointmentDateTime;
	}

	public void setStreetAddress1(String streetAddress1) {
		this.StreetAddress1 = streetAddress1;
	}

	public int getAppraisalVendorServiceId() {
		return mAppraisalVendorServiceId;

	}

	public int getOrderDetailId() {
		return OrderDetailId;
	}

	public String getProductTypeCode() {
		return productTypeCode;
	}

	public String getConfirmationDate() {
		return confirmationDate;
	}

	public boolean isLockedByOther() {
		return IsLockedByOther;
	}


	public PropertyGeocode getPropertyAddressGeocode() {
		return propertyAddressGeocode;
	}


	public String getPartnerReferenceNumber() {
		return PartnerReferenceNumber;
	}


	public String getProductTypeName() {
		return ProductTypeName;
	}


	public String getClientName() {
		return ClientName;
	}


	public String getTransactionTypeName() {
		return TransactionTypeName;
	}

	public String getCity() {
		return City;
	}

	public String getZip() {
		return Zip;
	}

	public String getProjectedCompletionDate() {
		return ProjectedCompletionDate;
	}
}
