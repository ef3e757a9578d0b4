/*
 * Immutable bundle for the home screen that holds module groups, ads and one hot search string,
 * fixed at construction.
 */
package com.landatix.domain.entity.bean.home;

import com.landatix.domain.entity.bean.ad.Advertisement;
import com.landatix.domain.entity.bean.module.ModuleGroup;

import java.util.List;

/**
 * 首页信息：功能模块分组、广告和热门搜索词
 */
public class HomeInfo {

    private final List<ModuleGroup> moduleGroups;
    private final List<Advertisement> ads;
    private final String hotSearchKey;

    /**
     * Stores the given references as they are, so a null argument comes back as null from its
     * getter and changes to a passed list show through.
     */
    public HomeInfo(List<ModuleGroup> moduleGroups, List<Advertisement> ads, String hotSearchKey) {
        this.moduleGroups = moduleGroups;
        this.ads = ads;
        this.hotSearchKey = hotSearchKey;
    }

    public List<ModuleGroup> getModuleGroups() {
        return moduleGroups;
    }

    public List<Advertisement> getAds() {
        return ads;
    }

    public String getHotSearchKey() {
        return hotSearchKey;
    }
}
