/*
 * Holds one order contact: name parts, company, contact and phone preferences, email, fax and
 * several phone numbers, an int id and two booleans, each private behind a plain getter and
 * setter. It implements Serializable, so whole instances can pass through Java serialization, and
 * every field is a String, int or boolean, which needs no custom handling. With no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing
 * members changes it.
 */
package com.calsatro.appraisalmobile.data;

import java.io.Serializable;

public class OrderContactsData implements Serializable {

    /**
     * Phone data is spread over separate fields (mobile, home, work number with its own extension,
     * and fax) plus a preferred phone type code, and no method here picks the preferred number.
     */
    private String MobileNumber;
    /**
     * Codes and their display names, such as ContactTypeCode and ContactTypeName, are stored
     * independently, so setting one never updates the other.
     */
    private String ContactTypeCode;
    private String HomePhoneNumber;
    private String PreferredPhoneTypeCode;
    private String WorkPhoneExtension;
    /**
     * Read by isOkToContactAtWork and written by setOkToContactAtWork; it is false when never set.
     */
    private boolean IsOkToContactAtWork;
    /**
     * Name parts are kept apart (prefix, first, middle initial, last and suffix), and nothing here
     * joins them into one display name.
     */
    private String FirstName;
    private String LastName;
    private String EmailAddress;
    /**
     * Int id, so it reads 0 until set rather than null.
     */
    private int OrderContactId;
    private String ContactTypeName;
    private String PreferredPhoneTypeName;
    private String GenderName;
    private String LanguageName;
    private String CompanyName;
    private String MiddleInitial;
    private String PrefixName;
    private String SuffixName;
    private String FaxNumber;
    private String PreferredContactTimeName;
    private String WorkPhoneNumber;

    /**
     * Unlike the PascalCase fields, this lower-case flag is read by isCompany and written by
     * setCompany. It is separate from CompanyName, so a company name can be present while this
     * stays false.
     */
    private boolean isCompany;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getContactTypeCode() {
        return ContactTypeCode;
    }

    public String getContactTypeName() {
        return ContactTypeName;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getFaxNumber() {
        return FaxNumber;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getGenderName() {
        return GenderName;
    }

    public String getHomePhoneNumber() {
        return HomePhoneNumber;
    }

    public String getLanguageName() {
        return LanguageName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMiddleInitial() {
        return MiddleInitial;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public int getOrderContactId() {
        return OrderContactId;
    }

    public String getPreferredContactTimeName() {
        return PreferredContactTimeName;
    }

    public String getPreferredPhoneTypeCode() {
        return PreferredPhoneTypeCode;
    }

    public String getPreferredPhoneTypeName() {
        return PreferredPhoneTypeName;
    }

    public String getPrefixName() {
        return PrefixName;
    }

    public String getSuffixName() {
        return SuffixName;
    }

    public String getWorkPhoneExtension() {
        return WorkPhoneExtension;
    }

    public String getWorkPhoneNumber() {
        return WorkPhoneNumber;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public boolean isOkToContactAtWork() {
        return IsOkToContactAtWork;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setContactTypeCode(String contactTypeCode) {
        ContactTypeCode = contactTypeCode;
    }

    public void setContactTypeName(String contactTypeName) {
        ContactTypeName = contactTypeName;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setFaxNumber(String faxNumber) {
        FaxNumber = faxNumber;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setGenderName(String genderName) {
        GenderName = genderName;
    }

    public void setHomePhoneNumber(String homePhoneNumber) {
        HomePhoneNumber = homePhoneNumber;
    }

    public void setLanguageName(String languageName) {
        LanguageName = languageName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMiddleInitial(String middleInitial) {
        MiddleInitial = middleInitial;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setOkToContactAtWork(boolean okToContactAtWork) {
        IsOkToContactAtWork = okToContactAtWork;
    }

    public void setOrderContactId(int orderContactId) {
        OrderContactId = orderContactId;
    }

    public void setPreferredContactTimeName(String preferredContactTimeName) {
        PreferredContactTimeName = preferredContactTimeName;
    }

    public void setPreferredPhoneTypeCode(String preferredPhoneTypeCode) {
        PreferredPhoneTypeCode = preferredPhoneTypeCode;
    }

    public void setPreferredPhoneTypeName(String preferredPhoneTypeName) {
        PreferredPhoneTypeName = preferredPhoneTypeName;
    }

    public void setPrefixName(String prefixName) {
        PrefixName = prefixName;
    }

    public void setSuffixName(String suffixName) {
        SuffixName = suffixName;
    }

    public void setWorkPhoneExtension(String workPhoneExtension) {
        WorkPhoneExtension = workPhoneExtension;
    }

    public void setWorkPhoneNumber(String workPhoneNumber) {
        WorkPhoneNumber = workPhoneNumber;
    }
}
