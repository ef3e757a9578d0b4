package com.landatix.musicalstories.ui.theme.detail.list;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ThemeModel;

import java.util.Collection;
import java.util.List;

/**
 * View callbacks for the theme detail list. Calls that carry a ViewHolder return the row that
 * started the request, so only that row is refreshed.
 */
public interface ThemeDetailListView extends BaseView {

    /**
     * 渲染主题资源
     * @param resourceModelCollection 资源集合
     */
    void renderThemeResource(List<ResourceModel> resourceModelCollection);


    /**
     * 主题相关
     * @param themeModelCollection 相关主题集合
     */
    void renderThemeRecommend(Collection<ThemeModel> themeModelCollection);




    /**
     * 阅读成功
     * @param viewHolder  阅读的资源对应的ViewHolder
     * @param resourceModel 资源
     */
    void saveReadRecordSuccess(RecyclerView.ViewHolder viewHolder, ResourceModel resourceModel);


    /**
     * 支持成功
     * @param viewHolder 更新点赞view对应的ViewHolder
     * @param resourceModel       资源
     */
    void supportSuccess(RecyclerView.ViewHolder viewHolder, ResourceModel resourceModel);

}
