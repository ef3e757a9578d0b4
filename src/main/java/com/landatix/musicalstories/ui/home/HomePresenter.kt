/*
 * Drives the home screen by loading home info and then chaining further requests, pushing each
 * result into the attached HomeView. When home info arrives, module groups are sorted and
 * rendered, ads become banners, the hot search key is shown, and three follow-ups start. Module
 * state comes first and in turn triggers VIP state. The followed dept id leads to a role lookup
 * and then to news. The auth role is fetched separately. Logged-out users skip the follow and role
 * steps. All started use cases, including the news one kept in a field, are disposed in onDestroy.
 */
package com.landatix.musicalstories.ui.home

import androidx.collection.LongSparseArray
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.model.book.news.DeptNewsModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.book.news.NewsProvider
import com.landatix.base.provider.tpauth.auth.AuthRoleProvider
import com.landatix.base.provider.tpauth.follow.FollowProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.home.HomeInfo
import com.landatix.domain.entity.bean.state.ModuleState
import com.landatix.domain.entity.bean.state.VIPState
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.home.GetHomeInfoUseCase
import com.landatix.domain.interactor.state.GetModuleStateListUseCase
import com.landatix.domain.interactor.state.GetVIPStateListUseCase
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper
import com.landatix.musicalstories.mapper.VIPStateModelDataMapper
import com.landatix.musicalstories.mapper.ad.AdModelDataMapper
import com.landatix.musicalstories.mapper.module.ModuleGroupModelDataMapper
import com.landatix.musicalstories.model.VIPStateModel
import com.landatix.musicalstories.model.ad.BannerModel
import com.fenmenix.common.utils.LogUtil

import javax.inject.Inject

