/*
 * Decides which status-update categories and sub-types a user may pick for an order.
 * getMainCategoryListForStatusUpdate narrows the categories by product type.
 * filterSubStatusUpdateBasedOnCategory then keeps the enabled sub-types of the chosen category,
 * drops two invalid codes once the order confirmation is more than eight whole hours old, and puts
 * a placeholder entry first. The class holds no state, so its methods can be called in any order.
 */
package com.calsatro.appraisalmobile.features.addstatusupdate.domain.usecase

import com.calsatro.appraisalmobile.data.AVSIssueTypeLookupCategoriesData
import com.calsatro.appraisalmobile.data.AppraisalVendorServiceIssueTypeLookupData
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class AddStatusUpdateUseCase {

    /**
     * Parses ISO local date-time text and compares it with the current local time in the system
     * zone. toHours truncates, so a gap of 8h59m counts as 8 and still passes.
     */
    private fun checkIsTimeBetween8Hour(confirmationDate: String?): Boolean {
        val orderConfirmationDateTime = LocalDateTime.parse(confirmationDate)
        val nowDateTime = Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime()
        return Duration.between(orderConfirmationDateTime, nowDateTime).toHours() <= 8
    }

    fun filterSubStatusUpdateBasedOnCategory(
        selectedCategoryCode: String?,
        configSubStatusList: List<AppraisalVendorServiceIssueTypeLookupData>,
        orderConfirmationDate: String?,
    ): List<AppraisalVendorServiceIssueTypeLookupData> {
        val allConfigs = ArrayList(configSubStatusList)
        val isWithin8Hours = checkIsTimeBetween8Hour(orderConfirmationDate)
        val subStatusUpdateList = allConfigs.filter {
            it.categoryCode.equals(selectedCategoryCode) && it.isEnabled == true
        }.toMutableList()

        // Only the addendum and reconsideration categories lose their INVALIDROV and ADDINVALID
        // entries after the window; other categories are left unchanged.
        if (!isWithin8Hours && (selectedCategoryCode.equals(
                ADDENDUM_STATUS_UPDATE_CODE
            ) || selectedCategoryCode.equals(ROV_STATUS_UPDATE_CODE))
        ) {
            subStatusUpdateList.removeIf {
                it.issueTypeCode == INVALID_ROV_CODE || it.issueTypeCode == ADDENDUM_INVALID_CODE
            }
        }

        // Add the default item at the start of the list
        subStatusUpdateList.add(0, AppraisalVendorServiceIssueTypeLookupData().apply {
            setIssueTypeDescription(SELECT_AN_UPDATE_TYPE_LABEL)
        })
        // The result always holds at least the placeholder at index 0, even when no config entry
        // matches.
        return subStatusUpdateList

    }

    fun getMainCategoryListForStatusUpdate(
        productTypeCode: String,
        configCategoryList: List<AVSIssueTypeLookupCategoriesData>
    ): List<AVSIssueTypeLookupCategoriesData> {
        // An ADDENDUM product gets only the ADDENDUM category and RECONOFVALUE gets only
        // RECONSIDERATION; any other product gets every category except those two.
        return when (productTypeCode) {
            ADDENDUM_PRODUCT_TYPE_CODE -> configCategoryList.filter { it.key == ADDENDUM_STATUS_UPDATE_CODE }
            ROV_PRODUCT_TYPE_CODE -> configCategoryList.filter { it.key == ROV_STATUS_UPDATE_CODE }
            else -> configCategoryList.filter { it.key != ADDENDUM_STATUS_UPDATE_CODE && it.key != ROV_STATUS_UPDATE_CODE }
        }
    }

}

const val ADDENDUM_PRODUCT_TYPE_CODE = "ADDENDUM"
const val ROV_PRODUCT_TYPE_CODE = "RECONOFVALUE"
private const val ADDENDUM_STATUS_UPDATE_CODE = "ADDENDUM"
private const val ROV_STATUS_UPDATE_CODE = "RECONSIDERATION"
private const val SELECT_AN_UPDATE_TYPE_LABEL = "Select an update type"
private const val INVALID_ROV_CODE = "INVALIDROV"
private const val ADDENDUM_INVALID_CODE = "ADDINVALID"
