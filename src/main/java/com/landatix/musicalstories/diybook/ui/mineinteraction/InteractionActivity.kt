/*
 * Shows the user's own comments, likes and collections as three swipeable tabs under a toolbar.
 * Pages come from a FragmentStateAdapter on a ViewPager2, and a TabLayoutMediator labels each tab.
 * The tab titles are looked up by page position, so the page order and the title order must stay
 * in step.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityWorkInteractionBinding
import com.landatix.musicalstories.diybook.ui.mineinteraction.collection.MineCollectionFragment
import com.landatix.musicalstories.diybook.ui.mineinteraction.comment.MineCommentListFragment
import com.landatix.musicalstories.diybook.ui.mineinteraction.like.MineLikeFragment
import com.google.android.material.tabs.TabLayoutMediator

class InteractionActivity : BaseActivity() {
    /**
     * Accessing the binding for the first time inflates the layout and also sets it as the content
     * view, so the first access in onCreate decides when the UI is attached.
     */
    private val binding: BookActivityWorkInteractionBinding by lazy {
        BookActivityWorkInteractionBinding.inflate(layoutInflater)
            .apply { setContentView(this.root) }
    }

    /**
     * Only this list's size is read here: it sets the page count, while the adapter builds fresh
     * instances for the pages themselves.
     */
    private val fragments = mutableListOf<BaseMvpFragment<out BasePresenter<out BaseView>>>(
        MineCommentListFragment(),
        MineLikeFragment(),
        MineCollectionFragment()
    )

    /**
     * Indexed by page position in the mediator, so it needs at least as many entries as there are
     * pages.
     */
    private val tabTitles = mutableListOf(
        R.string.book_work_interaction_tab_comment,
        R.string.book_work_interaction_tab_likes,
        R.string.book_work_interaction_tab_collection,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first use of binding, which triggers inflation and setContentView.
        setupToolbar(binding.toolbar)

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Builds a new fragment for this position each time, in the same order as fragments.
            override fun createFragment(position: Int): BaseMvpFragment<out BasePresenter<out BaseView>> {
                return when (position) {
                    0 -> MineCommentListFragment()
                    1 -> MineLikeFragment()
                    else -> MineCollectionFragment()
                }
            }

        }

        binding.viewPager.adapter = adapter

        // attach() must run after the adapter is set on the ViewPager2, which is why it comes
        // last.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }
}
