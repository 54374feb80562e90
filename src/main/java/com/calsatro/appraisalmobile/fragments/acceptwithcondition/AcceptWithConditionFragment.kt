/*
 * Gathers the optional conditions for accepting an order: a fee above the standard fee with a
 * chosen reason, plus a comment when that reason is "other", and/or a proposed due date. Fragment
 * arguments supply the standard fee, order id and due date hint, and the reason list comes from
 * the app config singleton. Every input change (either switch, fee text, comment text, reason
 * pick, date pick) goes through enableOrDisableSendButton. That method decides whether the current
 * combination is complete and publishes a fragment result holding the send-button flag and either
 * a request DTO or null.
 */
package com.calsatro.appraisalmobile.fragments.acceptwithcondition

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.acceptwithconditions.domain.models.AcceptWithConditionsDto
import com.calsatro.appraisalmobile.adapters.ComplexFeeReasonAdapter
import com.calsatro.appraisalmobile.data.ComplexFeeReasonCodes
import com.calsatro.appraisalmobile.databinding.FragmentAcceptWithConditionBinding
import com.calsatro.appraisalmobile.helpers.showMaterialDatePickerDialog
import java.util.Calendar

class AcceptWithConditionFragment : Fragment(), ComplexFeeReasonAdapter.ComplexFeeReasonSelectorListener,
    DatePickerDialog.OnDateSetListener {
    private lateinit var binding: FragmentAcceptWithConditionBinding
    /**
     * Kept as the decimal text of an int and parsed again with toInt() by the fee watcher on each
     * edit.
     */
    private lateinit var standardFee: String
    /**
     * Used only as the due date field's hint. The hint is not text, so it never satisfies
     * isDueDateConditionsAreMatched.
     */
    private lateinit var dueDate: String
    /**
     * Handed to the date picker helper and moved to the picked day in onDateSet.
     */
    private lateinit var calendar: Calendar
    private var orderId = 0
    /**
     * Reason selection lives in each item's isSelected flag. The Send logic reads those flags
     * instead of keeping its own selected index.
     */
    private lateinit var complexFeeReasonsList: List<ComplexFeeReasonCodes>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptWithConditionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // falls back to the default standard fee from resources when none is passed
        standardFee = arguments?.getInt(
            "STANDARD_FEE",
            getString(R.string.default_standard_fee).toInt()
        ).toString()
        // Bundle.getInt returns 0 when the key is absent, so a missing argument also gives 0.
        orderId = arguments?.getInt("ORDER_ID") ?: 0
        dueDate = arguments?.getString(
            "DUE_DATE",
            ""
        ).toString()
        binding.txtProposedDueDate.hint = dueDate
        binding.edtComplexFee.hint = standardFee
        complexFeeReasonsList = TSAppSingleton.getConfigFileDataObject().complexFeeReasonCodes
        // With an empty list no adapter is attached and no reason can be selected, so the fee
        // condition never matches and only the due-date-only case can enable Send.
        if (complexFeeReasonsList.isNotEmpty()) {
            (binding.rvComplexFeeReasons.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            binding.rvComplexFeeReasons.adapter =
                ComplexFeeReasonAdapter(complexFeeReasonsList, this)
        }
        calendar = Calendar.getInstance()
        setOnClickListener()
        setOnTextChangeListener()
    }

    private fun setOnClickListener() {
        binding.txtProposedDueDate.setOnClickListener {
            val dateDialog = showMaterialDatePickerDialog(requireContext(),
                calendar,
                this
            )
            // Ten seconds before now, so today stays selectable while earlier days are blocked.
            dateDialog.datePicker.minDate = System.currentTimeMillis() - 10000
            dateDialog.show()
        }
        binding.switchComplexFee.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.llComplexReason.visibility = View.VISIBLE
                // The tag is "other" only while that reason is selected, so switching the fee back
                // on shows the comment box again only in that case.
                if (binding.llComment.tag == getString(R.string.other))
                    binding.llComment.visibility = View.VISIBLE
            } else {
                binding.llComplexReason.visibility = View.GONE
                // Hiding the sections keeps the entered fee, reason and comment. Every fee branch
                // of the Send logic also requires this switch, so that leftover data is ignored.
                binding.llComment.visibility = View.GONE
            }
            enableOrDisableSendButton()
        }
        binding.switchDueDate.setOnCheckedChangeListener { _, checked ->
            if (checked)
                binding.llDueDate.visibility = View.VISIBLE
            else
                binding.llDueDate.visibility = View.GONE
            enableOrDisableSendButton()
        }
    }

    private fun setOnTextChangeListener() {
        binding.edtComplexFee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The fee counts as raised only with two or more digits and a value above the
                // standard fee. With a standard fee of 350: "400" activates the frame, "350" does
                // not, and "35" or "9" never does.
                if (s?.isNotEmpty() == true)
                    if (s.toString().length >= 2) {
                        val value = s.toString().toInt()
                        if (value > standardFee.toInt()) {
                            // The frame's activated state doubles as the "fee is valid" flag that
                            // isComplexFeeConditionsAreMatched reads.
                            binding.flComplexFee.isActivated = true
                            // Both paths refresh the Send state here. When the value falls back
                            // to the standard fee or below, the frame is deactivated and Send is
                            // re-evaluated below.
                            enableOrDisableSendButton()
                            return
                        }
                    }
                binding.flComplexFee.isActivated = false
                enableOrDisableSendButton()
            }
        })
        binding.edtComments.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The activated state here is only visual; the Send logic reads the comment text
                // directly.
                if (s?.isNotEmpty() == true) {
                    enableOrDisableSendButton()
                    binding.flComments.isActivated = true
                } else {
                    enableOrDisableSendButton()
                    binding.flComments.isActivated = false
                }
            }
        })
    }

    /**
     * Clearing the previous index before setting the new one keeps a single reason selected,
     * provided the adapter reports the previously selected position.
     */
    override fun onReasonSelected(selectedItemPos: Int, lastItemSelectedPos: Int?) {
        if (lastItemSelectedPos != null)
            complexFeeReasonsList[lastItemSelectedPos].isSelected = false
        complexFeeReasonsList[selectedItemPos].isSelected = true
        enableOrDisableCommentLayout(complexFeeReasonsList[selectedItemPos].value)
        enableOrDisableSendButton()
    }

    /**
     * Records the choice in llComment's tag as well as its visibility, so the fee switch listener
     * can restore the box later.
     */
    private fun enableOrDisableCommentLayout(reason: String) {
        if (reason == getString(R.string.other)) {
            binding.llComment.visibility = View.VISIBLE
            binding.llComment.tag = getString(R.string.other)
        } else {
            binding.llComment.visibility = View.GONE
            binding.llComment.tag = ""
        }
    }

    /**
     * Recomputes the fragment result from the current switches, fee, reason, comment and date, and
     * is called after each of those changes. Each branch looks only at the inputs whose switch is
     * on, so data left behind while a switch is off does not keep Send disabled.
     */
    private fun enableOrDisableSendButton() {
        // Computed whatever the switch states are; only the branches below combine it with the
        // switches.
        val isOtherSelected =
            complexFeeReasonsList.any { it.isSelected && it.value == getString(R.string.other) }
        val isCommentFilled = isOtherSelected && !binding.edtComments.text.isNullOrEmpty()
        val isComplexFeeSwitchChecked = binding.switchComplexFee.isChecked
        val isDueDateSwitchChecked = binding.switchDueDate.isChecked
        val isComplexFeeConditionsMatched = isComplexFeeConditionsAreMatched()
        val isDueDateConditionsMatched = isDueDateConditionsAreMatched()

        // Five enabling cases, checked in order. Example: fee switch on, date switch off, fee 400
        // over 350, reason "other" and an empty comment make both fee-only cases false, so Send is
        // disabled.
        val isComplexFeeEnabledWithValidFee =
            isComplexFeeSwitchChecked && !isDueDateSwitchChecked && isComplexFeeConditionsMatched && !isOtherSelected
        val isComplexFeeEnabledWithValidFeeAndReason =
            isComplexFeeSwitchChecked && !isDueDateSwitchChecked && isComplexFeeConditionsMatched && isOtherSelected && isCommentFilled
        val isDueDateEnabledWithValidDate =
            !isComplexFeeSwitchChecked && isDueDateSwitchChecked && isDueDateConditionsMatched
        val isComplexFeeAndDueDateEnabledWithValidFee =
            isComplexFeeSwitchChecked && isDueDateSwitchChecked && isComplexFeeConditionsMatched && isDueDateConditionsMatched && !isOtherSelected
        val isComplexFeeAndDueDateEnabledWithValidFeeAndReason =
            isComplexFeeSwitchChecked && isDueDateSwitchChecked && isComplexFeeConditionsMatched && isDueDateConditionsMatched && isOtherSelected && isCommentFilled
        if (isComplexFeeEnabledWithValidFee)
            // The frame is activated only after this text parsed as an int above the standard fee.
            setSendButtonState(
                true,
                binding.edtComplexFee.text.toString().toInt(),
                "",
                ""
            )
        else if (isComplexFeeEnabledWithValidFeeAndReason)
            setSendButtonState(
                true,
                binding.edtComplexFee.text.toString().toInt(),
                "",
                binding.edtComments.text.toString()
            )
        else if (isDueDateEnabledWithValidDate)
            // The due-date-only case sends no fee increase, so the amount is null.
            setSendButtonState(
                true,
                null,
                binding.txtProposedDueDate.text.toString(),
                ""
            )
        else if (isComplexFeeAndDueDateEnabledWithValidFee)
            setSendButtonState(
                true,
                binding.edtComplexFee.text.toString().toInt(),
                binding.txtProposedDueDate.text.toString(),
                ""
            )
        else if (isComplexFeeAndDueDateEnabledWithValidFeeAndReason)
            setSendButtonState(
                true,
                binding.edtComplexFee.text.toString().toInt(),
                binding.txtProposedDueDate.text.toString(),
                binding.edtComments.text.toString()
            )
        else
            setSendButtonState(
                false,
                null,
                "",
                ""
            )
    }

    private fun isDueDateConditionsAreMatched(): Boolean {
        // Text is set only by onDateSet, so this becomes true once a date has been picked.
        return !binding.txtProposedDueDate.text.isNullOrEmpty()
    }

    private fun isComplexFeeConditionsAreMatched(): Boolean {
        // Needs both a selected reason and an activated fee frame; either alone leaves the fee
        // condition unmet.
        return complexFeeReasonsList.any {
            it.isSelected
        } && binding.flComplexFee.isActivated
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so month 2 is shown as 3. setSendButtonState parses
        // this text as MM/dd/yyyy, so the due_date_format resource must produce that pattern.
        calendar.set(year, month, dayOfMonth)
        binding.txtProposedDueDate.text =
            getString(R.string.due_date_format, month + 1, dayOfMonth, year)
        enableOrDisableSendButton()
    }

    private fun setSendButtonState(
        isEnable: Boolean,
        complexFeePriceIncrease: Int?,
        proposedDueDate: String,
        comment: String
    ) {
        // A DTO is built only when Send is enabled. An empty date is passed as "" instead of being
        // reformatted, and the reason keys are taken from every item whose isSelected flag is set.
        val requestItems = if (isEnable) {
            AcceptWithConditionsDto(
                if (proposedDueDate.isNotEmpty()) TSAppSingleton.getFormattedDate(
                    proposedDueDate,
                    "MM/dd/yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ) else "",
                complexFeePriceIncrease,
                TSAppSingleton.getUserInfoObject().VendorId,
                "",
                comment,
                orderId,
                complexFeeReasonsList.filter { it.isSelected }.map { it.key })
        } else null
        // Published on every recomputation under the same request key, so the latest call defines
        // both the button state and the pending request. When Send is disabled the request is
        // null.
        setFragmentResult(
            "accept_with_condition_request_key",
            bundleOf(
                "is_showing_send_button" to isEnable,
                "REQUEST_ITEMS" to requestItems
            )
        )
    }
}
