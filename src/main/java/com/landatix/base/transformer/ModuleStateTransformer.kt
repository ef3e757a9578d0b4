/*
 * Turns each upstream item into a module access check and lets only granted checks through as
 * true. For each item, ss looks up the PermissionProvider registered at "/app/PermissionProvider"
 * through ARouter and asks it for the module state of moduleId. A paid module without a valid
 * state opens the buy page and yields false; otherwise it yields true. ssss then passes true on
 * and swallows false, so downstream only ever receives true.
 */
package com.landatix.base.transformer

import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.PermissionsState
import com.landatix.base.model.module.ModuleDetailModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.permission.PermissionProvider
import com.fenmenix.common.utils.LogUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * moduleId is the id handed to getModuleState for every lookup.
 */
class ModuleStateTransformer<T>(private val moduleId: Long) : FlowableTransformer<T, Boolean> {
    override fun apply(upstream: Flowable<T>): Publisher<Boolean> {
        // The item's value is not read; each item only triggers one new lookup, and several items
        // give several lookups that may interleave.
        return upstream.flatMap {
            ss(it)
        }.flatMap {
            ssss(it)
        }
    }

    /**
     * For example, false from ss becomes never(), so nothing reaches the subscriber.
     */
    private fun ssss(t: Boolean): Flowable<Boolean> {
        return if (t) {
            Flowable.just(t)
        } else {
            LogUtil.i("权限：$t")
            // never() neither emits nor completes, so after a denied check the combined flatMap
            // stream never completes.
            return Flowable.never()
        }
    }

    private fun ss(t: T): Flowable<Boolean> {
        return Flowable.create(
            { emitter: FlowableEmitter<Boolean> ->
                (ARouter.getInstance().build("/app/PermissionProvider")
                    .navigation() as PermissionProvider).getModuleState(object :
                    ProviderCallback<ModuleDetailModel> {
                    override fun success(data: ModuleDetailModel) {
                        LogUtil.i("module isFree:${data.module.isFree}；state:${data.moduleState.state}")
                        // Access is granted when the module is free or its state is VALIDITY_IN or
                        // VALIDITY_PERMANENT; for example, isFree=false with state VALIDITY_IN
                        // emits true.
                        if (!data.module.isFree &&
                            data.moduleState.state != PermissionsState.VALIDITY_IN &&
                            data.moduleState.state != PermissionsState.VALIDITY_PERMANENT){
                            // The buy page is opened before false is emitted, with the module's
                            // payUrl passed under "url".
                            ARouter.getInstance().build("/function/buy")
                                .withString("url", data.module.payUrl)
                                .navigation()
                            emitter.onNext(false)
                            emitter.onComplete()
                        }else {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    }

                    override fun error(msg: String) {
                        LogUtil.e("获取该模块权限失败$msg")
                        // A failed lookup ends the item's stream without a value or the buy page.
                        emitter.onComplete()
                    }
                }, moduleId)
            }, BackpressureStrategy.BUFFER
        )
    }

}
