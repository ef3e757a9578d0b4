/*
 * Drives a share-list screen: it loads the user's shares, deletes selected ones, fetches share
 * codes and records new shares, handing every outcome to the attached ShareListView. Each action
 * runs one injected use case with a DefaultSubscriber whose callbacks update the view, hiding
 * loading UI on both success and failure. After a share is saved or removed, the count is read
 * back from the view's own shareListCount rather than kept here. All five use cases are disposed
 * together when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.ui.share

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.data.exception.ShareCodeFailureException
import com.landatix.domain.entity.bean.ShareCodeEntity
import com.landatix.domain.entity.bean.ShareEntity
import com.landatix.domain.interactor.GetCloudShareCode
import com.landatix.domain.interactor.GetShareCode
import com.landatix.domain.interactor.PostShare
import com.landatix.domain.interactor.share.GetShareListUseCase
import com.landatix.domain.interactor.share.RemoveShareUseCase
import com.landatix.musicalstories.constant.ResourceFunction
import com.landatix.musicalstories.constant.ResourceType
import com.landatix.musicalstories.constant.ShareContentType
import com.landatix.musicalstories.constant.SharePlatform
import com.landatix.musicalstories.constant.ThemeType
import com.landatix.musicalstories.mapper.ShareModelDataMapper
import com.landatix.musicalstories.model.ShareModel
import javax.inject.Inject

class ShareListPresenter @Inject constructor(
    private val shareListUseCase: GetShareListUseCase,
    private val removeSharesUseCase: RemoveShareUseCase,
    private val mPostShare: PostShare,
    private val mGetShareCodeUseCase: GetShareCode,
    private val mGetCloudShareCodeUseCase: GetCloudShareCode,
    private val shareModelDataMapper: ShareModelDataMapper
): BasePresenter<ShareListView>() {

    /**
     * Puts the view in its loading state; ShareListSubscriber later replaces it with the empty,
     * content or error view. The use case is run with null params.
     */
    fun initialize() {
        view.showLoadingView()
        shareListUseCase.execute(ShareListSubscriber(), null)
    }

    fun deleteShare(list: List<ShareModel>) {
        // Only the ids go to the use case, but DeleteSubscriber keeps the full models so the view
        // is told to remove exactly the items that were selected.
        val params = RemoveShareUseCase.Params.forParams(list.map { it.id }.toMutableList())
        removeSharesUseCase.execute(DeleteSubscriber(list), params)
    }

    /**
     * 获取分享码
     *
     */
    fun getShareCode(shareModel: ShareModel) {
        view.showLoadingDialog("正在获取分享码")
        val params = GetShareCode.Params.forParams(shareModel.shareId)
        mGetShareCodeUseCase.execute(object : DefaultSubscriber<ShareCodeEntity>() {
            override fun onNext(shareCodeEntity: ShareCodeEntity) {
                super.onNext(shareCodeEntity)
                view.hideLoadingDialog()

                // Maps the content type to a numeric code type for the view; for example
                // FINGER_RHYTHM_SHOOT gives 4, and any type not listed here gives 1.
                val shareCodeType = when(shareModel.shareContentType) {
                    ShareContentType.STORY_SPAKE -> 2
                    ShareContentType.STORY_RECORD -> 3
                    ShareContentType.RHYTHM_SHOOT, ShareContentType.FINGER_RHYTHM_SHOOT -> 4
                    ShareContentType.CUSTOM_PICTURE_BOOK -> 5
                    else -> 1
                }

                view.shareCodeSuccess(shareCodeEntity.shareId, shareCodeEntity.shareCode, shareCodeEntity.shareExpiredTime, shareCodeType)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view.hideLoadingDialog()
                // Only a ShareCodeFailureException passes its message to the view; any other error
                // just closes the dialog.
                if(t is ShareCodeFailureException) {
                    view.shareCodeFailure(t.message)
                }
            }
        }, params)
    }

    /**
     * 获取分享码
     *
     */
    fun getRetrieveShareCode(shareId: Long, shareCodeType: Int) {
        // Unlike getShareCode, the caller supplies shareCodeType, and it is passed through to the
        // view unchanged.
        view.showLoadingDialog("正在获取分享码")
        val params = GetCloudShareCode.Params.forParams(shareId)
        mGetCloudShareCodeUseCase.execute(object : DefaultSubscriber<ShareCodeEntity>() {
            override fun onNext(shareCodeEntity: ShareCodeEntity) {
                super.onNext(shareCodeEntity)
                view.hideLoadingDialog()
                view.shareCodeSuccess(shareCodeEntity.shareId, shareCodeEntity.shareCode, shareCodeEntity.shareExpiredTime, shareCodeType)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view.hideLoadingDialog()
                if(t is ShareCodeFailureException) {
                    view!!.shareCodeFailure(t.message)
                }
            }
        }, params)
    }

    fun saveShareRecord(contentId: Long, themeType: ThemeType,
                        resourceType: ResourceType, function: ResourceFunction,
                        title: String?, image: String?, url: String?, desc: String?,
                        platform: SharePlatform, shareContentType: ShareContentType,
                        hasRecord: Boolean, shareId: Long) {
        // Each enum argument is reduced to its value before being packed into the request params.
        val params = PostShare.Params.forParams(contentId, themeType.value, resourceType.value,
            function.value, title, image, url, desc, platform.value,
            shareContentType.value, hasRecord, shareId)
        mPostShare.execute(object: DefaultSubscriber<ShareEntity>() {
            override fun onNext(shareEntity: ShareEntity) {
                super.onNext(shareEntity)
                val shareModel = shareModelDataMapper.transform(shareEntity)
                view.shareSuccess(shareModel)
                // The count is read from the view after shareSuccess, so it shows whatever list
                // size the view holds at that point.
                view.renderShareCount(view.shareListCount)
            }
        }, params)
    }

    /**
     * Disposes every use case this presenter runs, so no subscriber calls back into the view after
     * destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        shareListUseCase.dispose()
        removeSharesUseCase.dispose()
        mPostShare.dispose()
        mGetShareCodeUseCase.dispose()
        mGetCloudShareCodeUseCase.dispose()
    }

    private inner class ShareListSubscriber: DefaultSubscriber<List<ShareEntity>>() {
        override fun onNext(t: List<ShareEntity>?) {
            super.onNext(t)
            // A null list is ignored, leaving the view in its loading state.
            if(t != null) showShareListInView(t)
        }

        private fun showShareListInView(shareCollection: List<ShareEntity>) {
            // The count is rendered before the empty check, so a zero count is still shown
            // alongside the empty view.
            view.renderShareCount(shareCollection.size)

            if(shareCollection.isEmpty()) {
                view.showEmptyView()
                return
            }

            val shareModelCollection = shareModelDataMapper.transform(shareCollection)
            view.showContent()
            view.renderShareList(shareModelCollection)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.showErrorView()
        }
    }

    private inner class DeleteSubscriber(private val list: List<ShareModel>): DefaultSubscriber<List<ShareEntity>>() {
        override fun onNext(t: List<ShareEntity>?) {
            super.onNext(t)
            // The returned list is not used; success is reported using the models that were passed
            // to deleteShare.
            removeSuccess()
        }

        private fun removeSuccess() {
            view.shareRemoveSuccess(list)
            view.renderShareCount(view.shareListCount)

            // After removal, a count of zero or less switches the view to its empty state.
            if(view.shareListCount <= 0) {
                view.showEmptyView()
            }
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // Any failure shows an alert and leaves the view's list as it was.
            view.showAlertDialog("删除失败")
        }
    }
}
