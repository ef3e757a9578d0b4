/*
 * Contract the presenter uses to pass search rows, together with the module and its state, to the
 * screen; the loading, empty and error states come from the base view.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.result;

import com.landatix.base.ui.view.BaseView;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.musicalstories.mvlisten.model.SheetSearchModel;

import java.util.List;

public interface SheetSearchView extends BaseView {

    void renderSearchResult(List<SheetSearchModel> list, Module function, ModuleState state);
}
