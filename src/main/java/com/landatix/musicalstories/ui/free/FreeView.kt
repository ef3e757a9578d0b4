/*
 * Contract for the free-module screen, adding one callback that receives module states keyed by
 * module id.
 */
package com.landatix.musicalstories.ui.free

import androidx.collection.LongSparseArray
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.ui.view.BaseView

interface FreeView : BaseView {

    fun renderModuleState(moduleStateMap: LongSparseArray<FunctionStateModel>)
}
