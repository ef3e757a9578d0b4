/*
 * Validates registration input pulled from RegisterView, requests SMS codes, submits registration
 * through two use cases and reports results back to the view. sendSms checks the phone, shows a
 * loading dialog and runs the code use case; SmsSubscriber stores the returned code in
 * VerificationCodeManager under the phone, then tells the view to start its countdown. register
 * runs four checks in order and stops at the first failure with a dialog. Its code check compares
 * against that stored code, so a successful sendSms must come first.
 */
package com.landatix.musicalstories.ui.user.register

import androidx.lifecycle.LifecycleOwner

import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.interactor.user.UserRegisterUseCase
import com.landatix.domain.interactor.user.sms.GetSmsCodeUseCase
import com.landatix.musicalstories.manager.VerificationCodeManager
import com.landatix.musicalstories.utils.MatchUtil
import com.fenmenix.common.utils.LogUtil

import javax.inject.Inject

class RegisterPresenter @Inject constructor(
    private val smsCodeUseCase: GetSmsCodeUseCase,
    private val registerUseCase: UserRegisterUseCase
) :
    BasePresenter<RegisterView>() {


    /**
     * 验证手机号
     * @return 验证结果
     */
    private fun verificationPhone(): Boolean {
        // An empty phone gets its own message before the format check runs.
        if (view.getInputPhone().isEmpty()) {
            view.showAlertDialog("手机号不能为空")
            return false
        }
        if (!MatchUtil.matchPhone(view.getInputPhone())) {
            view.showAlertDialog("手机号不正确")
            return false
        }

        return true
    }

    /**
     * 验证验证码
     * @return 验证结果
     */
    private fun verificationCode(): Boolean {
        if (view.getInputSmsCode().isEmpty()) {
            view.showAlertDialog("验证码不能为空")
            return false
        }

        // Compares with the code stored for the phone now in the field, so editing the phone after
        // requesting a code makes this fail.
        if (!VerificationCodeManager.getInstance().checkCode(view.getInputPhone(), view.getInputSmsCode())) {
            view.showAlertDialog("手机号与验证码不匹配")
            return false
        }
        return true
    }

    /**
     * 验证用户昵称
     * @return 验证结果
     */
    private fun verificationNickname(): Boolean {
        if (view.getInputNickname().isEmpty()) {
            view.showAlertDialog("用户昵称不能为空")
            return false
        }
        return true
    }

    /**
     * 验证用户协议是否同意
     * @return 验证结果
     */
    private fun verificationAgreement(): Boolean {
        if (!view.isSignAgreement()) {
            view.showAlertDialog("请同意用户协议")
            return false
        }
        return true
    }

    fun sendSms() {
        if (!verificationPhone()) {
            return
        }

        view.showLoadingDialog("正在获取验证码...")
        val smsParams = GetSmsCodeUseCase.Params.forParams(view.getInputPhone(), "2")
        smsCodeUseCase.execute(SmsSubscriber(), smsParams)
    }

    private inner class SmsSubscriber : DefaultSubscriber<String>() {
        override fun onNext(code: String) {
            super.onNext(code)
            view.hideLoadingDialog()
            // The phone is read again when the response arrives, so the code is stored under
            // whatever the field holds at that moment.
            VerificationCodeManager.getInstance().setVerificationCode(view.getInputPhone(), code)
            view.smsSuccess()
            view.showAlertToast("短信发送成功")
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // A throwable without a message falls back to the default text for both the log and
            // the dialog.
            LogUtil.e(throwable,throwable.message?:"短信验证码发送失败")
            view.hideLoadingDialog()
            view.showAlertDialog(throwable.message?:"短信验证码发送失败")

        }
    }

    /**
     * 注册请求
     */
    fun register() {
        // Short-circuiting means only the first failing check shows a dialog; an empty nickname
        // with the agreement unselected reports just the nickname.
        if (!verificationPhone() || !verificationCode() || !verificationNickname() || !verificationAgreement()) {
            return
        }
        view.showLoadingDialog("正在注册...")
        // Only phone and nickname are sent; the SMS code was checked locally above.
        val registerParams = UserRegisterUseCase.Params.forParams(view.getInputPhone(), view.getInputNickname())
        registerUseCase.execute(RegisterSubscriber(), registerParams)
    }

    private inner class RegisterSubscriber : DefaultSubscriber<String>() {

        override fun onNext(t: String) {
            super.onNext(t)
            view.hideLoadingDialog()
            view.showAlertToast("注册成功")
            // The activity finishes here, closing the screen after the toast.
            view.registerSuccess()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            LogUtil.e(throwable,throwable.message?:"注册失败")
            view.hideLoadingDialog()
            view.showAlertDialog(throwable.message?:"注册失败")

        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Both use cases are released with the lifecycle owner so pending requests do not outlive
        // the screen.
        smsCodeUseCase.dispose()
        registerUseCase.dispose()
    }
}
