/*
 * Shows the departments of one city or district and lets the user filter them, open a department,
 * follow or unfollow one, or go to cancel a parent authorization. onCreate sets up the state view,
 * the location header, the list and the listeners. onResume asks the presenter to load the list
 * each time the screen is shown, and the presenter answers through the LocationDeptListView
 * callbacks at the end of the class. The location must be set before onCreate runs, since the
 * header and every load read it.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.locationdept

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.model.auth.parent.ParentAuthRelateModel
import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.model.dept.DeptModel
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.ui.view.callback.DefaultEmptyCallback
import com.landatix.base.ui.view.callback.DefaultErrorCallback
import com.landatix.base.ui.view.callback.DefaultLoadingCallback
import com.landatix.base.ui.view.callback.DefaultTimeoutCallback
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.databinding.TpauthActivityDeptListBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.model.DeptLocationModel
import com.landatix.musicalstories.auth.ui.auth.parent.detail.ParentStudentSelectDialog
import com.landatix.musicalstories.auth.ui.follow.list.FollowListAdapter
import com.landatix.musicalstories.auth.utils.putDeptLocation
import com.kingja.loadsir.core.LoadSir
import kotlin.checkNotNull

/**
 * 同一个地区的部门列表
 */
class LocationDeptListActivity : BaseMvpActivity<LocationDeptListPresenter>(), LocationDeptListView {
    /**
     * Filled from the "location" intent extra by ARouter injection; setLocation and onResume need
     * it non-null.
     */
    @Autowired
    @JvmField
    var location: DeptLocationModel? = null
    /**
     * Every read goes through checkNotNull, so a missing location fails with IllegalStateException
     * instead of producing a blank header or an empty query.
     */
    private val locationModel: DeptLocationModel
        get() = checkNotNull(location)

    // 加载布局并设置为内容视图
    private val binding: TpauthActivityDeptListBinding by lazy {
        // The first access inflates the layout and calls setContentView; onCreate touches
        // binding.toolbar first, so the content view is in place before any other view is used.
        TpauthActivityDeptListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Assigned in initializeRecyclerView, which onCreate calls before the listeners are set and
     * before onResume can trigger presenter callbacks that use it.
     */
    private lateinit var followListAdapter: FollowListAdapter

    override fun generateInjector() {
        TPAuthModuleKit.getInstance().plusActivity().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        // Loading is the first state shown, and the empty state carries a message about this
        // location. Error and timeout states are also registered, all over the recycler view.
        val builder = LoadSir.Builder()
            .addCallback(DefaultLoadingCallback())
            .addCallback(
                DefaultEmptyCallback(
                    getString(R.string.tpauth_location_dept_empty_view_msg)
                )
            )
            .addCallback(DefaultErrorCallback())
            .addCallback(DefaultTimeoutCallback())
            .setDefaultCallback(DefaultLoadingCallback::class.java)
        initializeStateView(builder.build(), binding.recyclerView, null)

        setLocation()
        initializeRecyclerView()
        initializeListener()
    }

    private fun setLocation() {
        locationModel.putDeptLocation(this)
        // An empty districtName picks the city-only text with cityName and count. Otherwise the
        // district is inserted between city and count.
        binding.tvCurrentLocation.text = if (locationModel.districtName.isEmpty()) {
            getString(R.string.tpauth_city_location, locationModel.cityName, locationModel.count)
        } else {
            getString(
                R.string.tpauth_city_district_location,
                locationModel.cityName,
                locationModel.districtName,
                locationModel.count
            )
        }
    }


    override fun onResume() {
        super.onResume()

        // Loading here rather than in onCreate means the list is fetched again whenever the user
        // comes back from a page opened from this screen.
        presenter.initialize(locationModel.cityName, locationModel.districtName)
    }


    private fun initializeListener() {
        binding.tvChangeButton.setOnClickListener {
            ARouter.getInstance()
                .build("/tpAuth/deptLocationList")
                .navigation()
        }
        // Both submit and every text change run the adapter's filter, so results update as the
        // user types. Returning false keeps the SearchView's default handling.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                followListAdapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                followListAdapter.filter.filter(newText)
                return false
            }
        })
    }


    private fun initializeRecyclerView() {
        followListAdapter = FollowListAdapter(this)
        // Search focus is cleared first. If the item has an auth relation, the button cancels that
        // auth instead of changing the follow state.
        followListAdapter.setOnAddRemoveFollowListener { model ->
            binding.searchView.clearFocus()
            if (model.auth != null) {
                // 如果有审核 ，则为取消审核逻辑
                cancelParentAuth(model.dept, checkNotNull(model.auth))
            } else {
                presenter.addOrRemoveFollow(model)
            }
        }

        followListAdapter.stOnItemClickListener { model ->
            ARouter.getInstance()
                .build("/tpAuth/deptDetail")
                .withLong("deptId", model.dept.id)
                .navigation()
        }
        // The adapter reports how many rows match the current filter. Zero switches to the empty
        // state, so a search with no match shows the empty message rather than a blank list.
        followListAdapter.setonFilterResultChangeListener { resultCount ->
            if (resultCount <= 0) {
                showEmptyView()
            } else {
                showContent()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            LinearDecoration(
                1.0f, Color.parseColor("#d6d7dc")
            )
        )
        binding.recyclerView.adapter = followListAdapter

    }


    /**
     * With more than one child, a dialog lets the user pick one and the chosen index goes to the
     * cancel page. With one or no children, index 0 is passed.
     */
    private fun cancelParentAuth(dept: DeptModel, relate: ParentAuthRelateModel) {
        if (relate.children.size > 1) { // 多学生
            val dialog =
                ParentStudentSelectDialog(relate.children) { index: Int ->
                    navigateCancelAuth(dept, relate, index)
                }
            dialog.show(supportFragmentManager, "parentStudent")
        } else {
            // 单学生 则默认为第一个
            navigateCancelAuth(dept, relate, 0)
        }
    }

    /**
     * 跳转到取消审核页面
     */
    private fun navigateCancelAuth(
        dept: DeptModel,
        relate: ParentAuthRelateModel,
        childPosition: Int
    ) {
        // The cancel page gets the whole relation plus the chosen child's index, and the
        // department logo and name for display.
        ARouter.getInstance()
            .build("/tpAuth/deleteAuth")
            .withParcelable("parentAuthRelate", relate)
            .withString("deptLogo", dept.logo)
            .withString("deptName", dept.name)
            .withInt("childPosition", childPosition)
            .navigation()
    }


    /**
     * The presenter calls this only for non-empty results; it replaces the adapter's data.
     */
    override fun renderLocalDeptListView(list: List<ParentFollowModel>) {
        followListAdapter.setFollowCollection(list)
    }

    /**
     * Receives a new model with the opposite follow state, built by the presenter; the adapter
     * swaps it in for the matching entry.
     */
    override fun addOrRemoveFollowSuccess(model: ParentFollowModel) {
        followListAdapter.updateFollow(model)
    }
}