class HomePresenter @Inject
constructor(private val homeInfoUseCase: GetHomeInfoUseCase,
            private val moduleStateUseCase: GetModuleStateListUseCase,
            private val vipStateUseCase: GetVIPStateListUseCase,
            private val moduleGroupModelDataMapper: ModuleGroupModelDataMapper,
            private val adModelDataMapper: AdModelDataMapper,
            private val moduleStateModelDataMapper: FunctionStateModelDataMapper,
            private val vipStateModelDataMapper: VIPStateModelDataMapper) : BasePresenter<HomeView>() {

    // Holds the use case returned by the news provider so onDestroy can dispose it. It stays null
    // until the first getNewsByIdAndType call and is replaced on each later one.
    private var deptNewsUseCase: UseCase<*, *>? = null

    fun initialize() {
        this.homeInfoUseCase.execute(HomeInfoSubscriber(), null)
    }

    fun getFollowDeptId() {
        //未登录状态下直接返回
        var isLogged = UserManager.getInstance().isLogged
        if (!isLogged) {
            return
        }
        // Providers are looked up by route path on every call and cast, so the route must resolve
        // to a FollowProvider or the cast throws.
        val followProvider = ARouter.getInstance().build("/tpAuth/followProvider").navigation() as FollowProvider
        followProvider.getParentFollowDeptIdList(object : ProviderCallback<List<Long>> {
            override fun success(data: List<Long>) {
                //获取之前缓存的deptId，就用之前的，否则使用数组中的第一个
                val cacheBannerId = view.cacheBannerId
                // Keeps the cached banner dept if the followed list still contains it, otherwise
                // takes the first entry. For example, list [7, 9] with cache 9 gives 9, and with
                // cache 5 gives 7. An empty list renders null news.
                if (data.isNotEmpty()) {
                    //数组中不包含缓存的deptId，则使用数组中的第一个，否则使用缓存deptId
                    val bannerDeptId = if (!data.contains(cacheBannerId))
                        data[0]
                    else
                        cacheBannerId
                    getNews(bannerDeptId)
                } else {
                    view.renderNews(null)
                }
            }

            // On failure only a log is written, and the news banner is left untouched.
            override fun error(msg: String) {
                LogUtil.i("关注认证deptId获取失败：$msg")
            }
        })
    }

    /**
     * 根据当前deptId的认证角色获取新闻
     */
    fun getNews(deptId: Long) {
        //判断当前deptId是什么身份:管理员登陆还是老师登陆还是宝贝登
        val authRoleProvider = ARouter.getInstance().build("/tpAuth/authRoleProvider").navigation() as AuthRoleProvider
        authRoleProvider.getAuthRole(deptId,object : ProviderCallback<AuthRoleModel> {
            override fun success(authRole: AuthRoleModel) {
                view.showContent()
                // Builds a comma-separated role code string: follower is 1, admin or teacher is 2,
                // parent is 3. Each code is prefixed with a comma and the leading comma is then
                // removed, so follower plus parent gives "1,3". With no role the string stays
                // empty.
                val builder = StringBuilder()
                if (authRole.isFollower) {//关注（宝贝）
                    builder.append(",").append(1)
                }
                if (authRole.isAdmin || authRole.isTeacher) {//管理员或老师
                    builder.append(",").append(2)
                }
                if (authRole.isParent) {//家长
                    builder.append(",").append(3)
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(0)
                }
                val userType = builder.toString()
                getNewsByIdAndType(deptId, userType)
            }
            // A failed role lookup only logs, so no news request is made for this dept.
            override fun error(msg: String) {
                LogUtil.e(msg)
            }
        })
    }



    /**
     * @param deptId Long
     * @param userType String
     */
    private fun getNewsByIdAndType(deptId: Long, userType: String) {
        val provider = ARouter.getInstance().build("/book/deptNewsProvider").navigation() as NewsProvider
        // The returned use case is stored for disposal. A successful result is wrapped as a banner
        // with no ad part.
        deptNewsUseCase = provider.getNews(deptId, userType, object : ProviderCallback<DeptNewsModel> {
            override fun success(deptNewsModel: DeptNewsModel) {
                view.renderNews(BannerModel(null, deptNewsModel))
            }
            override fun error(msg: String) {
                LogUtil.e(msg)
            }
        })
    }

    fun getModuleState() {
        this.moduleStateUseCase.execute(ModuleStateSubscriber(), null)
    }

    private fun getVIPState() {
        this.vipStateUseCase.execute(VIPStateSubscriber(), null)
    }

    /**
     * 获取认证角色信息
     */
    fun getAuthRole() {
        //未登录状态下直接返回
        var isLogged = UserManager.getInstance().isLogged
        if (!isLogged) {
            return
        }
        val authRoleProvider = ARouter.getInstance().build("/tpAuth/authRoleProvider").navigation() as AuthRoleProvider
        // This overload takes no dept id, unlike the one used in getNews.
        authRoleProvider.getAuthRole(object : ProviderCallback<AuthRoleModel> {
            override fun success(authRole: AuthRoleModel) {
                view.renderAutRole(authRole)
            }
            override fun error(msg: String) {
                LogUtil.e("获取认证角色信息失败")
            }
        })
    }

    // Disposes every use case this presenter started. The news one may still be null if no news
    // was ever requested.
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        this.homeInfoUseCase.dispose()
        this.moduleStateUseCase.dispose()
        this.vipStateUseCase.dispose()
        this.deptNewsUseCase?.dispose()
    }

    inner class HomeInfoSubscriber : DefaultSubscriber<HomeInfo>() {

        override fun onNext(homeInfo: HomeInfo?) {
            super.onNext(homeInfo)
            if (homeInfo != null) {
                this.showHomeInView(homeInfo)
            }
        }

        private fun showHomeInView(homeInfo: HomeInfo) {
            // Module groups are rendered in ascending sort order.
            val moduleGroupModels = moduleGroupModelDataMapper.transform(homeInfo.moduleGroups).sortedBy { it.sort }.toMutableList()
            view.renderHomeView(moduleGroupModels)

            // Each ad becomes a BannerModel with no news part, the counterpart of the news banner
            // built in getNewsByIdAndType.
            val adList = adModelDataMapper.transform(homeInfo.ads).map { BannerModel(it, null) }
            view.renderBanner(adList)

            view.renderHotSearchKey(homeInfo.hotSearchKey)

            // On this path the follow-ups run only after non-null home info has been rendered.
            getModuleState()

            getFollowDeptId()

            getAuthRole()
        }
    }

    private inner class ModuleStateSubscriber : DefaultSubscriber<List<ModuleState>>() {

        override fun onNext(moduleStates: List<ModuleState>?) {
            super.onNext(moduleStates)
            if (moduleStates != null) {
                this.showModuleStateInView(moduleStates)
            }
        }

        private fun showModuleStateInView(moduleStates: List<ModuleState>) {
            val modelArray = LongSparseArray<FunctionStateModel>()
            // Entries are keyed by module id, so a repeated id keeps the last mapped state.
            moduleStates.forEach { modelArray.put(it.id, moduleStateModelDataMapper.transform(it)) }
            LogUtil.i("模块权限信息：$modelArray")
            view.renderModuleState(modelArray)

            // VIP state is fetched only after module state arrives, so the two always render in
            // this order here.
            getVIPState()
        }
    }

    private inner class VIPStateSubscriber : DefaultSubscriber<List<VIPState>>() {

        override fun onNext(vipStates: List<VIPState>?) {
            super.onNext(vipStates)
            // States are indexed by id, and a null list leaves the map empty. The entries with ids
            // 2 and 4 are passed in that order, and a missing id gives null for its slot.
            val vipStateArray = vipStates?.map { vipStateModelDataMapper.transform(it) }?.associateBy { it.id } ?: emptyMap()
            view.renderVipState(vipStateArray[2L], vipStateArray[4L])
        }
    }
}
