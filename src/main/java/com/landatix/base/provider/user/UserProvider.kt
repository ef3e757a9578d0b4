/*
 * Synchronous ARouter service contract for a login check and the current UserModel.
 */
package com.landatix.base.provider.user

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.UserModel

interface UserProvider : IProvider {

    fun isLogged(): Boolean

    fun getUser(): UserModel
}
