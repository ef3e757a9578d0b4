/*
 * Answers configuration requests at once by wrapping the trainDeptUrl held by the OtherInfoManager
 * singleton in a ConfigureUrlModel and passing it to the callback's success.
 */
package com.landatix.musicalstories.provider

import android.content.Context
import com.landatix.base.model.config.ConfigureUrlModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.config.ConfigureProvider
import com.landatix.musicalstories.manager.OtherInfoManager

class ConfigureProviderImpl : ConfigureProvider {
    override fun getConfigure(callback: ProviderCallback<ConfigureUrlModel>) {
        val trainUrl = OtherInfoManager.getInstance().trainDeptUrl
        callback.success(ConfigureUrlModel(trainUrl))
    }

    /**
     * Needs no setup, because getConfigure reads the singleton on every call.
     */
    override fun init(context: Context?) {

    }
}
