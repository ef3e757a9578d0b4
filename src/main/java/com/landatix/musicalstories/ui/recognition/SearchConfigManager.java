/*
 * Process-wide singleton holding three lists, match models, briefs and image strings, that one
 * part of the app sets and another reads. Each list is null until its setter is called.
 */
package com.landatix.musicalstories.ui.recognition;

import com.landatix.musicalstories.model.ImageMatchModel;

import java.util.List;

/**
 * 拍拍阅读——姿态动画
 * 图像识别配置搜索配置管理类
 */

public class SearchConfigManager {

    private List<ImageMatchModel> models;
    private List<String> briefs;
    private List<String> images;

    private SearchConfigManager(){

    }

    public static SearchConfigManager getInstance(){
        return INSTANCE.out;
    }

    private static final class INSTANCE{
        private static final SearchConfigManager out = new SearchConfigManager();
    }


    public List<ImageMatchModel> getModels() {
        return models;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getModels.
     */
    public void setModels(List<ImageMatchModel> models) {
        this.models = models;
    }

    public List<String> getBriefs() {
        return briefs;
    }

    public void setBriefs(List<String> briefs) {
        this.briefs = briefs;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
