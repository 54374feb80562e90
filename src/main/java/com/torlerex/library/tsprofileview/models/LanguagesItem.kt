/*
 * One language entry read from JSON by Gson, with its code, display name and a flag for whether it
 * is selected.
 */
package com.torlerex.library.tsprofileview.models

import com.google.gson.annotations.SerializedName

data class LanguagesItem(

    @field:SerializedName("LanguageCode")
    val languageCode: String,

    @field:SerializedName("LanguageName")
    val languageName: String,

    @field:SerializedName("IsSelected")
    val isSelected: Boolean
)
