package com.calsatro.appraisalmobile.adapters

/**
 * View-type codes local to this file, kept separate from those in ContactSchedulingAdapter.
 */
private const val TYPE_CONTACT_ITEM = 0
private const val TYPE_TSI_HOTLINE = 1
