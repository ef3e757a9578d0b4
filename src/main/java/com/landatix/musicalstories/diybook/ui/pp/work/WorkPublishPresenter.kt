/*
 * Validates and posts a work for WorkPublishView. checkPublishValid reads the selected part and
 * end time back from the view and, if they pass, asks the view to confirm. The confirm dialog
 * calls publish, which shows a loading dialog and runs PostWorkUseCase. A non-null record goes to
 * view.publishSuccess, a WorkTimeoutException to the overtime prompt and other errors to a toast.
 */
package com.landatix.musicalstories.diybook.ui.pp.work

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.domain.entity.bean.diybook.book.BookPartRecord
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam
import com.landatix.domain.exception.WorkTimeoutException
import com.landatix.domain.interactor.diybook.work.PostWorkUseCase
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class WorkPublishPresenter @Inject constructor(private val postWorkUseCase: PostWorkUseCase) : BasePresenter<WorkPublishView>() {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposes the post request when the lifecycle owner is destroyed.
        postWorkUseCase.dispose()
    }

    /**
     * description: 发布作品前，验证参数的有效性
     */
    fun checkPublishValid(book: BookModel) {
        // With no selected part, a toast is shown and nothing is published.
        if (view.selectedPart.size == 0) {
            view.showAlertToast("先选择一个要发布的片段")
            return
        }
        // The end-time checks apply only when recordId is 0. An unset time reads as 0 and triggers
        // the first dialog; a time not later than the current time triggers the second.
        if (book.recordId == 0L) {
            if (view.publishEndTime <= 0) {
                view.showAlertDialog("请在时间设置区，设置截止时间后才可以发布哦")
                return
            }
            // Both sides are in seconds: publishEndTime is endTime/1000, and the current
            // milliseconds are divided by a Long 1000.
            if (view.publishEndTime <= System.currentTimeMillis() / 1000.toLong()) {
                view.showAlertDialog("截至时间必须在12个小时后")
                return
            }
        }
        view.publishInfoValid()
    }

    fun publish(book: BookModel, isCheckedParentEndTime: Boolean) {
        view.showLoadingDialog(ContextUtil.getInstance().context.getString(R.string.book_upload_part_loading_text))
        // The params are built when publish is called, so the end time and selected part are read
        // from the view at that moment. book.id must be non-null or the !! throws.
        postWorkUseCase.execute(object : DefaultSubscriber<BookPartRecord?>() {
            override fun onNext(bookPartrecord: BookPartRecord?) {
                super.onNext(bookPartrecord)
                // Only a non-null record leads to publishSuccess, which is where the loading
                // dialog is hidden.
                if (bookPartrecord != null) {
                    publishSuccess(bookPartrecord)
                }
            }

            override fun onError(throwable: Throwable) {
                view.hideLoadingDialog()
                // A timeout skips the default error handling and asks the user whether to submit
                // late.
                if (throwable is WorkTimeoutException) {
                    view.showOvertimeTips()
                } else {
                    super.onError(throwable)
                    val message = throwable.message ?: "提交失败"
                    LogUtil.e(throwable, message)
                    view.showAlertToast(message)
                }
            }
        }, PostWorkUseCase.Params.forParams(
                book.recordId,
                view.publishEndTime, isCheckedParentEndTime,
                BookPartParam(book.id!!, 3, view.selectedPart.toMap(view.isContainerRes))
        ))
    }

    private fun publishSuccess(record: BookPartRecord) {
        view.hideLoadingDialog()
        // Null image paths become empty strings because the view's publishSuccess takes non-null
        // Strings.
        view.publishSuccess(record.id, record.url, if (record.image == null) "" else record.image
                , if (record.firstImage == null) "" else record.firstImage)
    }
}
