/*
 * Pairs an image's Uri with its path; both are nullable and reassignable.
 */
package com.torlerex.library.tsprofileview.models

import android.net.Uri

class ImageModel(var imageUri: Uri?, var imagePath: String?)
