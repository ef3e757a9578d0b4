/*
 * Lists what the recommendation-detail presenter asks of its screen: a loading dialog it later
 * dismisses, the sorted detail list, one resource and navigation to the music player. The loading,
 * content and empty states come from BaseView.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecommendDetailModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;

import java.util.Collection;
import java.util.List;

public interface RecommendDetailView extends BaseView {

    /**
     * 显示加载对话框
     */
    LoadingDialog showLoadingDialog(String loading);

    /**
     * 显示音乐故事默认数据
     *
     * @param recommendDetailModelList
     */
    void renderRecommendDetail(Collection<RecommendDetailModel> recommendDetailModelList);

    /**
     * 返回一个资源
     *
     * @param resourceModelList
     */
    void getResourceSuccess(ResourceModel resourceModelList);


    /**
     * initCache is false for the one-item list opened from local logs and true for a fetched
     * story; selectPosition indexes MusicLogModels.
     */
    void navigateToMusicPlayerActivity(List<MusicLogModel> MusicLogModels, boolean initCache, int selectPosition);
}
