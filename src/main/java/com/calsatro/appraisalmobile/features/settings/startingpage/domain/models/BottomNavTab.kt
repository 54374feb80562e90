/*
 * Pairs a tab label with a mutable flag that marks it as the selected tab.
 */
package com.calsatro.appraisalmobile.features.settings.startingpage.domain.models

data class BottomNavTab(
    val tabName: String,
    var isActive: Boolean = false
)
