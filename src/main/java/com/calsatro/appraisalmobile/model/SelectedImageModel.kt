/*
 * Holds a picked image's URI and file path, both nullable, as a Serializable value.
 */
package com.calsatro.appraisalmobile.model

import java.io.Serializable

data class SelectedImageModel(
    val imageUri: String?,
    val imagePath: String?
) : Serializable
