/*
 * Shows a module's story resources in three tabs: seasons, celebration and allusion. Each tab
 * title carries its item count. On every resume it asks the presenter to load the resources for
 * moduleModel's id. The presenter sorts them by theme and calls renderView, which builds one list
 * fragment per theme and binds them to the pager and the tab strip. moduleModel must already be
 * filled from the launching intent by onResume, because it is dereferenced with !! there and in
 * createFragment.
 */
package com.landatix.musicalstories.ui.resourceselect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.landatix.base.model.module.ModuleModel
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.R
import com.landatix.musicalstories.databinding.ActivityResSelectListBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.model.ResourceModel

class ResSelectListActivity : BaseMvpActivity<ResSelectListPresenter>(), ResSelectListView {

    /**
     * 节日模块Model
     */
    var moduleModel: ModuleModel? = null

    override fun generateInjector() {
        AppModuleKit.getInstance()
            .activityPlus()
            .inject(this)
    }

    /**
     * The first access inflates the layout and calls setContentView, so the content view is only
     * set once binding is first touched, here in onCreate through setupToolbar.
     */
    private val binding: ActivityResSelectListBinding by lazy {
        ActivityResSelectListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        // Registers layoutContent as the area for the loading, empty, error and content states
        // that the presenter switches between.
        initializeStateView(binding.layoutContent, null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the lists are fetched again and the pager is
        // rebuilt each time the screen returns to the foreground; it throws if no "module" extra
        // was delivered.
        presenter.initialize(moduleModel!!.id)
    }

    override fun renderView(
        seasonsResList: List<ResourceModel>,
        celebrationResList: List<ResourceModel>,
        allusionResList: List<ResourceModel>
    ) {
        createFragment(seasonsResList, celebrationResList, allusionResList)
    }

    private fun createFragment(
        seasonsResList: List<ResourceModel>,
        celebrationResList: List<ResourceModel>,
        allusionResList: List<ResourceModel>
    ) {
        // The fragment order must match titleList order: page 0 is seasons, page 1 is celebration
        // and page 2 is allusion.
        val fragmentList =
            mutableListOf<Fragment>(
                ResSelectListFragment.newInstance(moduleModel!!, seasonsResList),
                ResSelectListFragment.newInstance(moduleModel!!, celebrationResList),
                ResSelectListFragment.newInstance(moduleModel!!, allusionResList)
            )
        val titleList = arrayOf(
            resources.getString(R.string.theme_type_seasons).let {
                // The localized name becomes part of the format pattern, and %d receives the
                // count; with 4 seasons items the title is the seasons name followed by "(4)".
                String.format("$it(%d)", seasonsResList.size)
            },
            resources.getString(R.string.theme_type_celebration).let {
                String.format("$it(%d)", celebrationResList.size)
            },
            resources.getString(R.string.theme_type_allusion).let {
                String.format("$it(%d)", allusionResList.size)
            }
        )
        // With three pages this is 2, so all pages stay attached while swiping, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible one resumed.
        binding.viewPager.offscreenPageLimit = fragmentList.size - 1
        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = fragmentList.size

                override fun getItem(position: Int): Fragment = fragmentList[position]
            }
        // titleList and the adapter both have three entries in the same order, so each tab label
        // lines up with its page.
        binding.tabLayout.setViewPager(binding.viewPager, titleList)
    }
}
