/*
 * Drives sharing of a DIY book. It shows a loading dialog, posts the selected book parts (one book
 * or a named combination) through BookShareUseCase, and passes the returned record id and URL to
 * the view. A share code can then be fetched through either GetShareCode or GetCloudShareCode,
 * both handled by one subscriber that forwards the code and expiry time. Each subscriber holds the
 * platform and has-resources flag so later callbacks keep them. saveShareRecord builds a share log
 * entry for a routed ShareLogProvider, and onDestroy disposes all three use cases.
 */
package com.landatix.musicalstories.diybook.ui.pp.share

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.ShareLogModel
import com.landatix.base.provider.ShareLogProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.domain.entity.bean.ShareCodeEntity
import com.landatix.domain.entity.bean.diybook.book.BookPartRecord
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam
import com.landatix.domain.interactor.GetCloudShareCode
import com.landatix.domain.interactor.GetShareCode
import com.landatix.domain.interactor.diybook.book.share.BookShareUseCase
import com.landatix.library_share.SharePlatformName
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.fenmenix.common.utils.LogUtil
import java.io.File
import javax.inject.Inject

class BookSharePresenter @Inject constructor(
  private val bookShareUseCase: BookShareUseCase,
  private val getShareCodeUseCase: GetShareCode,
  private val getCloudShareCodeUseCase: GetCloudShareCode,
) :
  BasePresenter<BookShareView>() {

  fun share(bookId: Long, partSelected: BookPartSelectedModel, isContainerRes: Boolean, platformName: SharePlatformName) {
    getView().showLoadingDialog(
      ContextUtil.getInstance().getContext()
        .getString(R.string.book_upload_part_loading_text)
    )

    // The flag sent on to the view comes from the model's own isContainerRes, while the
    // isContainerRes argument only shapes the part map sent with the request.
    val hasRes = partSelected.isContainerRes

    val fieldParam = BookPartParam(bookId, 1, partSelected.toMap(isContainerRes))

    bookShareUseCase.execute(ShareDiyBookSubscriber(platformName, hasRes), BookShareUseCase.Params.forParams(null, fieldParam))
  }

  fun shareCombination(
    combinationName: String,
    bookIds: MutableList<Long>,
    selectedList: List<BookPartSelectedModel>,
    isContainerResList: List<Boolean>,
    platformName: SharePlatformName
  ) {
    getView().showLoadingDialog(
      ContextUtil.getInstance().getContext()
        .getString(R.string.book_upload_part_loading_text)
    )

    // Params are built by index, so bookIds and isContainerResList must be at least as long as
    // selectedList or indexing throws.
    val fieldParams: Array<BookPartParam> = Array(selectedList.size) { i ->
      BookPartParam(bookIds[i], 1, selectedList[i].toMap(isContainerResList[i]))
    }

    // hasRes is true if any selected part contains resources and stays false for an empty list;
    // flags [false, true, false] stop the loop at the second entry.
    var hasRes = false
    if (!selectedList.isEmpty()) {
      for (bookPartSelectedModel in selectedList) {
        if (bookPartSelectedModel.isContainerRes) {
          hasRes = true
          break
        }
      }
    }

    // The array is spread into the vararg params, with the combination name where share passes
    // null.
    bookShareUseCase.execute(ShareDiyBookSubscriber(platformName, hasRes), BookShareUseCase.Params.forParams(combinationName, *fieldParams))
  }

  /**
   * The subscriber keeps shareUrl, platform and hasRes, since the code response only supplies id,
   * code and expiry.
   */
  fun getShareCode(shareId: Long, shareUrl: String, platformName: SharePlatformName, hasRes: Boolean) {
    getView().showLoadingDialog("马上就好，再等一下下，分享码就要完成喽...")

    getShareCodeUseCase.execute(ShareCodeSubscriber(shareId, shareUrl, platformName, hasRes), GetShareCode.Params.forParams(shareId))
  }

  fun getRetrieveShareCode(shareId: Long, shareUrl: String, platformName: SharePlatformName, hasRes: Boolean) {
    getView().showLoadingDialog("马上就好，再等一下下，分享码就要完成喽...")

    // Same flow as getShareCode through the cloud use case, reusing ShareCodeSubscriber so the
    // view gets one callback shape.
    getCloudShareCodeUseCase.execute(ShareCodeSubscriber(shareId, shareUrl, platformName, hasRes), GetCloudShareCode.Params.forParams(shareId))
  }

  /**
   * 分享记录保存
   */
  fun saveShareRecord(book: BookModel, shareId: Long, shareUrl: String, shareTitle: String, platformName: SharePlatformName, isHasRecord: Boolean) {
    val context: Application = ContextUtil.getInstance().getContext()
    val mShareLogModel = ShareLogModel()
    // Starts at 22, so any platform not listed below keeps that code.
    var myPlatform = 22
    when (platformName) {
      SharePlatformName.WE_CHAT -> myPlatform = 22
      SharePlatformName.WE_CHAT_MOMENTS -> myPlatform = 23
      SharePlatformName.TEACHING_SOFTWARE -> myPlatform = 1000
      SharePlatformName.QR_CODE -> myPlatform = 1001
      SharePlatformName.SINA_WEIBO -> myPlatform = 1
      else -> {}
    }
    mShareLogModel.setPlatform(myPlatform)
    // Book shares set content id, theme, resource type and function to -1 and content type to 8.
    mShareLogModel.setContentId(-1)
    mShareLogModel.setThemeType(-1)
    mShareLogModel.setResourceType(-1)
    mShareLogModel.setFunction(-1)
    mShareLogModel.setTitle(shareTitle)
    // Points at 1.jpg in the book's phone subfolder; the file's existence is not checked.
    val firstPageImage = File(book.dir + File.separator + "phone", "1.jpg")
    mShareLogModel.setImage(firstPageImage.getPath())
    mShareLogModel.setUrl(shareUrl)
    // isHasRecord picks the description text and also sets the hasRecord field.
    mShareLogModel.setDesc(context.getString(if (isHasRecord) R.string.book_share_has_res_desc else R.string.book_share_desc))
    mShareLogModel.setContentType(8)
    mShareLogModel.setHasRecord(isHasRecord)
    mShareLogModel.setShareId(shareId)
    // The provider is looked up by route path; if navigation yields null or another type, the cast
    // throws.
    val mShareLogProvider: ShareLogProvider =
      ARouter.getInstance().build("/log/shareLogProvider").navigation() as ShareLogProvider
    mShareLogProvider.addShareLog(mShareLogModel)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Disposing the use cases here ends their subscriptions with the lifecycle owner.
    super.onDestroy(owner)
    getShareCodeUseCase.dispose()
    getCloudShareCodeUseCase.dispose()
    bookShareUseCase.dispose()
  }

  private inner class ShareDiyBookSubscriber(val platformName: SharePlatformName, val hasRes: Boolean) :
    DefaultSubscriber<BookPartRecord?>() {
    public override fun onError(e: Throwable) {
      super.onError(e)
      getView().hideLoadingDialog()
      getView().shareInfoPostFailure()
      // A null message is logged as an empty string.
      LogUtil.e(e, e.message.orEmpty())
    }

    public override fun onNext(bookPartRecord: BookPartRecord?) {
      super.onNext(bookPartRecord)
      getView().hideLoadingDialog()
      // A null record hides the dialog but sends neither success nor failure to the view.
      if (null != bookPartRecord) {
        getView().shareInfoPostSuccess(bookPartRecord.getId(), bookPartRecord.getUrl(), platformName, hasRes)
      }
    }
  }

  private inner class ShareCodeSubscriber(
    val shareId: Long,
    val shareUrl: String,
    val platformName: SharePlatformName,
    val hasRes: Boolean
  ) : DefaultSubscriber<ShareCodeEntity>() {
    public override fun onError(e: Throwable) {
      super.onError(e)
      getView().hideLoadingDialog()
      getView().shareCodeFailure(e.message)
    }

    /**
     * The dialog is hidden in onComplete rather than here, so a null entity still ends with it
     * closed once the stream completes.
     */
    public override fun onNext(shareCodeEntity: ShareCodeEntity?) {
      super.onNext(shareCodeEntity)
      if (null != shareCodeEntity) {
        getView().shareCodeSuccess(
          shareCodeEntity.shareId,
          shareUrl,
          platformName,
          hasRes,
          shareCodeEntity.shareCode,
          shareCodeEntity.shareExpiredTime
        )
      }
    }

    public override fun onComplete() {
      super.onComplete()
      getView().hideLoadingDialog()
    }
  }
}
