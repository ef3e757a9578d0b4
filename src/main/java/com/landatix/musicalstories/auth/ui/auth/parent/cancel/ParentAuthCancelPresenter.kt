/*
 * Runs the cancel-authorisation use case for one student-department relation and reports the
 * outcome to the view. It shows a loading dialog and sends the id with the view's current
 * cancelReason and an empty third parameter. It then hides the dialog and either reports success
 * or shows the error message. The use case is disposed when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.cancel

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.interactor.tpauth.auth.parent.CancelParentAuthUseCase
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class ParentAuthCancelPresenter @Inject constructor(
    private val cancelAuthUseCase: CancelParentAuthUseCase
) : BasePresenter<ParentAuthCancelView>() {
    //取消认证
    fun cancelAuth(studentDeptRelatedId: Long) {
        view.showLoadingDialog("正在取消认证")

        cancelAuthUseCase.execute(object : DefaultSubscriber<Boolean?>() {
            // Success is reported for any emitted value, including null or false.
            override fun onNext(isSuccess: Boolean?) {
                super.onNext(isSuccess)

                cancelAuthResult()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)

                cancelAuthError(throwable)
            }
        }, CancelParentAuthUseCase.Params.forParams(
            studentDeptRelatedId, view.cancelReason, ""
        ))
    }

    private fun cancelAuthResult() {
        view.hideLoadingDialog()
        view.authCancelSuccess()
    }

    private fun cancelAuthError(throwable: Throwable) {
        // Falls back to a fixed failure message when the throwable carries none; the same text is
        // logged and shown.
        val message = throwable.message?: "取消认证失败"
        LogUtil.e(throwable, message)

        view.hideLoadingDialog()
        view.showAlertDialog(message)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        cancelAuthUseCase.dispose()
    }
}
