/*
 * Holds the state of a form for changing a report's due date and exposes it as LiveData.
 * InitializeFeature must come first, because the reason lookups read the model it stores and
 * orderId stays 0 until then. Reason picks are staged in private slots and only published as
 * selectedReason on ReasonsSaved. A chosen date is stored on DateSelected. After either of these,
 * the Submit visibility is recomputed. SubmitLateReport passes the order id, the chosen date and
 * the reason keys to RestfulSetup.submitReportDueDate.
 */
package com.calsatro.appraisalmobile.latereportupdate.domain.viewmodels

import android.view.View.GONE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsatro.appraisalmobile.data.AppraisalDetailsData
import com.calsatro.appraisalmobile.latereportupdate.domain.models.LateReportUpdateEvent
import com.calsatro.appraisalmobile.latereportupdate.domain.models.Reason
import com.calsatro.appraisalmobile.latereportupdate.domain.models.SelectedReason
import com.calsatro.appraisalmobile.restful.RestfulSetup

internal class LateReportUpdateViewModel : ViewModel() {
    /**
     * Set only by InitializeFeature; both reason lookups return empty lists until then.
     */
    private val _reportDueDateModel = MutableLiveData<AppraisalDetailsData.ReportDueDateModel>()

    private val _address = MutableLiveData<String>()
    val address: LiveData<String> = _address

    var orderId: Int = 0

    /**
     * Staging slots filled by ReasonSelected; the screen cannot see them until ReasonsSaved
     * combines them.
     */
    private val _mainReason = MutableLiveData<Reason>()
    private val _subReason = MutableLiveData<Reason>()
    private val _selectedReason = MutableLiveData<SelectedReason>()
    val selectedReason: LiveData<SelectedReason> = _selectedReason

    private val _selectedDueDate = MutableLiveData<String>()
    val selectedDueDate: LiveData<String> = _selectedDueDate

    private val _reportDueDate = MutableLiveData<String>()
    val reportDueDate: LiveData<String> = _reportDueDate

    /**
     * Holds a View visibility constant and starts hidden as GONE.
     */
    private val _isShowingProgressDialog = MutableLiveData(GONE)
    val isShowingProgressDialog: LiveData<Int> = _isShowingProgressDialog

    private val _isShowingSubmitButton = MutableLiveData(false)
    val isShowingSubmitButton: LiveData<Boolean> = _isShowingSubmitButton

    private val _isShowingSaveButton = MutableLiveData(false)
    val isShowingSaveButton: LiveData<Boolean> = _isShowingSaveButton

    /**
     * For example, with a saved reason and a chosen date equal to reportDueDate, this returns
     * false; a different date returns true.
     */
    private fun isReadyForSubmission(): Boolean {
        return (selectedReason.value != null) && (selectedDueDate.value != null) && (selectedDueDate.value != reportDueDate.value)
    }

    fun getMainReasons(): List<Reason> {
        val list = mutableListOf<Reason>()

        // Yields an empty list if no model has been stored or it has no reasons.
        _reportDueDateModel.value?.let {
            it.ReportDueDateChangeReasons?.forEach { mainReason ->
                list.add(Reason(mainReason.Key, mainReason.Value))
            }
        }

        return list.toList()
    }

    /**
     * Scans the main reasons for the first one whose key matches. An unknown key or a missing
     * model gives an empty list.
     */
    fun getSubReasonsFromMainReasonKey(key: String): List<Reason> {
        val list = mutableListOf<Reason>()
        _reportDueDateModel.value?.let {
            it.ReportDueDateChangeReasons?.forEach { mainReason ->
                if (mainReason.Key == key) {
                    mainReason.reportDueDateChangeSubReasonsData.forEach { subReason ->
                        list.add(Reason(subReason.key, subReason.value))
                    }
                    // Because forEach is inline, this return leaves the whole function at the
                    // first match.
                    return list
                }
            }
        }

        return emptyList()
    }

    /**
     * A main or sub pick that was never saved does not count as progress.
     */
    fun isUserLosingProgress(): Boolean {
        return (selectedReason.value != null) || (selectedDueDate.value != null)
    }

    fun onLateReportUpdateEvent(lateReportUpdateEvent: LateReportUpdateEvent) {
        when (lateReportUpdateEvent) {
            is LateReportUpdateEvent.InitializeFeature -> {
                _reportDueDateModel.value = lateReportUpdateEvent.reportDueDateModel
                _address.value = lateReportUpdateEvent.address
                // Falls back to an empty string, so the readiness check always has a value to
                // compare against.
                _reportDueDate.value = _reportDueDateModel.value?.ReportDueDate ?: ""
                orderId = lateReportUpdateEvent.orderId
            }
            is LateReportUpdateEvent.ReasonSelected -> {
                // Picking a sub reason shows Save; picking a main reason hides it again until a
                // sub reason is picked.
                _isShowingSaveButton.value = lateReportUpdateEvent.isMain.not()
                if (lateReportUpdateEvent.isMain) {
                    _mainReason.value = lateReportUpdateEvent.reason
                } else {
                    _subReason.value = lateReportUpdateEvent.reason
                }
            }
            is LateReportUpdateEvent.ReasonsSaved -> {
                // Both slots must already be set, or the !! operator throws NullPointerException.
                _selectedReason.value = SelectedReason(_mainReason.value!!, _subReason.value!!)
                // This is recomputed here and on DateSelected, since either the reason or the date
                // may arrive last.
                _isShowingSubmitButton.value = isReadyForSubmission()
            }
            is LateReportUpdateEvent.ShowOrHideProgressDialog -> {
                _isShowingProgressDialog.value = lateReportUpdateEvent.visibility
            }
            is LateReportUpdateEvent.DateSelected -> {
                _selectedDueDate.value = lateReportUpdateEvent.selectedDate
                _isShowingSubmitButton.value = isReadyForSubmission()
            }
            is LateReportUpdateEvent.SubmitLateReport -> {
                RestfulSetup.submitReportDueDate(
                    orderId,
                    selectedDueDate.value,
                    selectedReason.value?.mainReason?.key,
                    selectedReason.value?.subReason?.key?.let { arrayOf(it) }
                )
            }
        }
    }
}
