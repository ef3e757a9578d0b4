/*
 * Loads module states for FreeView. getModuleState shows a loading dialog and runs the use case.
 * Its subscriber maps each state to a FunctionStateModel, indexes the results by id in a
 * LongSparseArray and hands the map to the view. An error or a non-null result hides the loading
 * dialog.
 */
package com.landatix.musicalstories.ui.free

import androidx.collection.LongSparseArray
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.state.ModuleState
import com.landatix.domain.interactor.state.GetModuleStateListUseCase
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper
import javax.inject.Inject

class FreePresenter @Inject constructor(
    private val moduleStateUseCase: GetModuleStateListUseCase,
    private val moduleStateModelDataMapper: FunctionStateModelDataMapper
) :
    BasePresenter<FreeView>() {

    fun getModuleState() {
        view.showLoadingDialog("")
        moduleStateUseCase.execute(ModuleStateSubscriber(), null)
    }

    private inner class ModuleStateSubscriber :

        DefaultSubscriber<List<ModuleState>?>() {

        override fun onNext(moduleStates: List<ModuleState>?) {
            super.onNext(moduleStates)
            // A null result skips mapping and rendering entirely.
            moduleStates?.run {
                showModuleStateInView(this)
            }
        }

        private fun showModuleStateInView(moduleStates: List<ModuleState>) {
            val models = moduleStateModelDataMapper.transform(moduleStates)
            val map = LongSparseArray<FunctionStateModel>()
            // map is used only for its side effect, and a later model with the same id replaces
            // the earlier one in the array.
            models.map {
                map.put(it.id, it)
            }
            view.hideLoadingDialog()
            view.renderModuleState(map)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.hideLoadingDialog()
        }
    }
}
