/*
 * Lets the presenter hand a fetched hot-search list to the screen that shows it.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import com.landatix.base.ui.view.BaseView;
import com.landatix.domain.entity.bean.HotSearchEntity;

import java.util.List;

public interface HotHistoryView extends BaseView {

    void renderHots(List<HotSearchEntity> hots);

}
