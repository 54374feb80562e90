/*
 * Lets MoreFragment ask its host to run callLogoutAPI once logout is confirmed.
 */
package com.calsatro.appraisalmobile.fragments

interface MoreFragmentListener {
    fun callLogoutAPI()
}
