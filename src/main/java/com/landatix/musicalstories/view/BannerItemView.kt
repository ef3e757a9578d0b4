/*
 * Fills a banner card from a BannerModel in one of two modes. When an ad is present, the card
 * shows only the ad image and reports taps through adClick. Otherwise, for department news, it
 * shows a cover with the department name and title, a flipper of news rows and a background image
 * that follows the flipper. Taps on the cover and the department-change icon go to the same
 * BannerListener.
 */
package com.landatix.musicalstories.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.landatix.base.model.book.news.DeptNewsModel
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.R
import com.landatix.musicalstories.databinding.HomeBannerViewflipperItemBinding
import com.landatix.musicalstories.databinding.ViewBannerItemBinding
import com.landatix.musicalstories.model.ad.AdModel
import com.landatix.musicalstories.model.ad.BannerModel

class BannerItemView : FrameLayout {
    /**
     * Inflated and attached to this frame at construction, so every constructor gets the same
     * child views before setData runs.
     */
    private val binding = ViewBannerItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setData(model: BannerModel, bannerListener: BannerListener) {
        // The ad takes precedence: when ad is non-null the news branch is skipped even if deptNews
        // is also set.
        model.ad?.let {
            binding.ivImage.loadImage(context, it.img)

            // Hides the news cover so the ad image alone is visible and receives the tap.
            binding.layoutCover.visibility = View.GONE
            binding.ivImage.setOnClickListener {
                bannerListener.adClick(model.ad!!)
            }
        } ?: if (model.deptNews != null) {
            // The background starts on the first news item's imgUrl1, matching the flipper's first
            // child; with no items a default drawable is shown instead.
            if (model.deptNews?.newsList?.isNotEmpty() == true) {
                binding.ivImage.loadImage(
                    context,
                    model.deptNews?.newsList?.get(0)?.imgUrl1
                )
            } else {
                binding.ivImage.setImageResource(R.drawable.base_default)
            }
            binding.layoutNews.visibility =
                if (model.deptNews?.newsList?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.layoutCover.visibility = View.VISIBLE
            binding.tvTitle.text = model.deptNews?.dept?.name
            binding.tvSubtitle.text = model.deptNews?.dept?.title
            // Clears rows left by an earlier setData call so rebinding does not append duplicates.
            binding.viewFlipper.removeAllViews()
            model.deptNews?.newsList?.forEach {
                // Each news item becomes one flipper child in list order, so a child index equals
                // its list index, which showNext below relies on.
                HomeBannerViewflipperItemBinding.inflate(
                    LayoutInflater.from(binding.viewFlipper.context),
                    binding.viewFlipper,
                    true
                ).run {
                    tvTitle.text = it.title
                    ivLogo.loadImage(
                        context,
                        it.imgUrl2
                    )
                }
            }
            binding.layoutCover.setOnClickListener {
                bannerListener.newsClick(model.deptNews!!)
            }
            binding.ivDeptChange.setOnClickListener {
                bannerListener.changeDeptClick()
            }
            // Show the image of the news item the flipper moved to
            binding.viewFlipper.setViewFlipperListener(object :
                BannerViewFlipper.ViewFlipperListener {
                // position is the flipper's displayedChild after moving; with three items,
                // advancing from child 2 wraps to 0 and reloads the first item's image.
                override fun showNext(position: Int) {
                    binding.ivImage.loadImage(
                        context,
                        model.deptNews?.newsList?.get(position)?.imgUrl1
                    )
                }

                // Moving backward leaves the background image unchanged.
                override fun showPrevious(position: Int) {
                }
            })
            // Flipping starts automatically only when there are news rows to cycle through.
            binding.viewFlipper.setAutoStart(model.deptNews?.newsList?.isNotEmpty() == true)
        } else {

        }
    }

    interface BannerListener {
        fun adClick(ad: AdModel)

        fun changeDeptClick()

        fun newsClick(deptNews: DeptNewsModel)
    }
}
