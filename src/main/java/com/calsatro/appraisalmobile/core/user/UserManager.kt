/*
 * Contract for saving, clearing and reading one stored user, which may be absent.
 */
package com.calsatro.appraisalmobile.core.user

import com.torlerex.libraries.datamodel.UserDataModel

interface UserManager {
    fun saveUser(user: UserDataModel)
    fun clearUser()
    fun getUser(): UserDataModel?
}
