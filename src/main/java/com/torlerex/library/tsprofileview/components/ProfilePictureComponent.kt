/*
 * Declares a single inject method taking a ProfilePicUploadActivity; implementations supply its
 * behavior.
 */
package com.torlerex.library.tsprofileview.components

import com.torlerex.library.tsprofileview.activities.ProfilePicUploadActivity

interface ProfilePictureComponent {
    fun inject(pictureUploadActivity: ProfilePicUploadActivity)
}
