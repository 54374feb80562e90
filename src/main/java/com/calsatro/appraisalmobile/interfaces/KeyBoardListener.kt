/*
 * Declares one no-argument callback for an implementing class to supply.
 */
package com.calsatro.appraisalmobile.interfaces

interface KeyBoardListener {
    fun requestHideKeyboard()
}
