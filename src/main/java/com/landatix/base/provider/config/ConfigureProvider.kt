/*
 * ARouter service contract that delivers a ConfigureUrlModel through ProviderCallback and, unlike
 * the sibling providers here, returns no UseCase.
 */
package com.landatix.base.provider.config

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.config.ConfigureUrlModel
import com.landatix.base.provider.ProviderCallback

interface ConfigureProvider : IProvider {

    fun getConfigure(callback: ProviderCallback<ConfigureUrlModel>)
}
