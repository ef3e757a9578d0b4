/*
 * Shows a list of follow entries in a RecyclerView and lets the user filter it by dept name. Two
 * lists are kept. sourceList holds every entry given to setFollowCollection, and filterList holds
 * the rows on screen; all positions, counts and clicks refer to filterList. The name filter reads
 * sourceList, writes its result into filterList and reports the new row count to a listener.
 * updateFollow and removeFollow find single rows by dept id.
 */
package com.landatix.musicalstories.auth.ui.follow.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.databinding.TpauthRecyclerFollowItemBinding

class FollowListAdapter(private val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<TpauthRecyclerFollowItemBinding>>(), Filterable {

    /**
     * Full set that the filter reads. It changes only in setFollowCollection and removeFollow.
     */
    private val sourceList = mutableListOf<ParentFollowModel>()

    /**
     * Visible rows. Every adapter position indexes this list, not sourceList.
     */
    private val filterList = mutableListOf<ParentFollowModel>()

    /**
     * Receives the visible row count after each filter pass, before the list is redrawn.
     */
    private var onFilterResultChangeListener: ((count: Int) -> Unit)? = null

    private var onItemClickListener: ((followModel: ParentFollowModel) -> Unit)? = null

    private var onAddRemoveClickListener: ((followModel: ParentFollowModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setFollowCollection(list: List<ParentFollowModel>) {
        sourceList.clear()
        sourceList.addAll(list)
        filterList.clear()
        filterList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 更新关注状态
     */
    fun updateFollow(model: ParentFollowModel) {
        // Matches by dept id, so the passed model may be a new instance. Only filterList is
        // changed; sourceList keeps the entry it had.
        val index =
            filterList.indexOfFirst { it.dept.id == model.dept.id }
        if (index != -1) {
            filterList[index] = model
            // A non-empty payload makes the payload overload of onBindViewHolder redraw only the
            // follow button.
            notifyItemChanged(index, "updateState")
        }
    }

    /**
     *移除关注
     */
    fun removeFollow(model: ParentFollowModel) {
        val index =
            filterList.indexOfFirst { it.dept.id == model.dept.id }
        // If the entry is not visible, neither list is changed.
        if (index != -1) {
            // 过滤后两个列表的下标不一致，按机构 id 从源列表移除
            sourceList.removeAll { it.dept.id == model.dept.id }
            filterList.removeAt(index)
            notifyItemRemoved(index)
            notifyItemChanged(index)
        }
    }

    fun setOnAddRemoveFollowListener(listener: (followModel: ParentFollowModel) -> Unit) {
        this.onAddRemoveClickListener = listener
    }

    fun stOnItemClickListener(listener: (followModel: ParentFollowModel) -> Unit) {
        this.onItemClickListener = listener
    }

    fun setonFilterResultChangeListener(listener: (count: Int) -> Unit) {
        this.onFilterResultChangeListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<TpauthRecyclerFollowItemBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) with attach set
        // to false, because RecyclerView attaches the row view itself.
        val binding = TpauthRecyclerFollowItemBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, inflater, parent, false) as TpauthRecyclerFollowItemBinding

        return BindingViewHolder(binding).apply {
            /**
             * 关注按钮事件
             */
            binding.followButton.setOnClickListener {
                // adapterPosition is read at click time, so the holder follows moves and removals,
                // and rows no longer in the adapter are skipped.
                // The listener is also looked up at click time, so it may be set after the holders
                // exist.
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onAddRemoveClickListener?.invoke(filterList[position])
                }
            }
            /**
             * 关注项点击事件
             */
            itemView.setOnClickListener {
                // Same position check as the follow button, but this reports a click on the whole
                // row.
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(filterList[position])
                }
            }
        }
    }

    override fun getItemCount(): Int = filterList.size

    /**
     * Full bind: logo, name, city and district text, labels and the button state.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<TpauthRecyclerFollowItemBinding>, position: Int) {
        val followModel = filterList[position]
        val dept = followModel.dept
        holder.binding.ivDeptLogo.loadImage(context, dept.logo)
        holder.binding.tvDeptName.text = dept.name
        holder.binding.tvLocation.text = context.getString(R.string.tpauth_city_district, dept.city, dept.district)

        // Null or empty labels hide the label layout. Otherwise the layout is shown and filled, so
        // a recycled row never keeps stale labels.
        if (dept.labels.isNullOrEmpty()) {
            holder.binding.flowExpandLayout.visibility = View.GONE
        } else {
            holder.binding.flowExpandLayout.visibility = View.VISIBLE
            holder.binding.flowExpandLayout.setData(dept.labels)
        }
        //不同的状态显示不同的按钮
        setFollowState(holder.binding.followButton, followModel)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<TpauthRecyclerFollowItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super falls back to the full two-argument bind. Any payload redraws
        // only the button from the current filterList entry.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            setFollowState(holder.binding.followButton, filterList[position])
        }
    }

    private fun setFollowState(textView: TextView, authFollowModel: ParentFollowModel) {
        val auth = authFollowModel.auth
        val follow = authFollowModel.follow
        // auth's role wins over follow's. If both are null, role stays -1 and the plain follow
        // button is shown.
        var role = -1
        if (auth != null) {
            role = auth.role
        } else if (follow != null) {
            role = follow.role
        }
        // Example: auth null and follow.role 1 gives the grey "已关注" style. Roles 2, 3 and 4 share
        // one style and differ only in the icon.
        when (role) {
            2//老师
            -> {
                textView.text = "已认证"
                textView.setTextColor(Color.parseColor("#3498f1"))
                textView.setBackgroundResource(R.drawable.tpauth_follow_bg1)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tpauth_teacher_icon_blue, 0, 0, 0)
            }
            3 -> {
                textView.text = "已认证"
                textView.setTextColor(Color.parseColor("#3498f1"))
                textView.setBackgroundResource(R.drawable.tpauth_follow_bg1)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tpauth_parent_icon_blue, 0, 0, 0)
            }
            4 -> {
                textView.text = "已认证"
                textView.setTextColor(Color.parseColor("#3498f1"))
                textView.setBackgroundResource(R.drawable.tpauth_follow_bg1)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tpauth_admin_icon_gray, 0, 0, 0)
            }
            1 -> {
                textView.text = "已关注"
                textView.setTextColor(Color.parseColor("#666666"))
                textView.setBackgroundResource(R.drawable.tpauth_follow_bg2)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tpauth_right, 0, 0, 0)
            }
            else -> {
                textView.text = "关注"
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.setBackgroundResource(R.drawable.tpauth_follow_bg3)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tpauth_follow_icon, 0, 0, 0)
            }
        }
    }

    /**
     * Each call returns a new filter object, but every one reads and writes this adapter's lists.
     */
    override fun getFilter(): Filter {
        return FollowDeptNameFilter()
    }

    private inner class FollowDeptNameFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or empty constraint passes sourceList itself. publishResults copies it into
            // filterList, which it cleared first, so the two lists stay separate.
            val filteredList = if (constraint.isNullOrEmpty()) {
                sourceList
            } else {
                // Case-sensitive substring match on the dept name only.
                sourceList.filter { followModel ->
                    followModel.dept.name.contains(constraint)
                }
            }
            return FilterResults().apply {
                values = filteredList
                count = filteredList.size
            }
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            filterList.clear()
            (filterResults?.values as? MutableList<ParentFollowModel>)?.let {
                filterList.addAll(it)
            }
            // The listener gets the count before the rows are redrawn.
            onFilterResultChangeListener?.invoke(filterList.size)
            notifyDataSetChanged()
        }
    }
}
