/*
 * Shows a pickable list of cities and their districts. onCreate wires the views and then asks
 * LocationPresenter to load the data. The presenter hands back a flat node list through
 * renderLocationView, and the adapter shows it in a 12-span grid. The side bar scrolls to the
 * first city row for a tapped letter. Picking an entry routes to the department list with the
 * chosen DeptLocationModel and closes this screen.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.auth.databinding.TpauthActivityLocationBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import java.util.Locale

class LocationActivity : BaseMvpActivity<LocationPresenter>(), LocationView {

    override fun generateInjector() {
        TPAuthModuleKit.getInstance().plusActivity().inject(this)
    }

    /**
     * The first access inflates the layout and calls setContentView, so the content view is
     * attached when setupToolbar first reads binding in onCreate.
     */
    private val binding by lazy {
        TpauthActivityLocationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private lateinit var locationAdapter: LocationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        initializeStateView(binding.layoutContent, null)
        // Must run before presenter.initialize, because renderLocationView and the side-bar
        // callback both read the lateinit adapter and would throw if it were not yet assigned.
        initializeRecyclerView()
        initializeListener()
        presenter.initialize()
    }

    private fun initializeListener() {
        binding.sideBarView.setOnLetterChangeListener { letter ->
            val position = locationAdapter.getLettersFirstPosition(letter.uppercase(Locale.getDefault()));
            if (position != -1) {
                val layoutManager = (binding.recyclerView.layoutManager as GridLayoutManager)
                layoutManager.scrollToPosition(position)
            }
        }
    }

    private fun initializeRecyclerView() {

        locationAdapter = LocationAdapter {
            ARouter.getInstance()
                .build("/tpAuth/locationDeptList")
                .withParcelable("location", it)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
            // The picker is closed once the route has been launched.
            finish()
        }
        binding.recyclerView.apply {
            // Twelve spans divide evenly by both cell sizes below: a district spans 3, so four fit
            // per row, and a hot city spans 4, so three fit per row. City rows take all 12 spans.
            val manager = GridLayoutManager(this@LocationActivity, 12).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (locationAdapter.getItemViewType(position)) {
                            LocationAdapter.ITEM_TYPE_DISTRICT -> 3
                            LocationAdapter.ITEM_TYPE_HOT_CITY -> 4
                            else -> {
                                this@apply.spanCount
                            }
                        }
                    }
                }
            }
            layoutManager = manager

            addItemDecoration(LocationAZDecoration())
            adapter = locationAdapter
        }
    }

    override fun renderLocationView(list: List<BaseNode>) {
        locationAdapter.setList(list)
    }
}
