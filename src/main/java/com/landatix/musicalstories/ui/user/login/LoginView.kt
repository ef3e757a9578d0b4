/*
 * Contract the login presenter drives: it reads the two input fields through these properties and
 * reports SMS, login and logout results back.
 */
package com.landatix.musicalstories.ui.user.login

import com.landatix.base.model.UserModel
import com.landatix.base.ui.view.BaseView

interface LoginView : BaseView {

    val inputPhone: String

    val inputSmsCode: String

    /**
     * 发送短信成功
     */
    fun smsSuccess()

    /**
     * 登入成功
     */
    fun loginSuccess(userModel: UserModel)

    /**
     * 退出成功
     */
    fun userExitSuccess(msg: String)

}
