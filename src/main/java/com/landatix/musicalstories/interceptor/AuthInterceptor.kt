/*
 * Gates ARouter navigation on authorization. Postcards whose extra is 2 or 3 continue only when a
 * user is logged in and Auth.isAuth2 accepts that user's userCenterId. Otherwise the unauthorized
 * alert route is opened and the requested navigation is interrupted. Null postcards and every
 * other extra value are passed on unchanged, and the context saved at init is the one handed to
 * isAuth2.
 */
package com.landatix.musicalstories.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.manager.UserManager
import com.fenmenix.auth.Auth

/**
 * Priority 2, against LoginInterceptor's priority 1, sets the order of the two in the interceptor
 * chain.
 */
@Interceptor(priority = 2, name = "授权检测拦截器")
class AuthInterceptor : IInterceptor {

    /**
     * Stays null until ARouter calls init, and isAuth2 receives whatever is stored here.
     */
    private var mContext: Context? = null

    override fun init(context: Context?) {
        mContext = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // extra 2: regular authorization check, extra 3: the same check with the flag set
        if (postcard != null
                && postcard.extra == 2) {

            when {
                // Extra 2 checks authorization with the last argument false, extra 3 with true;
                // both use the current user's userCenterId, and with no user signed in both take
                // the unauthorized branch.
                UserManager.getInstance().isLogged && Auth.getInstance().isAuth2(mContext, UserManager.getInstance().user.userCenterId, false) ->
                    callback?.onContinue(postcard)
                else                                                                                      -> {
                    ARouter.getInstance().build("/auth/unauthorized/alert").navigation()
                    // The alert is started first, then the requested route is stopped; onInterrupt
                    // gets null here, not an exception.
                    callback?.onInterrupt(null)
                }
            }
            // Returning here keeps the pass-through onContinue at the end from also running for
            // this postcard.
            return

        } else if (postcard != null
                && postcard.extra == 3) {

            when {
                UserManager.getInstance().isLogged && Auth.getInstance().isAuth2(mContext, UserManager.getInstance().user.userCenterId, true) ->
                    callback?.onContinue(postcard)
                else                                                                                      -> {
                    ARouter.getInstance().build("/auth/unauthorized/alert").navigation()
                    callback?.onInterrupt(null)
                }
            }
            return
        }

        callback?.onContinue(postcard)
    }
}
