/*
 * Lets navigation go on unless the postcard's extra is 1 and no user is logged in. In that case it
 * opens the /user/login route and interrupts the requested navigation with a RuntimeException.
 * Null postcards and any other extra value pass straight through.
 */
package com.landatix.musicalstories.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.manager.UserManager

@Interceptor(priority = 1, name = "登录拦截器")
class LoginInterceptor : IInterceptor
{
    override fun init(context: Context?)
    {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?)
    {
        // extra 1 marks routes that require a logged-in user
        if (postcard != null && postcard.extra == 1)
        {
            val user = UserManager.getInstance()
            if (user.isLogged)
            {
                callback?.onContinue(postcard)
            }
            else
            {
                // The login screen is opened before the interrupt, so the user lands on login
                // while the requested route is dropped.
                ARouter.getInstance().build("/user/login").navigation()
                callback?.onInterrupt(RuntimeException("Login required"))
            }
        }
        else
        {
            callback?.onContinue(postcard)
        }
    }
}
