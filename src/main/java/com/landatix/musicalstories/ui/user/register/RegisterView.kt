/*
 * Contract the presenter uses to read form input and signal SMS and registration success.
 */
package com.landatix.musicalstories.ui.user.register

import com.landatix.base.ui.view.BaseView

interface RegisterView : BaseView {

    fun getInputPhone(): String
    fun getInputSmsCode(): String
    fun getInputNickname(): String
    fun isSignAgreement(): Boolean
    fun smsSuccess()
    fun registerSuccess()

}
