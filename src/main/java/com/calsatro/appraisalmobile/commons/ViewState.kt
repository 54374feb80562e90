/*
 * UI states: a progress toggle, or a switch to a view with optional data.
 */
package com.calsatro.appraisalmobile.commons

sealed class ViewState {
    data class Loading(val showProgress: Boolean) : ViewState()

    data class SwitchView<T>(
        val viewTypes: T,
        val data: Any? = null
    ) : ViewState()
}
