/*
 * Gates each upstream item on the user's role. Every item triggers a lookup through the
 * AuthRoleProvider that ARouter resolves, and the item passes on only if the role fits the type
 * given at construction. NEWS_TYPE needs isAdmin, and WORK_TYPE accepts isAdmin or isTeacher. A
 * refusal opens the role hint route with 1 or 2 as its type and completes the inner Flowable
 * empty, so the stream skips that item instead of erroring.
 */
package com.landatix.base.transformer

import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.auth.AuthRoleProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * 身份验证
 */
class AuthRoleTransformer<T>(private val type: Int) : FlowableTransformer<T, T> {

    companion object {

        /**
         * 新闻动态操作
         */
        const val NEWS_TYPE = 1
        /**
         * 作业操作
         */
        const val WORK_TYPE = 2
    }

    override fun apply(upstream: Flowable<T>): Publisher<T> {

        // flatMap subscribes to each item's lookup independently, so if callbacks arrive out of
        // order, items come out in callback order rather than upstream order.
        return upstream.flatMap { t ->

            Flowable.create(FlowableOnSubscribe<T> { emitter ->

                val provider = ARouter.getInstance()
                    .build("/tpAuth/authRoleProvider")
                    .navigation() as AuthRoleProvider

                provider.getAuthRole(object : ProviderCallback<AuthRoleModel> {


                    override fun success(data: AuthRoleModel) {

                        when (type) {
                            NEWS_TYPE -> {

                                if (data.isAdmin) {
                                    emitter.onNext(t)
                                    emitter.onComplete()
                                } else {
                                    //管理员权限提醒
                                    ARouter.getInstance()
                                        .build("/tpAuth/authRoleHint")
                                        .withInt("type", 1)
                                        .navigation()

                                    // Completing without onNext drops the item; the hint screen is
                                    // the only sign of the refusal.
                                    emitter.onComplete()
                                }
                            }
                            WORK_TYPE -> {

                                if (data.isAdmin || data.isTeacher) {
                                    emitter.onNext(t)
                                    emitter.onComplete()
                                } else {
                                    //老师权限提醒
                                    ARouter.getInstance()
                                        .build("/tpAuth/authRoleHint")
                                        .withInt("type", 2)
                                        .navigation()

                                    emitter.onComplete()
                                }
                            }
                            else -> {
                                // Any type other than the two constants drops every item and shows
                                // no hint.
                                emitter.onComplete()
                            }
                        }
                    }

                    override fun error(msg: String) {
                        // A failed lookup drops the item, as a refused role does.
                        emitter.onComplete()
                    }
                })


            }, BackpressureStrategy.BUFFER)
        }
    }
}
