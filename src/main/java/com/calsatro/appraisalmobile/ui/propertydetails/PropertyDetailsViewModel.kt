/*
 * Exposes property-details loading to the UI as a read-only StateFlow that starts at Loading.
 * Calling getPropertyDetails launches a coroutine in viewModelScope that collects the repository's
 * flow and copies each emitted state into the private MutableStateFlow, which the public property
 * mirrors.
 */
package com.calsatro.appraisalmobile.ui.propertydetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calsatro.appraisalmobile.datalayer.propertydetails.repository.PropertyDetailsRepositoryImpl
import com.calsatro.appraisalmobile.domain.propertydetails.repository.PropertyDetailsRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PropertyDetailsViewModel(
    private val propertyDetailsRepository: PropertyDetailsRepository = PropertyDetailsRepositoryImpl()
) : ViewModel() {

    private val _propertyDetailsState: MutableStateFlow<PropertyDetailsState> =
        MutableStateFlow(PropertyDetailsState.Loading)
    val propertyDetailsState: StateFlow<PropertyDetailsState> = _propertyDetailsState.asStateFlow()

    /**
     * Each call launches its own collection and does not cancel earlier ones here; every
     * collection stops when the ViewModel is cleared and viewModelScope is cancelled.
     */
    fun getPropertyDetails(orderDetailId: String) {
        viewModelScope.launch {
            propertyDetailsRepository.getPropertyDetails(
                orderDetailId

            ).collectLatest { state ->
                _propertyDetailsState.update { state }
            }
        }
    }
}
