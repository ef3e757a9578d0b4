/*
 * Holds the home screen's three lists — banners, theme types and recommendations — as domain
 * entity types rather than mapped models. The lists are stored by reference and stay null until
 * set.
 */
package com.landatix.musicalstories.model;

import com.landatix.domain.entity.bean.HomeBannerEntity;
import com.landatix.domain.entity.bean.RecommendEntity;
import com.landatix.domain.entity.bean.TypeEntity;

import java.util.List;

public class HomeModel {
    /**
     * 轮播图
     */
    private List<HomeBannerEntity> bannerList;
    /**
     * 主题类型
     */
    private List<TypeEntity> typeList;
    /**
     * 资源推荐
     */
    private List<RecommendEntity> recommendList;

    public List<HomeBannerEntity> getBannerList() {
        return bannerList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getBannerList.
     */
    public void setBannerList(List<HomeBannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public List<TypeEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeEntity> typeList) {
        this.typeList = typeList;
    }

    public List<RecommendEntity> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendEntity> recommendList) {
        this.recommendList = recommendList;
    }
}
