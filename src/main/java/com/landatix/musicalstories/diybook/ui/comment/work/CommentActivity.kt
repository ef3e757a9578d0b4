/*
 * Shows one work's comments in a ViewPager2 with two tabs, PUBLISH-type comments first and NORMAL
 * second. Each page is a WorkCommentFragment built from the injected work and its type. Tab titles
 * start at count 0 and are rewritten when a fragment reports counts through the commentCount
 * callback. Tapping the edit-comment view tells the fragment on the current page to post a
 * comment. The work must be injected before any page is created, because fragment creation
 * dereferences it.
 */
package com.landatix.musicalstories.diybook.ui.comment.work

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityWorkCommentBinding
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.functions.Consumer

class CommentActivity : BaseActivity(),WorkCommentFragment.CommentFragmentCallback{

    @Autowired(name = "work")
    @JvmField
    var workModel: WorkModel? = null

    /**
     * Throws NullPointerException if no work was injected by the time a page is created.
     */
    private val _workModel: WorkModel
        get() = workModel!!

    // Inflates the layout and sets it as the content view on first access
    private val binding: BookActivityWorkCommentBinding by lazy {
        val inflated = BookActivityWorkCommentBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    /**
     * Indexed by page position: 0 holds the published title and 1 the normal one.
     */
    private lateinit var tabLayoutTitles: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)

        tabLayoutTitles = arrayOf(
            getString(R.string.book_work_comment_tab_gem, 0),
            getString(R.string.book_work_comment_tab_normal, 0)
        )
        // The order must match tabLayoutTitles, so that position 0 pairs PUBLISH with the
        // published-count title.
        val types = listOf(WorkCommentType.PUBLISH, WorkCommentType.NORMAL)

        // A new fragment each time; the pager restores its own after the screen is recreated.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size
            override fun createFragment(position: Int): WorkCommentFragment {
                return WorkCommentFragment.newInstance(_workModel, types[position])
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = tabLayoutTitles[position] }
        ).attach()

        // bindUntilEvent ends the click subscription at DESTROY, so no tap reaches a destroyed
        // activity.
        binding.tvEditComment.clicks()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object :Consumer<Unit>{
                override fun accept(t: Unit?) {
                    // The pager tags each page's fragment "f" and its item id, here its position.
                    (supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
                            as? WorkCommentFragment)?.postComment()
                }
            })

    }

    /**
     * Published counts go to tab 0 and general counts to tab 1; for example, (generalCount 12,
     * publishedCount 3) formats tab 0 with 3 and tab 1 with 12.
     */
    override fun commentCount(
        generalCount: Long,
        publishedCount: Long
    ) {
        tabLayoutTitles[0] =  getString(R.string.book_work_comment_tab_gem, publishedCount)
        tabLayoutTitles[1] = getString(R.string.book_work_comment_tab_normal, generalCount)
        // Tabs that getTabAt cannot find are skipped; the array keeps the new text either way.
        tabLayoutTitles.indices.forEach {
            binding.tabLayout.getTabAt(it)?.text = tabLayoutTitles[it]
        }
    }
}
