/*
 * Subscriber base whose onError runs the parent's handling first. It then shows a short toast when
 * the error is an ApiException with code 1002, or for any error at all while the device reports no
 * network.
 */
package com.landatix.base.subscriber

import com.landatix.base.utils.ContextUtil
import com.landatix.base.utils.toastShort
import com.landatix.data.net.api.exception.ApiException
import com.landatix.data.utils.NetUtil

open class NetSubscriber<T> : BaseDisposableSubscriber<T>() {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        val context = ContextUtil.getInstance().context
        // 1002: no network
        if (throwable is ApiException && throwable.code == 1002 ||
                !NetUtil.hasNetwork(context)) {
            context.toastShort("当前网络不可用")
        }
    }
}
