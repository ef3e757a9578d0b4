/*
 * Resolves a shared work id through two chained requests: first the parent work, then the current
 * user's child work under it, with the loading dialog kept up across both. The child lookup's
 * result decides which view callback runs. A Book opens its detail, a Work opens the child work,
 * and a not-found error asks the view to create a new work under the parent. Both use cases are
 * disposed when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.command

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.data.exception.DataNotFoundException
import com.landatix.domain.entity.bean.diybook.book.Book
import com.landatix.domain.entity.bean.diybook.work.Work
import com.landatix.domain.interactor.diybook.work.GetChildWorkOfMeUseCase
import com.landatix.domain.interactor.diybook.work.GetWorkUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkModelDataMapper
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class BookCommandPresenter @Inject constructor(
    private val workUseCase: GetWorkUseCase,
    private val mineChildWorkUseCase: GetChildWorkOfMeUseCase,
    private val workModelDataMapper: WorkModelDataMapper
) : BasePresenter<BookCommandView>() {


    fun getWork(parentWorkId: Long) {
        view.showLoadingDialog("")

        val workSubscriber = object : DefaultSubscriber<Work>() {
            override fun onNext(t: Work?) {
                super.onNext(t)
                // The parent work must be non-null here. The loading dialog stays up while the
                // child request runs.
                getChildWork(t!!)
            }

            override fun onError(e: Throwable) {
                view.hideLoadingDialog()
                // A not-found error shows a fixed message and skips the default error handling
                // that other errors receive.
                if (e is DataNotFoundException) {
                    view.showAlertDialog("该任务不存在或被删除啦！")
                } else {
                    super.onError(e)
                    view.showAlertDialog(e.message ?: "获取任务失败")
                    LogUtil.e(e.message ?: "获取任务失败")
                }
            }
        }
        workUseCase.execute(workSubscriber, GetWorkUseCase.Params.forParams(parentWorkId))
    }


    private fun getChildWork(parentWork: Work) {

        val childWorkSubscriber = object : DefaultSubscriber<Any>() {
            override fun onNext(t: Any?) {
                super.onNext(t)
                view.hideLoadingDialog()
                // A value that is neither a Book nor a Work only hides the loading dialog and
                // leaves the command dialog open.
                if (t is Book) {
                    view.navigateToBookDetail(t.id)
                } else if (t is Work) {
                    view.navigateToWorkChild(workModelDataMapper.transform(t))
                }
            }

            override fun onError(e: Throwable) {
                view.hideLoadingDialog()
                if (e is DataNotFoundException) {
                    // Not finding the user's child work is the normal path to creating one, using
                    // the parent's recordId and recordName.
                    view.createNewWork(parentWork.recordId, parentWork.recordName)
                } else {
                    super.onError(e)
                    view.showAlertDialog(e.message ?: "获取任务失败")
                    LogUtil.e(e.message ?: "获取子任务失败")
                }
            }
        }
        mineChildWorkUseCase.execute(
            childWorkSubscriber,
            GetChildWorkOfMeUseCase.Params.forParams(parentWork.recordId)
        )
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        workUseCase.dispose()
        mineChildWorkUseCase.dispose()
    }
}
