/*
 * Models a property-details load as Loading, Success carrying the response, or Error with a
 * possibly null message.
 */
package com.calsatro.appraisalmobile.ui.propertydetails

import com.calsatro.appraisalmobile.datalayer.propertydetails.models.PropertyDetailsResponse

sealed class PropertyDetailsState {
    object Loading : PropertyDetailsState()
    data class Success(val propertyDetailsResponse: PropertyDetailsResponse) : PropertyDetailsState()
    data class Error(val errorMessage: String?) : PropertyDetailsState()
}
