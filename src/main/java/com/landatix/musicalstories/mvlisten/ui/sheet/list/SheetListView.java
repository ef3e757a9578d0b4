/*
 * Callback contract a sheet-list screen implements so its presenter can hand back both sheet lists
 * for rendering and report how deleting a user-created sheet ended, either with the removed model
 * or with an error code.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.list;

import com.landatix.base.ui.view.BaseView;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.landatix.musicalstories.mvlisten.model.RecommendSheetModel;

import java.util.List;

public interface SheetListView extends BaseView {

    /**
     * 在指定视图上渲染音乐单列表数据
     *
     * @param customSheetList    自建音乐单列表
     * @param recommendSheetList 推荐音乐单列表
     */
    void renderSheetList(List<CustomSheetModel> customSheetList, List<RecommendSheetModel> recommendSheetList);

    /**
     * 删除自建音乐单列表成功
     */
    void deleteSheetSuccess(CustomSheetModel model);

    /**
     * 删除自建音乐单列表失败
     *
     * @param errorCode 错误码
     */
    void deleteSheetFailure(String errorCode);
}
