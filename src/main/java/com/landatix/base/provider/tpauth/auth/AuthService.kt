/*
 * ARouter service contract with one lookup that delivers an AuthModel through ProviderCallback and
 * returns a nullable UseCase.
 */
package com.landatix.base.provider.tpauth.auth

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.auth.AuthModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.domain.interactor.base.UseCase

interface AuthService : IProvider {

    fun getAuth(callback: ProviderCallback<AuthModel>): UseCase<*, *>?
}
