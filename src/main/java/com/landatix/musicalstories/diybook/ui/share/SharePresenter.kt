/*
 * Requests a share code for a share id through either of two use cases and passes the result to
 * the view. Both requests show a loading dialog first and deliver through the same subscriber, so
 * success and failure handling is shared. On success the dialog is hidden and the view gets the
 * id, code and expiry time. On error the view gets a message instead.
 */
package com.landatix.musicalstories.diybook.ui.share

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.ShareCodeEntity
import com.landatix.domain.interactor.GetCloudShareCode
import com.landatix.domain.interactor.GetShareCode
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class SharePresenter @Inject constructor(
    private val shareCodeUseCase: GetShareCode,
    private val cloudShareCodeUseCase: GetCloudShareCode
) : BasePresenter<ShareView>() {


    fun getShareCode(
        shareId: Long
    ) {
        view.showLoadingDialog("马上就好，再等一下下，分享码就要完成喽...")
        val params = GetShareCode.Params.forParams(shareId)
        shareCodeUseCase.execute(ShareCodeSubscriber(), params)
    }

    /**
     * Follows the same flow as getShareCode, but the code comes from the cloud share code use
     * case.
     */
    fun getRetrieveShareCode(
        shareId: Long
    ) {
        view.showLoadingDialog("马上就好，再等一下下，分享码就要完成喽...")
        val params = GetCloudShareCode.Params.forParams(shareId)
        cloudShareCodeUseCase.execute(ShareCodeSubscriber(), params)
    }

    private fun shareCodeSuccess(shareCode: ShareCodeEntity) {

        view.hideLoadingDialog()
        view.shareCodeSuccess(
            shareCode.shareId,
            shareCode.shareCode, shareCode.shareExpiredTime
        )
    }

    private fun shareCodeError(throwable: Throwable) {
        // A throwable without a message falls back to a fixed failure text, so the view always
        // receives a non-null string.
        val errorMessage = throwable.message ?: "获取分享码失败"
        LogUtil.e(throwable, errorMessage)
        view.hideLoadingDialog()
        view.shareCodeFailure(errorMessage)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        shareCodeUseCase.dispose()
        cloudShareCodeUseCase.dispose()
    }

    private inner class ShareCodeSubscriber : DefaultSubscriber<ShareCodeEntity>() {
        override fun onNext(shareCode: ShareCodeEntity?) {
            super.onNext(shareCode)
            shareCode?.let {
                this@SharePresenter.shareCodeSuccess(it)
            }
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            shareCodeError(throwable)
        }
    }
}
