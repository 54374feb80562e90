/*
 * Tracks the state of one status-update submission and hands category and sub-status filtering to
 * the use case. sendStatusUpdate starts a coroutine in viewModelScope, collects the repository's
 * Outcome flow and passes each emission to handleResponse. handleResponse turns Loading, Success
 * and Error into the isLoading, response and error fields of a single StateFlow that the UI
 * observes. Both collaborators default to new instances when none are injected. The two filtering
 * methods are synchronous pass-throughs that neither read nor change the flow.
 */
package com.calsatro.appraisalmobile.features.addstatusupdate.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsatro.appraisalmobile.data.AVSIssueTypeLookupCategoriesData
import com.calsatro.appraisalmobile.data.AppraisalVendorServiceIssueTypeLookupData
import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.features.addstatusupdate.data.repository.AddStatusUpdateRepositoryImpl
import com.calsatro.appraisalmobile.features.addstatusupdate.domain.repository.AddStatusUpdateRepository
import com.calsatro.appraisalmobile.features.addstatusupdate.domain.usecase.AddStatusUpdateUseCase
import com.calsatro.appraisalmobile.helpers.APICallState
import com.calsatro.appraisalmobile.model.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddStatusViewModel(
    private val addStatusUpdateRepository: AddStatusUpdateRepository = AddStatusUpdateRepositoryImpl(),
    private val addStatusUpdateUseCase: AddStatusUpdateUseCase = AddStatusUpdateUseCase()
) : ViewModel() {

    /**
     * Only handleResponse writes this backing flow; outside code sees it through the read-only
     * sendStatusUpdateState.
     */
    private val _sendStatusUpdateState =
        MutableStateFlow(APICallState<ErrorInfo>())
    val sendStatusUpdateState: StateFlow<APICallState<ErrorInfo>> = _sendStatusUpdateState.asStateFlow()

    /**
     * Each branch uses copy, so fields it does not name keep their previous values: an error from
     * an earlier attempt stays set after a later Loading or a clean Success.
     */
    private fun handleResponse(response: Outcome<ErrorInfo, String>) {
        when (response) {
            is Outcome.Loading -> {
                // Loading changes only the flag, so any earlier response or error stays visible
                // while the new request runs.
                _sendStatusUpdateState.update { currentState ->
                    currentState.copy(
                        isLoading = true,
                    )
                }
            }

            is Outcome.Success -> {
                // A success with null data leaves the state untouched, so isLoading can stay true
                // after a Loading emission; data whose isHasError is true is reported as an error.
                response.data?.let { responseData ->
                    if (!responseData.isHasError) {
                        // On a clean result the ErrorInfo itself is stored as the response, and
                        // loading ends.
                        _sendStatusUpdateState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                response = response.data
                            )
                        }
                    } else {
                        // A flagged result ends loading with a fixed message; the ErrorInfo
                        // contents are not copied into the state.
                        _sendStatusUpdateState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                error = "Something went wrong"
                            )
                        }
                    }
                }
            }

            is Outcome.Error -> {
                // A null error text from the repository falls back to the same generic message
                // used above.
                _sendStatusUpdateState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        error = response.error ?: "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Stateless delegation; the result depends only on the product type code and the list passed
     * in.
     */
    fun getMainCategoryListForStatusUpdate(
        productTypeCode: String,
        configCategoryList: List<AVSIssueTypeLookupCategoriesData>
    ): List<AVSIssueTypeLookupCategoriesData> {
        return addStatusUpdateUseCase.getMainCategoryListForStatusUpdate(
            productTypeCode,
            configCategoryList
        )
    }

    /**
     * orderConfirmationDate may be null and is forwarded to the use case unchanged.
     */
    fun getSubStatusListForSelectedCategory(
        selectedCategory: String,
        configSubStatusList: List<AppraisalVendorServiceIssueTypeLookupData>,
        orderConfirmationDate: String?
    ): List<AppraisalVendorServiceIssueTypeLookupData> {
        return addStatusUpdateUseCase.filterSubStatusUpdateBasedOnCategory(
            selectedCategory, configSubStatusList, orderConfirmationDate
        )
    }

    /**
     * Each call starts a separate coroutine, so overlapping calls all write into the same state
     * flow.
     */
    fun sendStatusUpdate(vendorId: String, issueTypeCode: String, comments: String, orderID: String?) {
        viewModelScope.launch {
            // collectLatest would cancel work on an older emission when a newer one arrives, but
            // handleResponse does not suspend, so every emission is applied in order.
            addStatusUpdateRepository.sendStatusUpdate(vendorId, issueTypeCode, comments, orderID)
                .collectLatest { response -> handleResponse(response) }
        }
    }
}
