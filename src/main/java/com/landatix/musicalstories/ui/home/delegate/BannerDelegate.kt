/*
 * Supplies the home page's single banner row to a vlayout DelegateAdapter. It keeps the page
 * models in list and passes that list to the banner widget on each bind. As the banner's
 * HolderCreator, it builds one BannerItemView per page and routes its clicks: ads by type, news to
 * the kindergarten detail route, and change-kindergarten to AdDeptListDialog. The chosen dept id
 * then reaches deptChangeClick. Index 0 holds the news page when there is one, and
 * setBannerCollection replaces the whole list, news page included.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.landatix.base.model.book.news.DeptNewsModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.musicalstories.R
import com.landatix.musicalstories.databinding.HomeVlayoutBannerBinding
import com.landatix.musicalstories.model.ad.AdModel
import com.landatix.musicalstories.model.ad.BannerModel
import com.landatix.musicalstories.navigation.Navigator
import com.landatix.musicalstories.ui.home.addept.AdDeptListDialog
import com.landatix.musicalstories.view.BannerItemView
import com.to.aboomy.banner.HolderCreator
import com.to.aboomy.banner.IndicatorView

/**
 *
 * des:首页轮播图
 */
class BannerDelegate(context: Context, layoutHelper: LayoutHelper, viewType: Int) :
    BaseDelegate<HomeVlayoutBannerBinding>(context, layoutHelper, viewType), HolderCreator {
    /**
     * Receives the picked dept's id; while null, a pick in the dialog only closes it.
     */
    var deptChangeClick: ((deptId: Long) -> Unit)? = null
    /**
     * Every change to the list is followed by notifyDataSetChanged, so onBindViewHolder passes the
     * new pages to the banner.
     */
    val list = mutableListOf<BannerModel>()
    /**
     * A null or empty collection leaves the banner with no pages.
     */
    fun setBannerCollection(collection: Collection<BannerModel>?) {
        list.clear()
        if (!collection.isNullOrEmpty()) list.addAll(collection)
        notifyDataSetChanged()
    }

    /**
     * A null model removes any news page. Otherwise an existing news page at index 0 is replaced,
     * and if there is none the model is inserted in front: [newsA, ad1] becomes [newsB, ad1], and
     * [ad1] becomes [newsB, ad1].
     */
    fun setNewsBanner(model: BannerModel?) {
        if (model == null) removeNewsBanner()
        else {
            if (list.isNotEmpty() && list[0].deptNews != null) {
                list[0] = model
            } else
                list.add(0, model)
            notifyDataSetChanged()
        }

    }

    //移除新闻广告
    private fun removeNewsBanner() {
        // Notifies only when a news page was actually removed.
        if (list.isNotEmpty() && list[0].deptNews != null) {
            list.removeAt(0)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeVlayoutBannerBinding> {
        val holder =
            BindingViewHolder<HomeVlayoutBannerBinding>(
                HomeVlayoutBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        // Each holder's banner is set up once: it uses this delegate to create pages, has autoplay
        // off and gets a colored indicator.
        holder.binding.banner.setHolderCreator(this)
        holder.binding.banner.setAutoPlay(false)
        holder.binding.banner.setIndicator(
            IndicatorView(context)
                .setIndicatorColor(Color.parseColor("#ff273142"))
                .setIndicatorSelectorColor(Color.parseColor("#ff936c23"))
        )

        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<HomeVlayoutBannerBinding>, position: Int) {
        holder.binding.banner.setPages(list)
    }


    /**
     * The banner calls this for each page. A page object that is not a BannerModel gets a
     * BannerItemView with no data and no listener.
     */
    override fun createView(context: Context, index: Int, o: Any): View {
        val bannerItem = BannerItemView(context)
        if (o is BannerModel)
            bannerItem.setData(o, object : BannerItemView.BannerListener {
                override fun adClick(ad: AdModel) {
                    adItemClick(ad)
                }

                override fun newsClick(deptNews: DeptNewsModel) {
                    ARouter.getInstance().build("/tpAuth/deptDetail")
                        .withLong("deptId", deptNews.dept.id)
                        .navigation()
                }

                override fun changeDeptClick() {
                    changeDept()
                }

            })
        return bannerItem
    }

    //广告点击
    private fun adItemClick(model: AdModel) {
        // Type 2 opens the URL in the in-app browser. Type 3 first asks for confirmation, naming
        // the app, and then opens the external browser. Any other type does nothing.
        when (model.type) {
            2 -> {//显示网页
                Navigator().navigateToBrowser(context, model.url, model.title)
            }
            3 -> {//显示外部链接 弹窗
                AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(String.format("即将离开%s,打开浏览器访问", context.getString(R.string.app_name)))
                    .setPositiveButton("确定") { _, _ ->
                        Navigator().navigateToBrowserOfOut(context, model.url)
                    }
                    .setNegativeButton("取消", null)
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }
    }

    private fun changeDept() {
        // The FragmentManager is chosen from the context's type; a context matching neither branch
        // shows no dialog.
        if (context is Fragment) {
            AdDeptListDialog {
                deptChangeClick?.invoke(it.dept.id)
            }.show((context as Fragment).childFragmentManager, "adDept")
        } else if (context is AppCompatActivity) {
            AdDeptListDialog {
                deptChangeClick?.invoke(it.dept.id)
            }.show((context as AppCompatActivity).supportFragmentManager, "adDept")
        }

    }


    /**
     * The whole carousel is one adapter item; its pages live inside the banner widget.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
