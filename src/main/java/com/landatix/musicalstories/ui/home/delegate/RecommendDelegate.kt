/*
 * Shows the recommended modules, each with an icon, a name and a badge showing whether the user
 * has permission for it, and sends each tap either to the detail screen or to a RecommendDialog.
 * The visible list starts with module 10 filtered out and is rebuilt from the full recommendList
 * when the auth role arrives. Both setAuthRoleData and setStateDate request a full rebind, because
 * the rows and badges depend on them. The bound position reaches the click listener through the
 * item view's tag.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import com.alibaba.android.vlayout.LayoutHelper
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.model.module.ModuleModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.R
import com.landatix.musicalstories.constant.FunctionPermissionHelper
import com.landatix.musicalstories.databinding.HomeVlayoutRecommendBinding
import com.landatix.musicalstories.ui.home.RecommendDialog
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailActivity

class RecommendDelegate(
    context: Context,
    layoutHelper: LayoutHelper,
    viewType: Int,
    private val recommendList:List<ModuleModel>
) : BaseDelegate<HomeVlayoutRecommendBinding>(context, layoutHelper, viewType) {

    // Module 10 is only listed for admins
    val list =  recommendList.filter { it.id != 10L } .toMutableList()

    fun setStateDate(map: LongSparseArray<FunctionStateModel>?) {
        moduleStateMap = map
        notifyDataSetChanged()
    }

    private var moduleStateMap: LongSparseArray<FunctionStateModel>? = null

    /**
     * Clears and refills the same list that binding and clicks read, so they see the new contents.
     * For example, ids [3, 10, 12] give [3, 12] for a non-admin and all three for an admin.
     */
    fun setAuthRoleData(authRoleModel: AuthRoleModel) {
        list.clear()
        if(!authRoleModel.isAdmin){
            list.addAll(recommendList.filter { it.id != 10L })
        }else{
            list.addAll(recommendList)
        }
        notifyDataSetChanged()
    }

    /**
     * With permission, the detail activity opens with true as its last argument. Without it, the
     * dialog is shown through a child or support fragment manager, chosen by the context's type,
     * and a context of neither type shows no dialog.
     */
    internal fun itemClick(model: ModuleModel) {
        if (FunctionPermissionHelper.hasPermission(model, moduleStateMap)) {
            context.startActivity(RecommendDetailActivity.getCallingIntent(context, model, true))
        } else {
            val dialog = RecommendDialog.newInstance(model)
            if ((context as Any) is Fragment) {
                dialog.show((context as Any as Fragment).childFragmentManager, "ResourceDialog")
            } else if (context is AppCompatActivity) {
                dialog.show((context as AppCompatActivity).supportFragmentManager, "ResourceDialog")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeVlayoutRecommendBinding> {
        val viewBinding = HomeVlayoutRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding).apply {
            itemView.setOnClickListener {
                val position = itemView.tag as Int
                itemClick((list[position]))
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<HomeVlayoutRecommendBinding>, position: Int) {
        val model = list[position]
        holder.itemView.tag = position
        model.let {
            holder.binding.ivIcon.loadImage(context, it.img)
            holder.binding.tvName.text = it.name
            // The badge is chosen again on every bind, so it only changes after setStateDate
            // triggers a rebind.
            if (FunctionPermissionHelper.hasPermission(it, moduleStateMap)) {
                holder.binding.tvStateIcon.setImageResource(R.drawable.ic_home_buy)
            } else {
                holder.binding.tvStateIcon.setImageResource(R.drawable.ic_home_not_buy)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
