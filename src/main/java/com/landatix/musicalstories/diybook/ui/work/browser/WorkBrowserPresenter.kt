/*
 * Decides which address the work browser loads and drives the view's loading, content and error
 * states. initialize shows loading, then uses a non-empty url at once, or else fetches the work by
 * record id and uses its shareUrl. A null work, a null shareUrl or a fetch error each end in the
 * error view. The use case is disposed when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.work.browser

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.Work
import com.landatix.domain.interactor.diybook.work.GetWorkUseCase
import javax.inject.Inject

class WorkBrowserPresenter @Inject
constructor(private val workUseCase : GetWorkUseCase) : BasePresenter<WorkBrowserView>() {

    override fun onDestroy(owner : LifecycleOwner) {
        super.onDestroy(owner)
        workUseCase.dispose()
    }

    fun initialize(recordId : Long, url : String?) {

        view.showLoadingView()
        if (!url.isNullOrEmpty()) {
            workSuccess(url)
            return
        }

        workUseCase.execute(object : DefaultSubscriber<Work?>() {
            override fun onNext(t : Work?) {
                super.onNext(t)
                t?.shareUrl?.let {
                    workSuccess(it)
                } ?: view.showErrorView()
            }

            override fun onError(throwable : Throwable) {
                super.onError(throwable)
                workError(throwable)
            }
        }, GetWorkUseCase.Params.forParams(recordId))
    }

    private fun workSuccess(url: String){
        view.showContent()
        view.renderWorkRule(url)
    }

    private fun workError(throwable : Throwable){
        view.showErrorView()
    }

}
