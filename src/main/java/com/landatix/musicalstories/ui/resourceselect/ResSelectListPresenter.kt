/*
 * Loads a module's resources through GetModuleResListUseCase and splits them by theme type into
 * three lists for the view. initialize shows the loading state and starts the use case with a
 * fresh subscriber. The subscriber maps each business item to a ResourceModel and then either
 * renders the three lists, shows the empty state or shows the error state. The use case is
 * disposed when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.ui.resourceselect

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.business.TimeLimitedFreeDetailBusiness
import com.landatix.domain.interactor.module.GetModuleResListUseCase
import com.landatix.musicalstories.constant.ThemeType
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper
import com.landatix.musicalstories.model.ResourceModel
import javax.inject.Inject

class ResSelectListPresenter @Inject
constructor(
    private val moduleResListUseCase: GetModuleResListUseCase,
    private val resConnBusinessModelMapper: ResConnBusinessModelMapper
) :
    BasePresenter<ResSelectListView>() {

    fun initialize(moduleId: Long) {
        view.showLoadingView()
        val params = GetModuleResListUseCase.Params.forParams(moduleId)
        // A new subscriber is created per call, and the activity calls this on every resume.
        moduleResListUseCase.execute(ModuleResListSubscriber(), params)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        moduleResListUseCase.dispose()
    }

    /**
     * 模块下的故事资源
     */
    private inner class ModuleResListSubscriber : DefaultSubscriber<List<TimeLimitedFreeDetailBusiness>>() {
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // An error replaces the loading state with the error state; nothing here retries.
            view.showErrorView()
        }

        override fun onNext(list: List<TimeLimitedFreeDetailBusiness>) {
            super.onNext(list)
            showResourceInView(list)
        }

        private fun showResourceInView(list: List<TimeLimitedFreeDetailBusiness>) {
            // With an empty result renderView is never called, so no tabs or pages are built.
            if (list.isEmpty()) {
                view.showEmptyView()
            } else {
                val seasonsList: MutableList<ResourceModel> = ArrayList()
                val celebrationList: MutableList<ResourceModel> = ArrayList()
                val allusionList: MutableList<ResourceModel> = ArrayList()
                list.forEach {
                    // The mapper combines the resource connection with its functionState into one
                    // ResourceModel.
                    val model = resConnBusinessModelMapper.transform(it.resConnBusiness, it.functionState)
                    when (model.themeType) {
                        ThemeType.SEASONS -> seasonsList.add(model)
                        ThemeType.CELEBRATION -> celebrationList.add(model)
                        // Items of any other theme type go into no tab; if every item is such a
                        // type, content is still shown, with three tabs all titled "(0)".
                        ThemeType.ALLUSION -> allusionList.add(model)
                        else -> {}
                    }
                }
                // The content state is shown before renderView builds the pager.
                view.showContent()
                view.renderView(seasonsList, celebrationList, allusionList)
            }
        }
    }
}
