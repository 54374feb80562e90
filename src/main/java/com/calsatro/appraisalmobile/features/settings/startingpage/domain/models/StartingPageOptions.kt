/*
 * Lists the four starting-page choices, each with the label that is saved as the preference.
 */
package com.calsatro.appraisalmobile.features.settings.startingpage.domain.models

enum class StartingPageOptions (val value: String) {
    HOME("Home"),
    NEW_ORDERS("New Orders"),
    SCHEDULE("Schedule"),
    MORE("More")
}
