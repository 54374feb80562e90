/*
 * Intent extra keys shared between screens for lender instructions.
 */
@file:JvmName("LenderInstructionsActivityKt")

package com.calsatro.appraisalmobile.activities

const val FROM_ORDER_DETAIL_SCREEN = "from_order_detail_screen"

const val LENDER_INSTRUCTIONS_EXTRA = "lenderInstructions"
