/*
 * Submits parent verification for one school relation and reports the outcome to
 * ParentAuthConfirmView, with the loading dialog shown for the length of the request.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.interactor.tpauth.auth.parent.PostParentAuthUseCase
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class ParentAuthConfirmPresenter @Inject constructor(
    private val parentAuthUseCase: PostParentAuthUseCase
) : BasePresenter<ParentAuthConfirmView>() {

  fun postAuth(deptRelatedId: Long) {
    view.showLoadingDialog("")
    val params = PostParentAuthUseCase.Params.forParams(deptRelatedId)
    parentAuthUseCase.execute(object : DefaultSubscriber<Boolean>() {
      // The emitted Boolean is not inspected, so any onNext counts as success.
      override fun onNext(isAuthSuccess: Boolean?) {
        super.onNext(isAuthSuccess)
        authSuccess()
      }

      override fun onError(throwable: Throwable) {
        super.onError(throwable)
        authError(throwable)
      }
    }, params)
  }

  private fun authSuccess() {
    view.hideLoadingDialog()
    view.authSuccess()
  }

  private fun authError(throwable: Throwable) {
    // Uses the throwable's message when present, otherwise a fixed fallback, for both the log and
    // the alert.
    val message = throwable.message ?: "认证失败"
    LogUtil.e(throwable, message)
    view.hideLoadingDialog()
    view.showAlertDialog(message)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    // Disposes the use case so a late result cannot reach a destroyed view.
    parentAuthUseCase.dispose()
  }
}
