package com.torlerex.library.tsprofileview.activities

/**
 * Pattern for parsing server timestamps; "HH" is the 24-hour clock field and no AM/PM marker is
 * present.
 */
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Display pattern for dates shown to the user, e.g. 03/07/2024.
 */
private const val MONTH_DATE_YEAR_FORMAT = "MM/dd/yyyy"
