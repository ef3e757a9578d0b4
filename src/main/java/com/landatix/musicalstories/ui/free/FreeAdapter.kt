/*
 * Binds module cards that show an image and an optional expiry countdown, and opens the matching
 * detail screen on tap. setFreeCollection replaces the whole list, while the state map from
 * setModuleState is read only at click time to decide the permission flag. validTime is in seconds
 * and is compared with System.currentTimeMillis() / 1000.
 */
package com.landatix.musicalstories.ui.free

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.module.ModuleModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.constant.FunctionPermissionHelper
import com.landatix.musicalstories.databinding.ItemRecyclerFreeBinding
import com.landatix.musicalstories.navigation.Navigator
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailActivity

class FreeAdapter(private val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<ItemRecyclerFreeBinding>>() {

    internal val list = mutableListOf<ModuleModel>()
    /**
     * Stays null until the first state load and is passed as is to FunctionPermissionHelper.
     */
    private var moduleStateMap: LongSparseArray<FunctionStateModel>? = null

    fun setFreeCollection(data: List<ModuleModel>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun setModuleState(stateMap: LongSparseArray<FunctionStateModel>) {
        // No redraw is requested, because binding never reads this map.
        this.moduleStateMap = stateMap
    }

    internal fun itemClick(model: ModuleModel) {
        // An item opens only when validTime is negative or still in the future. With now at 1000
        // s, validTime -1 or 1500 opens the item, while 0 or 900 does nothing.
        if (model.validTime < 0 || model.validTime > System.currentTimeMillis() / 1000) {
            // Ids 21 through 25 inclusive go to RecommendDetailActivity, and all other ids go
            // through Navigator to the function detail screen, both with the same permission flag.
            if (model.id in 21L..25L) {
                context.startActivity(
                    RecommendDetailActivity.getCallingIntent(
                        context,
                        model,
                        FunctionPermissionHelper.hasPermission(model, moduleStateMap)
                    )
                )
            } else {
                Navigator().navigateToFunctionDetail(
                    context, model, FunctionPermissionHelper.hasPermission(model, moduleStateMap)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRecyclerFreeBinding> {
        val holder =
            BindingViewHolder<ItemRecyclerFreeBinding>(
                ItemRecyclerFreeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        // The listener is set once per holder and reads layoutPosition at click time, so a
        // recycled holder opens the item it currently shows.
        holder.itemView.setOnClickListener { itemClick(list[holder.layoutPosition]) }
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRecyclerFreeBinding>,
        position: Int
    ) {
        val model = list[position]
        holder.binding.ivImg.loadImage(context, model.img)
        // There are three cases. A future expiry shows a running countdown, a past expiry shows
        // the expired label, and a zero or negative validTime hides the whole block.
        if (model.validTime > 0 && model.validTime > System.currentTimeMillis() / 1000) {
            holder.binding.layoutDownloadView.visibility = View.VISIBLE
            holder.binding.tvCountdownLabel.visibility = VISIBLE
            holder.binding.countdownView.visibility = VISIBLE
            // Remaining milliseconds: validTime 2000 s with now at 1,900,000 ms gives 100,000 ms.
            holder.binding.countdownView.start(model.validTime * 1000 - System.currentTimeMillis())
            holder.binding.tvExpired.visibility = GONE
        } else if (model.validTime > 0) {
            holder.binding.layoutDownloadView.visibility = View.VISIBLE
            holder.binding.tvCountdownLabel.visibility = GONE
            holder.binding.countdownView.visibility = GONE
            // Holders are reused, so stopping and zeroing here keeps a countdown started for an
            // earlier item from running on this one.
            holder.binding.countdownView.stop()
            holder.binding.countdownView.allShowZero()
            holder.binding.tvExpired.visibility = VISIBLE
        } else {
            holder.binding.layoutDownloadView.visibility = View.GONE
            holder.binding.tvCountdownLabel.visibility = GONE
            holder.binding.countdownView.visibility = GONE
            holder.binding.countdownView.stop()
            holder.binding.countdownView.allShowZero()
            holder.binding.tvExpired.visibility = GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
