/*
 * Supplies the work shown on the detail screen. A work already passed in is rendered at once.
 * Otherwise a loading dialog appears while GetWorkUseCase fetches the work by id. WorkSubscriber
 * maps the loaded entity to a WorkModel before rendering, and it closes the dialog on either
 * outcome. Errors are only logged, and onDestroy disposes the use case.
 */
package com.landatix.musicalstories.diybook.ui.detail.work

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.Work
import com.landatix.domain.interactor.diybook.work.GetWorkUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkModelDataMapper
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class WorkDetailPresenter @Inject constructor(
    private val workUseCase: GetWorkUseCase,
    private val workModelDataMapper: WorkModelDataMapper
) : BasePresenter<WorkDetailView>() {


    fun initialize(workId: Long, work: WorkModel?) {
        if (work == null) {
            view.showLoadingDialog("")
            workUseCase.execute(
                WorkSubscriber(),
                GetWorkUseCase.Params.forParams(workId)
            )
        } else {
            view.renderWork(work)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        workUseCase.dispose()
    }


    private inner class WorkSubscriber : DefaultSubscriber<Work>() {
        override fun onNext(work: Work?) {
            super.onNext(work)
            view.hideLoadingDialog()
            // A null result closes the dialog but renders nothing, so no fragment or title is set.
            work?.let { handleWorkResult(it) }
        }

        private fun handleWorkResult(work: Work) {
            val workModel = workModelDataMapper.transform(work)
            view.renderWork(workModel)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.hideLoadingDialog()
            val tip = throwable.message
            // The fixed log text is used only when the throwable carries no message.
            LogUtil.e(throwable, tip ?: "获取作业信息失败")
        }
    }
}
