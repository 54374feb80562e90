/*
 * Holds one vendor entry of an appraisal: instructions, a list of vendor services and two flags,
 * all public; getters cover only the instructions and the services list, which is returned itself.
 */
package com.calsatro.appraisalmobile.data;

import java.util.ArrayList;

public class AppraisalVendorsData {

	public String VendorInstructions;

	public ArrayList<VendorServicesData> VendorServices;

	public boolean IsSimilarProperty;

	public boolean IsPreviousVendor;

	public AppraisalVendorsData() {
		
    }

    public String getVendorInstructions() {
        return VendorInstructions;
    }

    public ArrayList<VendorServicesData> getVendorServices() {
        return VendorServices;
    }
}
