/*
 * Models an order's inspection date and report due date as Parcelable subclasses of one sealed
 * base. Each subclass passes its date and state up with a fixed label, so callers can read label,
 * date and dateState without checking which kind they hold.
 */
package com.calsatro.appraisalmobile.features.ordermap.data

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed class OrderDate(
    val label: String,
    val date: LocalDate,
    val dateState: DateState,

): Parcelable{

    @Parcelize
    class InspectionDate(
        val inspectionDate: LocalDate,
        val inspectionDateState: DateState
    ): OrderDate(
        label = "Inspection Date",
        date = inspectionDate,
        dateState = inspectionDateState
    )

    @Parcelize
    class ReportDueDate(
        val reportDate: LocalDate,
        val reportDateState: DateState
    ): OrderDate(
        label = "Report due date",
        date = reportDate,
        dateState = reportDateState
    )
}
