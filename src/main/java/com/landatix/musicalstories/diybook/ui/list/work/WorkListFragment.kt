/*
 * Shows a tab bar over a pager of work lists split by work status, with the tabs chosen by the
 * WorkType passed in the fragment arguments. onCreate reads the type, then onViewCreated fills the
 * tab titles, then the child fragments, then wires the pager. INITIATOR gets ready, starting and
 * end tabs, PARTICIPANT gets starting and completed tabs, and any other type gets none. Titles
 * start with a count of zero, and the set*Count methods later rewrite the title at the index that
 * type uses for that status.
 */
package com.landatix.musicalstories.diybook.ui.list.work

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landatix.base.ui.fragment.BaseFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkListBinding
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import com.landatix.musicalstories.diybook.model.work.WorkType
import com.landatix.musicalstories.diybook.ui.list.work.local.WorkBookListFragment
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentFragment
import com.google.android.material.tabs.TabLayoutMediator

class WorkListFragment : BaseFragment() {


    companion object {
        private const val ARG_WORK_TYPE = "workType"

        /**
         * Stores the type as a serializable argument so onCreate can read it back when the
         * fragment is recreated from its arguments.
         */
        fun newInstance(workType: WorkType): WorkListFragment {
            val fragment = WorkListFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_WORK_TYPE, workType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: BookFragmentWorkListBinding by FragmentBindingDelegateRef(
        BookFragmentWorkListBinding::class.java
    )

    /**
     * Kept when no arguments were set.
     */
    private var workType = WorkType.INITIATOR

    /**
     * Parallel to fragments: the title at index i labels the page at index i, so both lists must
     * be built with the same order and length.
     */
    private val tabLayoutTitles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    override fun layoutId(): Int {
        return R.layout.book_fragment_work_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workType = it.getSerializable(ARG_WORK_TYPE) as WorkType
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeTabLayout()
        initializeFragment()
        initializeViewPager()


    }

    private fun initializeViewPager() {

        // Swiping is off, so pages change only by tapping tabs, and the pager does not save or
        // restore its own state.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.isSaveEnabled = false
        // The adapter hands out the prebuilt instances from fragments instead of creating new ones
        // per position.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Reads each tab's text by position from tabLayoutTitles, which is why initializeTabLayout
        // runs before this.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabLayoutTitles[position]
        }.attach()

        // Opens without animation on the starting tab: index 1 for INITIATOR, index 0 for
        // PARTICIPANT and other types.
        binding.viewPager.setCurrentItem(if (workType == WorkType.INITIATOR) 1 else 0, false)
    }


    private fun initializeFragment() {

        when (workType) {
            WorkType.INITIATOR -> {
                // Only the first page uses WorkBookListFragment; the later statuses use
                // WorkListContentFragment.
                fragments.add(WorkBookListFragment.newInstance(workType, WorkStatus.READY))
                fragments.add(WorkListContentFragment.newInstance(workType, WorkStatus.STARTING))
                fragments.add(WorkListContentFragment.newInstance(workType, WorkStatus.END))
            }

            WorkType.PARTICIPANT -> {
                fragments.add(WorkBookListFragment.newInstance(workType, WorkStatus.STARTING))
                fragments.add(WorkListContentFragment.newInstance(workType, WorkStatus.END))
            }

            else -> {}
        }
    }

    private fun initializeTabLayout() {
        when (workType) {
            WorkType.INITIATOR -> {
                tabLayoutTitles.add(newTabTitle(R.string.book_work_ready))
                tabLayoutTitles.add(newTabTitle(R.string.book_work_starting))
                tabLayoutTitles.add(newTabTitle(R.string.book_work_end))
            }

            WorkType.PARTICIPANT -> {
                tabLayoutTitles.add(newTabTitle(R.string.book_work_starting))
                tabLayoutTitles.add(newTabTitle(R.string.book_work_completed))
            }

            else -> {}
        }
    }

    /**
     * Appends the count in parentheses to the string resource, e.g. a resource reading "Ready"
     * with num 3 gives "Ready(3)"; the default 0 yields "Ready(0)" before any count arrives.
     */
    private fun newTabTitle(@StringRes resId: Int, num: Long = 0): String {
        return getString(resId) + "(" + num + ")"
    }

    /**
     * Writes index 0 whatever the type, which is the ready tab only under INITIATOR; the title
     * list is updated too, so a later tab rebind keeps the count.
     */
    fun setReadyCount(count: Long) {
        tabLayoutTitles[0] = newTabTitle(R.string.book_work_ready, count)
        binding.tabLayout.getTabAt(0)?.text = tabLayoutTitles[0]
    }


    /**
     * The starting status sits at index 1 for INITIATOR but index 0 for PARTICIPANT, which has no
     * ready tab.
     */
    fun setStartingCount(count: Long) {
        when (workType) {
            WorkType.INITIATOR -> {
                tabLayoutTitles[1] = newTabTitle(R.string.book_work_starting, count)
                binding.tabLayout.getTabAt(1)?.text = tabLayoutTitles[1]
            }

            WorkType.PARTICIPANT -> {
                tabLayoutTitles[0] = newTabTitle(R.string.book_work_starting, count)
                binding.tabLayout.getTabAt(0)?.text = tabLayoutTitles[0]
            }

            else -> {}
        }
    }

    /**
     * PARTICIPANT shows the END status under the completed title at index 1, while INITIATOR shows
     * it as end at index 2.
     */
    fun setEndCount(count: Long) {
        when (workType) {
            WorkType.INITIATOR -> {
                tabLayoutTitles[2] = newTabTitle(R.string.book_work_end, count)
                binding.tabLayout.getTabAt(2)?.text = tabLayoutTitles[2]
            }

            WorkType.PARTICIPANT -> {
                tabLayoutTitles[1] = newTabTitle(R.string.book_work_completed, count)
                binding.tabLayout.getTabAt(1)?.text = tabLayoutTitles[1]
            }

            else -> {}
        }
    }

}
