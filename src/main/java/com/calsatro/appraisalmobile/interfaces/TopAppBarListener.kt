/*
 * Declares two no-argument callbacks for an implementing class to supply.
 */
package com.calsatro.appraisalmobile.interfaces

interface TopAppBarListener {
    fun addBackButton()
    fun removeBackButton()
}
