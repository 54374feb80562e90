package com.calsatro.appraisalmobile.acceptwithconditions.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Body of an accept-with-conditions request: the proposed due date and fee with the chosen
 * complex-fee reason codes. Parcelable so it can travel in the fragment result bundle.
 */
@Parcelize
data class AcceptWithConditionsDto(
    val vendorProposedTurnTime: String,
    val vendorProposedFee: Int?,
    val vendorId: Int,
    val operationCode: String,
    val vendorResponse: String,
    val orderDetailId: Int,
    val statusReasonCodes: List<String>,
) : Parcelable
