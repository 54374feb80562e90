/*
 * Builds a ProfilePicturePresenter from the view and token it was given, with a new Gson instance
 * on each call.
 */
package com.torlerex.library.tsprofileview.modules

import com.google.gson.Gson
import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter

class ProfilePictureModule constructor(val view: ProfilePicturePresenter.IProfilePictureView, val token: String) {
    fun profilePicturePresenter(): ProfilePicturePresenter{
        return ProfilePicturePresenter(view,token, Gson())
    }
}
