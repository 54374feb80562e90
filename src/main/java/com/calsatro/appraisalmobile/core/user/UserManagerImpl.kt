/*
 * Keeps one user in SharedPreferences as a Gson JSON string under a single key: saveUser writes
 * it, getUser parses it back and clearUser removes it.
 */
package com.calsatro.appraisalmobile.core.user

import android.content.SharedPreferences
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.keyvaluestore.editAndApply
import com.google.gson.Gson
import com.torlerex.libraries.datamodel.UserDataModel

class UserManagerImpl(private val sharedPreferences: SharedPreferences) : UserManager {
    override fun clearUser() = sharedPreferences.editAndApply {
        remove(ClientConstants.SharedPreferences.USER_INFORMATION)
    }

    override fun getUser(): UserDataModel? {
        // Gson returns null for null input, so getUser gives null when no user has been saved.
        val userSharedPreference = sharedPreferences.getString(ClientConstants.SharedPreferences.USER_INFORMATION, null)
        return Gson().fromJson(userSharedPreference, UserDataModel::class.java)
    }

    override fun saveUser(user: UserDataModel) {
        val userFormat = Gson().toJson(user)
        // apply writes to disk in the background, but later reads through the same preferences
        // object already see the new value.
        sharedPreferences.edit().putString(ClientConstants.SharedPreferences.USER_INFORMATION, userFormat).apply()
    }
}
