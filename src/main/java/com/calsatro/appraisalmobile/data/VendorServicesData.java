/*
 * Holds one vendor service: an int id; assigned, assignment expiration, confirmation, original
 * delivery and projected completion dates; a product type name; service, service type and status
 * codes; and a double ActualPoints. All fields except ActualPoints are private behind plain
 * getters and setters that neither check nor convert values.
 */
package com.calsatro.appraisalmobile.data;

public class VendorServicesData {

	/**
	 * Int id, so it reads 0 until set rather than null.
	 */
	private int AppraisalVendorServiceId;
	/**
	 * Dates are unparsed Strings, so comparing or sorting them as dates needs parsing first.
	 */
	private String AssignedDate;
	private String AssignmentExpirationDate;
	private String ConfirmationDate;
	private String OriginalDeliveryDate;
	private String ProductTypeName;
	private String ProjectedCompletionDate;
	private String ServiceCode;
	private String ServiceTypeCode;
	private String StatusCode;
	/**
	 * The only public field, and it has no accessors, so it is read and written directly. As a
	 * double it can hold fractional values.
	 */
	public double ActualPoints;
	
	public int getAppraisalVendorServiceId() {
		return AppraisalVendorServiceId;
	}
	public String getAssignedDate() {
		return AssignedDate;
	}
	public String getAssignmentExpirationDate() {
		return AssignmentExpirationDate;
	}
	public String getConfirmationDate() {
		return ConfirmationDate;
	}
	public String getOriginalDeliveryDate() {
		return OriginalDeliveryDate;
	}
	public String getProductTypeName() {
		return ProductTypeName;
	}
	public String getProjectedCompletionDate() {
		return ProjectedCompletionDate;
	}
	public String getServiceCode() {
		return ServiceCode;
	}
	public String getServiceTypeCode() {
		return ServiceTypeCode;
	}
	public String getStatusCode() {
		return StatusCode;
	}
	public void setAppraisalVendorServiceId(int appraisalVendorServiceId) {
		AppraisalVendorServiceId = appraisalVendorServiceId;
	}
	public void setAssignedDate(String assignedDate) {
		AssignedDate = assignedDate;
	}
	public void setAssignmentExpirationDate(String assignmentExpirationDate) {
		AssignmentExpirationDate = assignmentExpirationDate;
	}
	public void setConfirmationDate(String confirmationDate) {
		ConfirmationDate = confirmationDate;
	}
	public void setOriginalDeliveryDate(String originalDeliveryDate) {
		OriginalDeliveryDate = originalDeliveryDate;
	}
	public void setProductTypeName(String productTypeName) {
		ProductTypeName = productTypeName;
	}
	public void setProjectedCompletionDate(String projectedCompletionDate) {
		ProjectedCompletionDate = projectedCompletionDate;
	}
	public void setServiceCode(String serviceCode) {
		ServiceCode = serviceCode;
	}
	public void setServiceTypeCode(String serviceTypeCode) {
		ServiceTypeCode = serviceTypeCode;
	}
	public void setStatusCode(String statusCode) {
		StatusCode = statusCode;
	}
}
