/*
 * Binds one row per school relation with its logo and name, and keeps a single selected index that
 * the hosting screen reads when moving on. A tap on a row stores its position and rebinds every
 * row, so only the row whose position matches shows its check mark selected.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.school

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.auth.databinding.TpauthRecyclerSchoolItemBinding
import com.landatix.musicalstories.auth.model.StudentDeptRelateModel

@SuppressLint("NotifyDataSetChanged")
class StudentSchoolListAdapter(
    private val context: Context,
    private val deptRelateList: List<StudentDeptRelateModel>
) : RecyclerView.Adapter<BindingViewHolder<TpauthRecyclerSchoolItemBinding>>() {

    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    var currentSelectedPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<TpauthRecyclerSchoolItemBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TpauthRecyclerSchoolItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding).apply {
            itemView.setOnClickListener {
                // layoutPosition is read at tap time, so it follows the row's current place, and
                // tapping the third row sets 2.
                currentSelectedPosition = layoutPosition
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return deptRelateList.size
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<TpauthRecyclerSchoolItemBinding>,
        position: Int
    ) {
        holder.binding.ivLogo.loadImage(context, deptRelateList[position].deptLogo)
        holder.binding.tvName.text = deptRelateList[position].deptName
        holder.binding.ivCheckButton.isSelected = currentSelectedPosition == position
    }
}
