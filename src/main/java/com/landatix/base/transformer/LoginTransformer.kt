/*
 * Checks login once, when the transformer is applied, not per item. A logged-in user gets the
 * upstream unchanged. Otherwise the login route opens and Flowable.never is returned, so the
 * upstream is never subscribed and nothing is emitted.
 */
package com.landatix.base.transformer

import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.provider.user.UserProvider
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * LoginTransForm
 */
class LoginTransformer<T> : FlowableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> {

        val userProvider = ARouter.getInstance()
            .build("/user/userProvider")
            .navigation() as UserProvider

        return if (userProvider.isLogged()) {
            return upstream
        } else {

            ARouter.getInstance()
                .build("/user/login")
                .navigation()


            Flowable.never<T>()
        }
    }
}
