/*
 * Looks up a module and its state by id through an injected use case, then reports either a
 * combined ModuleDetailModel or an error message to the caller's callback. init must run first,
 * because it fills the three injected fields. Until then, getModuleState skips the safe call to
 * execute and returns null. The subscriber converts the module and its state with separate
 * mappers, and the use case itself is handed back to the caller.
 */
package com.landatix.musicalstories.provider

import android.content.Context
import com.landatix.base.model.module.ModuleDetailModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.permission.PermissionProvider
import com.landatix.domain.entity.bean.module.ModuleWithState
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase
import com.landatix.musicalstories.DefaultSubscriber
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper
import javax.inject.Inject

class PermissionProviderImpl : PermissionProvider {

    @Inject @JvmField var moduleDetailUseCase: GetModuleWithStateUseCase? = null
    @Inject @JvmField var moduleModelDataMapper: ModuleModelDataMapper? = null
    @Inject @JvmField var moduleStateModelDataMapper: FunctionStateModelDataMapper? = null

    override fun getModuleState(callback: ProviderCallback<ModuleDetailModel>, moduleId: Long): UseCase<*, *>? {
        val subscriber = object : DefaultSubscriber<ModuleWithState>() {
            override fun onNext(business: ModuleWithState?) {
                super.onNext(business)
                // A null emission produces no callback at all, so the caller hears nothing for it.
                if (business != null) {
                    callback.success(
                        ModuleDetailModel(
                            moduleModelDataMapper!!.transform(business.module),
                            moduleStateModelDataMapper!!.transform(business.moduleState)
                        )
                    )
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (e != null) {
                    // When the throwable carries no message, the fixed fallback text is passed
                    // instead.
                    callback.error(e.message ?: "获取权限失败")
                }
            }
        }

        // The module id travels inside the use case's Params, and the result reaches the caller
        // only through the subscriber's callbacks, not through the returned value.
        moduleDetailUseCase?.execute(subscriber, GetModuleWithStateUseCase.Params.forParams(moduleId))

        return moduleDetailUseCase
    }

    override fun init(context: Context?) {
        AppModuleKit.getInstance().providerPlus().inject(this)
    }
}
