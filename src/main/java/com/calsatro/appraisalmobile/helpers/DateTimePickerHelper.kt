/*
 * Helpers that create date pickers. showMaterialDatePickerDialog returns a platform single-date
 * dialog set to the calendar's date, and the caller must show it. showDatePickerRange builds a
 * Material range picker, shows it itself when a fragment manager is given, and returns it either
 * way.
 */
package com.calsatro.appraisalmobile.helpers

import android.app.DatePickerDialog
import android.content.Context
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.calsatro.appraisalmobile.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.Calendar

fun showMaterialDatePickerDialog(
    context: Context,
    calendar: Calendar,
    onDateSetListener: DatePickerDialog.OnDateSetListener
): DatePickerDialog {
    return DatePickerDialog(
        context, onDateSetListener, calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
}

fun showDatePickerRange(
    title: String,
    childFragmentManager: FragmentManager?,
    startDate: Long,
    endDate: Long,
    onPositiveButtonClickListener: MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>
) : MaterialDatePicker<Pair<Long, Long>> {

    // Limits selection to today and earlier dates.
    val constraintsBuilder = CalendarConstraints.Builder().setValidator(
        DateValidatorPointBackward.now()
    )

    val builder = MaterialDatePicker.Builder.dateRangePicker()
        .setTitleText(title)
        .setTheme(R.style.ThemeOverlay_App_DatePicker)
        .setCalendarConstraints(constraintsBuilder.build())
        .setSelection(Pair(startDate, endDate))

    val materialDatePickerDialog = builder.build()

    materialDatePickerDialog.addOnPositiveButtonClickListener(onPositiveButtonClickListener)
    // With a null fragment manager the picker is built and returned but not shown, so the caller
    // must show it.
    childFragmentManager?.let { materialDatePickerDialog.show(it, "test") }
    return materialDatePickerDialog
}
