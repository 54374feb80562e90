package com.torlerex.library.tsprofileview.activities

import android.content.Context
import android.content.Intent

const val INTENT_KEY_PROFILE_PICTURE = "profile_picture"

const val ACCESS_TOKEN = "access_token"

const val REQUEST_IMAGE_GET = 2

const val REQUEST_IMAGE_CAPTURE = 1

private const val NULL_EMPTY_TOKEN = "User token cannot be null or empty"

private const val NULL_INTENT_MESSAGE =
    "Intent extras cannot be null you should pass token, bitmap array has intent extras"

/**
 * Builds the intent that opens ProfilePicUploadActivity, carrying the picture bytes and token
 * under INTENT_KEY_PROFILE_PICTURE and ACCESS_TOKEN.
 */
fun Context.profilePicUploadActivityIntent(
    profileBitmap: ByteArray,
    accessToken: String
): Intent = Intent(this, ProfilePicUploadActivity::class.java)
    .putExtra(INTENT_KEY_PROFILE_PICTURE, profileBitmap)
    .putExtra(ACCESS_TOKEN, accessToken)
