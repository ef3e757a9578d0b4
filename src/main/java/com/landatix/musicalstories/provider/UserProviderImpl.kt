/*
 * Exposes the current user from the UserManager singleton, where being logged in means that
 * singleton holds a non-null user; init needs no setup.
 */
package com.landatix.musicalstories.provider

import android.content.Context
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.musicalstories.manager.UserManager

class UserProviderImpl : UserProvider {
    override fun getUser(): UserModel {
        return UserManager.getInstance().user
    }

    override fun isLogged(): Boolean {
        return UserManager.getInstance().user != null
    }

    override fun init(context: Context) {

    }
}
