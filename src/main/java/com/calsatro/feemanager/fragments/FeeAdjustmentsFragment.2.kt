package com.calsatro.feemanager.fragments

/**
 * Argument keys for the fragment's bundle; the reading side has to use these exact strings, or the
 * lookup finds nothing.
 */
private const val ARG_TOKEN = "token"
private const val ARG_VENDOR_ID = "vendorId"
/**
 * Error text for when either argument is absent; both the token and the vendorId are required.
 */
private const val NULL_EXTRA_DETAILS =
    "You must pass the token and the vendorId in the arguments."
