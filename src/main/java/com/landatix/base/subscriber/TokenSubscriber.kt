/*
 * Extends NetSubscriber's error handling. After the network toast runs, an ApiException with code
 * 4003 opens the login route with isTokenNotExpire set to true and FLAG_ACTIVITY_NEW_TASK.
 */
package com.landatix.base.subscriber

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.data.net.api.exception.ApiException

open class TokenSubscriber<T> : NetSubscriber<T>() {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)

        // 4003: token invalid, go back to login
        if (throwable is ApiException && throwable.code == 4003) {

            ARouter.getInstance()
                .build("/user/login")
                .withBoolean("isTokenNotExpire", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()


        }
    }
}
