/*
 * Declares the operations for loading a vendor's service areas, listing their state and county
 * names, fetching one area's fees, and editing and saving a fee.
 */
package com.calsatro.feemanager.interfaces

import com.calsatro.feemanager.adapters.FeesRecyclerAdapter
import com.calsatro.feemanager.models.Counties
import com.calsatro.feemanager.models.ServiceAreaFeeModel
import com.calsatro.feemanager.models.ServiceAreaFeeResponseModel
import com.calsatro.feemanager.models.ServiceAreas

interface IFeeManager {

    fun getVendorServiceAreas()
    fun getServiceAreaStates(serviceAreas: ServiceAreas): ArrayList<String>
    fun getStateCounties(counties: ArrayList<Counties>): ArrayList<String>
    /**
     * Ids arrive as strings here, though ServiceAreaFeeModel holds them as Int.
     */
    fun getServiceAreaFees(
        vendorServiceAreaId: String, vendorId: String
    )

    fun onEditClick(
        feesRecyclerAdapter: FeesRecyclerAdapter,
        serviceAreaFeeResponseModel: ServiceAreaFeeResponseModel
    )

    fun saveUpdatedServiceFee(serviceAreaFeeModel: ServiceAreaFeeModel)
}
