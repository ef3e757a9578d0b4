/*
 * Builds the home screen as one vlayout RecyclerView from the module groups the presenter
 * delivers, then pushes later presenter results into the delegates it kept. onViewCreated starts
 * the presenter, which calls back through the HomeView render methods. renderHomeView creates the
 * search, banner, section and module delegates and stores them in fields and lists. The other
 * render methods only reach delegates that renderHomeView has already created. After the first
 * module state arrives, each resume or unhide by a logged-in user asks the presenter again for
 * module state, followed dept and auth role. The dept id from the latest news is cached in
 * preferences and read back through cacheBannerId.
 */
package com.landatix.musicalstories.ui.home

import android.os.Bundle
import android.view.View
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.PermissionsState
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.dp
import com.landatix.musicalstories.R
import com.landatix.musicalstories.constant.FreeIdManager
import com.landatix.musicalstories.databinding.FragmentHomeBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.model.VIPStateModel
import com.landatix.musicalstories.model.ad.BannerModel
import com.landatix.musicalstories.model.module.ModuleGroupModel
import com.landatix.musicalstories.ui.home.delegate.BannerDelegate
import com.landatix.musicalstories.ui.home.delegate.FreeDelegate
import com.landatix.musicalstories.ui.home.delegate.RecommendDelegate
import com.landatix.musicalstories.ui.home.delegate.SearchDelegate
import com.landatix.musicalstories.ui.home.delegate.SectionDelegate
import com.landatix.musicalstories.ui.home.delegate.VIPDelegate
import com.fenmenix.common.utils.LogUtil

class HomeFragment : BaseMvpFragment<HomePresenter>(), HomeView {
    private val binding: FragmentHomeBinding by FragmentBindingDelegateRef(FragmentHomeBinding::class.java)
    /**
     * Null until renderHomeView runs. Kept so renderHotSearchKey and renderModuleState can update
     * the same delegate later.
     */
    private var searchDelegate: SearchDelegate? = null
    /**
     * Created in renderHomeView. renderBanner and renderNews feed it afterwards.
     */
    private var bannerDelegate: BannerDelegate? = null

    //保存部分模块状态
    private var mFunctionStateMap: LongSparseArray<FunctionStateModel>? = null

    /**
     * Becomes true only in renderModuleState. Until the first module state arrives, onResume and
     * onHiddenChanged send no refresh requests.
     */
    private var isGetPermission = false

    //保存免费模块类
    private val freeDelegateList = mutableListOf<FreeDelegate>()

    //保存推荐模块类
    private val recommendDelegateList = mutableListOf<RecommendDelegate>()

    //保存VIP模块头部类
    private val vipSectionDelegateList = mutableListOf<SectionDelegate>()

    //保存VIP模块类
    private val vipDelegateList = mutableListOf<VIPDelegate>()

    override fun layoutId(): Int = R.layout.fragment_home

