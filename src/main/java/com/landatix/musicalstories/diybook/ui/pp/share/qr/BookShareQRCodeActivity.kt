/*
 * Shows two QR-code share pages, a custom one with a replaceable background and a normal one, in a
 * tabbed ViewPager2, with save and replace-image buttons that act on whichever page is current.
 * The fragments list is the shared state: the pager adapter serves its instances and both click
 * handlers look them up by the pager's current item. The three share fields are read when the
 * pages are built in onCreate, so they must already be set by then.
 */
package com.landatix.musicalstories.diybook.ui.pp.share.qr

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityShareQrcodeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class BookShareQRCodeActivity : BaseActivity() {

    // Inflates the binding via its static inflate method and sets it as the content view
    private val binding: BookActivityShareQrcodeBinding by lazy {
        val inflated = BookActivityShareQrcodeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as BookActivityShareQrcodeBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Pages in tab order; the adapter and both button handlers index into this same list by
     * position.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    @JvmField
    var shareContent: String? = null

    @JvmField
    var shareName: String? = null

    @JvmField
    var shareBgImage: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout and sets the content view, so it must
        // follow super.onCreate and precede any other view access.
        setupToolbar(binding.toolbar)
        UltimateBarX.with(this)
            .color(Color.parseColor("#333333"))
            .light(false)
            .applyStatusBar()
        initListener()
        initViewpager()
    }

    private fun initListener() {
        // Both page types expose saveImage but share no common type here, so each is checked
        // separately; subscriptions end at DESTROY.
        binding.saveButton
            .clicks()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                val fragment = fragments[binding.viewPager.currentItem]
                if (fragment is BookShareQRCodeCustomFragment) {
                    fragment.saveImage()
                } else if (fragment is BookShareQRCodeNormalFragment) {
                    fragment.saveImage()
                }
            }
        binding.replaceImageButton
            .clicks()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                (fragments[binding.viewPager.currentItem] as? BookShareQRCodeCustomFragment)?.run {
                    replaceBgImage()
                }
            }
    }

    private fun initViewpager() {
        val tabIcons = intArrayOf(
            R.drawable.book_qr_tab_icon_custom_selector,
            R.drawable.book_qr_tab_icon_normal_selector
        )
        // Order matters: index 0 is the custom page, matching tabIcons[0] and the position check
        // in onPageSelected.
        // After a restore the pager keeps its own page instances, tagged "f" plus the item id,
        // so those are reused here to keep the list pointing at the attached pages.
        fragments.add(
            supportFragmentManager.findFragmentByTag("f0") ?: BookShareQRCodeCustomFragment.newInstance(
                shareContent,
                shareName,
                shareBgImage
            )
        )
        fragments.add(
            supportFragmentManager.findFragmentByTag("f1") ?: BookShareQRCodeNormalFragment.newInstance(
                shareContent,
                shareName
            )
        )
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Replacing the background only applies to the custom page at index 0.
                binding.replaceImageButton.isEnabled = position == 0
            }
        })
        // Swiping is turned off, so the page changes only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Returns the prebuilt instances instead of creating new ones, keeping the list and
            // the shown pages in sync.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Tabs carry only an icon, picked from tabIcons by the same position as the page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = customTab(tabIcons[position])
        }.attach()

    }

    private fun customTab(icon: Int): ImageView {
        val imageView = ImageView(this)
        imageView.setImageResource(icon)
        return imageView
    }
}
