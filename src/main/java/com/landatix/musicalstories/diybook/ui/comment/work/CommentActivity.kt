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

    private val _workModel: WorkModel
        get() = workModel!!

    // Inflates the layout and sets it as the content view on first access
    private val binding: BookActivityWorkCommentBinding by lazy {
        val inflated = BookActivityWorkCommentBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    private lateinit var tabLayoutTitles: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)

        tabLayoutTitles = arrayOf(
            getString(R.string.book_work_comment_tab_gem, 0),
            getString(R.string.book_work_comment_tab_normal, 0)
        )
        val fragments = mutableListOf(
            WorkCommentFragment.newInstance(_workModel,WorkCommentType.PUBLISH),
            WorkCommentFragment.newInstance(_workModel,WorkCommentType.NORMAL))

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): WorkCommentFragment {
                return fragments[position]
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = tabLayoutTitles[position] }
        ).attach()

        binding.tvEditComment.clicks()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object :Consumer<Unit>{
                override fun accept(t: Unit?) {
                    fragments[binding.viewPager.currentItem].postComment()
                }
            })

    }

    override fun commentCount(
        generalCount: Long,
        publishedCount: Long
    ) {
        tabLayoutTitles[0] =  getString(R.string.book_work_comment_tab_gem, publishedCount)
        tabLayoutTitles[1] = getString(R.string.book_work_comment_tab_normal, generalCount)
        tabLayoutTitles.indices.forEach {
            binding.tabLayout.getTabAt(it)?.text = tabLayoutTitles[it]
        }
    }
}
