/*
 * Gson fills the two lists of a documents reply, insurance entries and license entries, both made
 * of DocumentModel items.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDocumentsResponse {

    @SerializedName("InsuranceList")
    public List<DocumentModel> insuranceList;

    @SerializedName("LicenseList")
    public List<DocumentModel> licenseList;
}
