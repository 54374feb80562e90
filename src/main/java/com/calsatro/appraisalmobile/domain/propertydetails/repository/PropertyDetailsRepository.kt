/*
 * Declares the contract for streaming property details for one order detail id as UI states.
 */
package com.calsatro.appraisalmobile.domain.propertydetails.repository

import com.calsatro.appraisalmobile.ui.propertydetails.PropertyDetailsState
import kotlinx.coroutines.flow.Flow

interface PropertyDetailsRepository {

    fun getPropertyDetails(orderDetailId: String): Flow<PropertyDetailsState>

}
