/*
 * Validates the view's phone and code, then runs either the SMS-code use case or the login use
 * case. Inner subscribers deliver the results back to the view. Each request first shows a loading
 * dialog, and both the success and error paths of its subscriber hide it. Login needs a push
 * device id: a cached one is used if present; otherwise the cloud channel is initialised, and
 * login proceeds with the new id or, on failure, with an empty one.
 */
package com.landatix.musicalstories.ui.user.login

import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.domain.entity.bean.user.User
import com.landatix.domain.interactor.user.UserLoginUseCase
import com.landatix.domain.interactor.user.sms.GetUserCenterSmsCodeUseCase
import com.landatix.musicalstories.mapper.user.UserModelDataMapper
import com.landatix.musicalstories.push.Push
import com.landatix.musicalstories.push.PushCallback
import com.landatix.musicalstories.utils.MatchUtil
import javax.inject.Inject

class LoginPresenter @Inject constructor(private val smsCodeUseCase: GetUserCenterSmsCodeUseCase,
                                         private val userLoginUseCase: UserLoginUseCase,
                                         private val userModelDataMapper: UserModelDataMapper) :
        BasePresenter<LoginView>() {

    /**
     * 校验输入的手机号码
     */
    private fun verificationPhone(): Boolean {
        // The empty check comes first so that an empty field gets its own message rather than the
        // format message. Each read of view.inputPhone takes the current field text.
        if (view.inputPhone.isEmpty()) {
            view.showAlertDialog("手机号不能为空")
            return false
        } else if (!MatchUtil.matchPhone(view.inputPhone)) {
            view.showAlertDialog("手机号不正确")
            return false
        }
        return true
    }

    /**
     * 校验输入的验证码
     */
    private fun verificationCode(): Boolean {
        // Only emptiness is checked; the code's length and format are left to the server.
        if (view.inputSmsCode.isEmpty()) {
            view.showAlertDialog("验证码不能为空")
            return false
        }
        return true
    }

    /**
     * 发送验证码
     */
    fun sendSms() {
        if (verificationPhone()) {
            //显示加载框
            view.showLoadingDialog("正在获取验证码...")
            //构造请求参数
            val params = GetUserCenterSmsCodeUseCase.Params.forParams(view.inputPhone, "1")
            smsCodeUseCase.execute(SmsSubscriber(), params)
        }
    }

    /**
     *  发送登入
     */
    fun login() {
        // The checks short-circuit, so at most one validation dialog appears: the code is not
        // checked when the phone fails.
        if (verificationPhone() && verificationCode()) {//输入的登入相关验证通过，才可发送登入请求
            //显示加载框
            view.showLoadingDialog("正在登录...")

            val cloudPushDeviceId = Push.getInstance().deviceId
            // isNullOrBlank also treats whitespace-only ids as missing.
            if (!cloudPushDeviceId.isNullOrBlank()) {
                loginCloud(cloudPushDeviceId)
            } else {
                Push.initCloudChannel(ContextUtil.getInstance().context.applicationContext, object : PushCallback {
                    override fun onSuccess(deviceId: String) {
                        loginCloud(deviceId)
                    }

                    override fun onFailed() {
                        // A failed channel setup still logs in, with an empty device id, so push
                        // problems do not block login. The loading dialog stays up throughout.
                        loginCloud("")
                    }
                })
            }
        }
    }

    private fun loginCloud(cloudPushDeviceId: String) {
        //构造请求参数
        val params = UserLoginUseCase.Params.forParams(view.inputPhone, view.inputSmsCode, cloudPushDeviceId)
        userLoginUseCase.execute(LoginSubscriber(), params)
    }

    private inner class SmsSubscriber : DefaultSubscriber<Boolean>() {

        override fun onNext(t: Boolean?) {
            // The Boolean value itself is ignored: any emitted value, including false or null, is
            // treated as success.
            super.onNext(t)
            view.hideLoadingDialog()
            view.smsSuccess()
            view.showAlertToast("短信发送成功")
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            view.hideLoadingDialog()
            // Falls back to a fixed message when the exception has none.
            view.showAlertDialog(e.message ?: "短信验证码发送失败")
        }
    }

    private inner class LoginSubscriber : DefaultSubscriber<User>() {

        override fun onNext(user: User) {
            super.onNext(user)
            view.hideLoadingDialog()
            // The domain User is mapped to a UserModel before it reaches the view.
            val model = userModelDataMapper.transform(user)
            view.loginSuccess(model)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            view.hideLoadingDialog()
            view.showAlertDialog(e.message ?: "登录失败")
        }
    }

}
