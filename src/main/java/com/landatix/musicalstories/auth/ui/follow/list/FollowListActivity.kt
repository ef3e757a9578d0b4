/*
 * Shows the parent's followed departments in a list with loading, empty, error and timeout states.
 * A row with an auth record leads to the cancel-authorization screen for one chosen child. A row
 * without one removes a plain follow after a confirm dialog. onCreate sets up the state view,
 * adapter and click handlers, and the presenter reloads the list on every onResume. Results come
 * back through renderFollowListView and followRemoveSuccess, and a successful removal only drops
 * that row from the adapter instead of reloading.
 */
package com.landatix.musicalstories.auth.ui.follow.list

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.landatix.musicalstories.auth.databinding.TpauthActivityFollowListBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.ui.auth.parent.detail.ParentStudentSelectDialog
import com.landatix.musicalstories.auth.utils.getLocationCache
import com.kingja.loadsir.core.LoadSir

class FollowListActivity : BaseMvpActivity<FollowListPresenter>(), FollowListView {

    /**
     * Inflation is lazy and calls setContentView on first access, so the layout is set when
     * onCreate first reads binding.recyclerView for the state view.
     */
    private val binding by lazy {
        TpauthActivityFollowListBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private lateinit var followListAdapter: FollowListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state view wraps the RecyclerView and starts in the loading state, and the empty
        // state shows the follow-list message.
        initializeStateView(LoadSir.Builder()
                .addCallback(DefaultLoadingCallback())
                .addCallback(DefaultEmptyCallback(getString(R.string.tpauth_follow_empty_view_msg)))
                .addCallback(DefaultErrorCallback())
                .addCallback(DefaultTimeoutCallback())
                .setDefaultCallback(DefaultLoadingCallback::class.java)
                .build(), binding.recyclerView, null)
        initializeRecyclerView()
        initializeListener()
    }

    private fun initializeListener() {
        binding.imgBtnBack.setOnClickListener { finish() }

        binding.tvMore.setOnClickListener {
            // An empty cached city name opens the location-picking route; otherwise the cached
            // location is passed to the department list for that location.
            val location = getLocationCache(this)
            if (location.cityName.isEmpty()) ARouter.getInstance().build("/tpAuth/deptLocationList").navigation()
            else ARouter.getInstance().build("/tpAuth/locationDeptList")
                    .withParcelable("location", location).navigation()
        }
    }

    private fun initializeRecyclerView() {
        followListAdapter = FollowListAdapter(this)
        followListAdapter.apply {
            // A row's auth record decides the path: present means cancelling an authorization,
            // absent means removing a plain follow through the presenter.
            setOnAddRemoveFollowListener { followModel ->
                val parentAuthRelate = followModel.auth
                if (parentAuthRelate != null) cancelParentAuth(followModel.dept, parentAuthRelate)
                else cancelParentFollow(followModel)
            }
            // Tapping a row opens the department detail, keyed by the department id.
            stOnItemClickListener { ARouter.getInstance().build("/tpAuth/deptDetail").withLong("deptId", it.dept.id).navigation() }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FollowListActivity)
            addItemDecoration(LinearDecoration(1f, Color.parseColor("#d6d7dc")))
            adapter = followListAdapter
        }
    }

    private fun cancelParentFollow(follow: ParentFollowModel) {
        // The presenter removes the follow only on the positive button; setCancelable(false) stops
        // back or outside taps from closing the dialog, so the user must pick a button.
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定不再关注？")
                .setPositiveButton("确定") { _, _ -> presenter.removeFollow(follow) }
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create().show()
    }

    // With several children the user first picks which child's authorization to cancel
    private fun cancelParentAuth(dept: DeptModel, model: ParentAuthRelateModel) {
        if (model.children.size > 1) {
            val deptStudentSelectDialog = ParentStudentSelectDialog(model.children) {
                navigateCancelAuth(dept, model, it)
            }
            deptStudentSelectDialog.show(supportFragmentManager, "parentStudent")
        } else {
            // With a single child its index 0 is sent directly and no picker is shown.
            navigateCancelAuth(dept, model, 0)
        }
    }

    /**
     * position indexes model.children and picks the child whose authorization the delete screen
     * handles; the department's logo and name travel with it.
     */
    private fun navigateCancelAuth(dept: DeptModel, model: ParentAuthRelateModel, position: Int) {
        ARouter.getInstance().build("/tpAuth/deleteAuth")
                .withParcelable("parentAuthRelate", model)
                .withString("deptLogo", dept.logo)
                .withString("deptName", dept.name)
                .withInt("childPosition", position)
                .navigation()
    }

    override fun onResume() {
        super.onResume()
        // Loading here, not in onCreate, reloads the list each time the user returns from the
        // routed screens.
        presenter.initialize()
    }

    override fun renderFollowListView(list: List<ParentFollowModel>) {
        followListAdapter.setFollowCollection(list)
    }

    /**
     * Counts the adapter's current rows, so rows dropped by followRemoveSuccess are already
     * excluded.
     */
    override val followListCount: Int
        get() {
        return followListAdapter.itemCount
    }

    override fun followRemoveSuccess(model: ParentFollowModel) {
        followListAdapter.removeFollow(model)
    }

    override fun generateInjector() {
        TPAuthModuleKit.instance.plusActivity().inject(this)
    }
}
