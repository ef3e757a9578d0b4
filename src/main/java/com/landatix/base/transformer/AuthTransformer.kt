/*
 * Turns each upstream item into a real-name auth result. It reads the current user through
 * UserProvider and asks Auth.isAuth2 about that user's userCenterId, passing the isIgnoreChecked
 * flag. A passing check emits true. A failing check opens the unauthorized alert route and emits
 * false, which the second flatMap turns into Flowable.never.
 */
package com.landatix.base.transformer

import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.utils.ContextUtil
import com.fenmenix.auth.Auth
import com.fenmenix.common.utils.LogUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * 实名认证
 */
class AuthTransformer<T>(private val isIgnoreChecked: Boolean) : FlowableTransformer<T, Boolean> {

    override fun apply(upstream: Flowable<T>): Publisher<Boolean> {

        return upstream.flatMap {
            Flowable.create(FlowableOnSubscribe<Boolean> { emitter ->

                val userProvider = ARouter.getInstance()
                    .build("/user/userProvider")
                    .navigation() as UserProvider

                // The user is read and checked again for every upstream item, on the subscribing
                // thread.
                val userModel = userProvider.getUser()

                val isAuth = Auth.getInstance().isAuth2(ContextUtil.getInstance().context,
                    userModel.userCenterId,
                    isIgnoreChecked)

                if (isAuth) {
                    
                    LogUtil.i("已经完成了实名认证")

                    emitter.onNext(true)
                    emitter.onComplete()
                } else {

                    LogUtil.i("没有实名认证")

                    ARouter.getInstance()
                        .build("/auth/unauthorized/alert")
                        .navigation()

                    emitter.onNext(false)
                    emitter.onComplete()
                }

            }, BackpressureStrategy.BUFFER)
        }.flatMap {

            if (it) {
                Flowable.just(it)
            } else {

                LogUtil.i("权限：$it")

                // never() neither emits nor completes, so a refused item stalls silently and
                // flatMap keeps the downstream from ever completing.
                Flowable.never<Boolean>()
            }
        }
    }
}