    override fun generateInjector() {
        AppModuleKit.getInstance().fragmentPlus().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the presenter, whose results come back through the render methods below.
        presenter.initialize()
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Refreshes three things on every resume, but only for a logged-in user and only after a
     * module state has been received once.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.getInstance().isLogged()) {
            if (isGetPermission) {
                presenter.getModuleState()
                presenter.getFollowDeptId()
                presenter.getAuthRole()
            }
        }
    }

    /**
     * Uses the same conditions as onResume, but requests only when the fragment becomes visible
     * again (hidden is false).
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (UserManager.getInstance().isLogged()) {
            if (isGetPermission) {
                if (!hidden) {
                    presenter.getModuleState()
                    presenter.getFollowDeptId()
                    presenter.getAuthRole()
                }
            }
        }
    }

    /**
     * Assembles the adapter list in display order: search, then banner, then a header plus a grid
     * for each group. Groups of type 1 use the free grid, type 2 the recommend grid and type 3 the
     * VIP grid. Each created delegate is added to its list so later state, role and VIP updates
     * can reach it.
     */
    override fun renderHomeView(moduleGroupModelList: List<ModuleGroupModel>) {
        val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()

        val searchLayoutHelper = SingleLayoutHelper()
        searchDelegate = SearchDelegate(mContext, searchLayoutHelper, 1)
        adapters.add(searchDelegate!!)

        val bannerLayoutHelper = SingleLayoutHelper().apply {
            // vlayout derives the banner's height from its width through this ratio, so it has no
            // fixed height.
            aspectRatio = 1.5384616f
        }

        bannerDelegate = BannerDelegate(mContext, bannerLayoutHelper, 2).apply {
            deptChangeClick = {
                presenter.getNews(it)
            }
        }
        adapters.add(bannerDelegate!!)


        // Groups are handled in list order. A type other than 1, 2 or 3 matches no branch and adds
        // nothing.
        for (moduleGroupModelData in moduleGroupModelList) {
            when (moduleGroupModelData.type) {
                1 -> {

                    val headerLayoutHelper = SingleLayoutHelper().apply {
                        marginTop = 16.dp.toInt()
                    }

                    // The last argument is true only when the group has moreModules, and those
                    // modules are reached only through moreClick.
                    val sectionDelegate1 = SectionDelegate(
                        mContext,
                        headerLayoutHelper,
                        3,
                        moduleGroupModelData.name,
                        moduleGroupModelData.moreModules.isNotEmpty()
                    ).apply {
                        // Opens the /app/list route, passing the group name and its moreModules
                        // list.
                        moreClick = {
                            ARouter.getInstance().build("/app/list")
                                .withString("moduleGroupName", moduleGroupModelData.name)
                                .withObject("moduleList",moduleGroupModelData.moreModules)
                                .navigation()
                        }
                    }
                    adapters.add(sectionDelegate1)

                    // Registers the ids of free modules from both lists, including ones not shown
                    // in the grid. isFree is compared with true, so null counts as not free.
                    for (moduleData in moduleGroupModelData.modules) {
                        if (moduleData.isFree == true) {
                            FreeIdManager.getInstance().addFree(moduleData.id)
                        }
                    }

                    for (moduleData in moduleGroupModelData.moreModules) {
                        if (moduleData.isFree == true) {
                            FreeIdManager.getInstance().addFree(moduleData.id)
                        }
                    }

                    // Five columns. With isAutoExpand off, a short last row keeps the column
                    // width, so 7 modules lay out as 5 and 2.
                    val layoutHelper1 = GridLayoutHelper(5).apply {
                        isAutoExpand = false
                        marginLeft = 16.dp.toInt()
                        marginRight = 16.dp.toInt()
                        vGap = 8.dp.toInt()
                        hGap  = 8.dp.toInt()
                    }

                    val delegate = FreeDelegate(
                        mContext,
                        layoutHelper1,
                        4,
                        moduleGroupModelData.modules
                    )
                    freeDelegateList.add(delegate)
                    adapters.add(delegate)
                }
                // This header gets false for its last argument and no moreClick, and it is not
                // kept in a list.
                2 -> {
                    val headerLayoutHelper = SingleLayoutHelper().apply {
                        marginTop = 8.dp.toInt()
                    }

                    val sectionDelegate1 = SectionDelegate(
                        mContext,
                        headerLayoutHelper,
                        3,
                        moduleGroupModelData.name,
                        false
                    )
                    adapters.add(sectionDelegate1)

                    val layoutHelper = GridLayoutHelper(5).apply {
                        isAutoExpand = false
                        marginLeft = 16.dp.toInt()
                        marginRight = 16.dp.toInt()
                        vGap = 8.dp.toInt()
                        hGap  = 8.dp.toInt()
                    }

                    val delegate = RecommendDelegate(
                        mContext,
                        layoutHelper,
                        5,
                        moduleGroupModelData.modules
                    )
                    recommendDelegateList.add(delegate)
                    adapters.add(delegate)
                }

                3 -> {
                    val headerLayoutHelper = SingleLayoutHelper().apply {
                        marginTop = 8.dp.toInt()
                    }

                    val sectionDelegate1 = SectionDelegate(
                        mContext,
                        headerLayoutHelper,
                        3,
                        moduleGroupModelData.name,
                        false
                    )
                    // Starts with the not-bought icon. renderVipState switches it once VIP states
                    // arrive.
                    sectionDelegate1.setData(R.drawable.ic_home_not_buy)
                    vipSectionDelegateList.add(sectionDelegate1)
                    adapters.add(sectionDelegate1)


                    // Two columns with a wider horizontal gap than the five-column grids. The
                    // layout of VIP modules also differs from the other grids.
                    val headerLayoutHelper1 = GridLayoutHelper(2).apply {
                        isAutoExpand = false
                        marginLeft = 16.dp.toInt()
                        marginRight = 16.dp.toInt()
                        vGap = 8.dp.toInt()
                        hGap = 16.dp.toInt()
                    }


                    val delegate = VIPDelegate(
                        mContext,
                        headerLayoutHelper1,
                        6,
                        moduleGroupModelData.modules
                    )
                    vipDelegateList.add(delegate)
                    adapters.add(delegate)
                }
            }
        }

        // setMaxRecycledViews caps spare views per view type. Types 1 to 5 keep up to 6, and type
        // 6 keeps up to 10.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(1, 6)
        recycledViewPool.setMaxRecycledViews(2, 6)
        recycledViewPool.setMaxRecycledViews(3, 6)
        recycledViewPool.setMaxRecycledViews(4, 6)
        recycledViewPool.setMaxRecycledViews(5, 6)
        recycledViewPool.setMaxRecycledViews(6, 10)

        val layoutManager = VirtualLayoutManager(mContext)
        // The adapters are given in the order built above, which fixes their order on screen.
        val delegateAdapter = DelegateAdapter(layoutManager, false)
        delegateAdapter.setAdapters(adapters)
        binding.recyclerView.setRecycledViewPool(recycledViewPool)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter

    }

    /**
     * Uses a non-null assertion, so it must run after renderHomeView has created the banner
     * delegate.
     */
    override fun renderBanner(adList: List<BannerModel>) {
        bannerDelegate!!.setBannerCollection(adList)
    }


    /**
     * The safe call skips the key if the search delegate does not exist yet.
     */
    override fun renderHotSearchKey(hotSearchKey: String) {
        searchDelegate?.setData(hotSearchKey)
    }

    /**
     * Stores the map and hands it to the search, free, recommend and VIP delegates. VIP section
     * headers do not receive it. It also sets isGetPermission, which enables the refreshes in
     * onResume and onHiddenChanged.
     */
    override fun renderModuleState(map: LongSparseArray<FunctionStateModel>) {
        isGetPermission = true
        mFunctionStateMap = map
        searchDelegate?.setStateData(map)
        for (delegate in freeDelegateList) {
            delegate.setStateDate(map)
        }

        for (delegate in recommendDelegateList) {
            delegate.setStateDate(map)
        }

        for (delegate in vipDelegateList) {
            delegate.setStateDate(map)
        }
    }

    /**
     * A state counts as active only when it is VALIDITY_PERMANENT or VALIDITY_IN. If either the
     * VIP or the super-VIP state is active, every VIP header shows the bought icon. Otherwise,
     * including when both are null, the headers show the not-bought icon.
     */
    override fun renderVipState(vipState: VIPStateModel?, superVipState: VIPStateModel?) {
        var vip = false
        var supervip = false
        if (vipState != null && (vipState.state == PermissionsState.VALIDITY_PERMANENT || vipState.state == PermissionsState.VALIDITY_IN)) {
            vip = true
        }

        if (superVipState != null && (superVipState.state == PermissionsState.VALIDITY_PERMANENT || superVipState.state == PermissionsState.VALIDITY_IN)) {
            supervip = true
        }

        if (vip || supervip) {
            for (delegate in vipSectionDelegateList) {
                delegate.setData(R.drawable.ic_home_buy)
            }
        } else {
            for (delegate in vipSectionDelegateList) {
                delegate.setData(R.drawable.ic_home_not_buy)
            }
        }

    }

    /**
     * The model goes to the banner even when it is null. The dept id is saved only when deptNews
     * is present, so an empty result keeps the previously cached id.
     */
    override fun renderNews(model: BannerModel?) {
        LogUtil.i("关注动态信息$model")
        bannerDelegate?.setNewsBanner(model)
        val deptNews = model?.deptNews
        if (deptNews != null) {
            deptNews.dept.id.putLocation(mContext)
        }
    }

    /**
     * Only recommend and VIP delegates receive the role. Free and search delegates are not
     * updated.
     */
    override fun renderAutRole(authRole: AuthRoleModel) {
        LogUtil.i("认证角色信息$authRole")
        for (delegate in recommendDelegateList) {
            delegate.setAuthRoleData(authRole)
        }
        for (delegate in vipDelegateList) {
            delegate.setAuthRoleData(authRole)
        }

    }

    /**
     * Reads the id saved by renderNews, giving -1 when none has been cached yet.
     */
    override val cacheBannerId: Long get() {
        return getLocationCache(mContext)
    }


}
