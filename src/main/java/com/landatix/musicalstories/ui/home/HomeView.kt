/*
 * Defines the screen contract HomePresenter renders into: module groups, module and VIP states,
 * banners, the hot search key, the auth role and news, plus the cached banner dept id it reads
 * back.
 */
package com.landatix.musicalstories.ui.home

import androidx.collection.LongSparseArray

import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.model.VIPStateModel
import com.landatix.musicalstories.model.ad.BannerModel
import com.landatix.musicalstories.model.module.ModuleGroupModel

interface HomeView : BaseView {

    /**
     * Read when choosing which followed dept's news to show. It is used only if the followed list
     * contains it.
     */
    val cacheBannerId: Long

    fun renderHomeView(moduleGroupModelList: List<ModuleGroupModel>)

    fun renderModuleState(modelArray: LongSparseArray<FunctionStateModel>)

    fun renderVipState(vipState: VIPStateModel?, superVipState: VIPStateModel?)

    fun renderHotSearchKey(hotSearchKey: String)

    fun renderBanner(adList: List<BannerModel>)

    fun renderAutRole(authRoleModel: AuthRoleModel)  //渲染认证角色

    /**
     * Receives null when the user follows no dept.
     */
    fun renderNews(deptNews: BannerModel?)   //渲染新闻

}
