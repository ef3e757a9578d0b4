/*
 * Lets the user pick one child by tapping a row. The inner adapter takes both its row count and
 * its row text from the children read from the arguments. A tap dismisses the dialog and then
 * passes the row's position to itemClick. Outside touches and the back key are disabled, so the
 * dialog closes only through its cancel button or a row tap. Window gravity, size, animation and
 * background are set in onStart.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.model.auth.parent.ParentAuthChildModel
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.databinding.TpauthDialogParentStudentSelectBinding
import com.landatix.musicalstories.auth.databinding.TpauthRecyclerParentStudentItemBinding

/**
 * Bottom dialog listing the children. It reports the tapped row's position, which indexes
 * children. The children travel in the arguments, so the system can make the dialog again (e.g.
 * turned); the callback cannot, and a tap in a dialog made again only closes it.
 */
class ParentStudentSelectDialog() : BaseDialogFragment() {

    /**
     * The list is copied into an ArrayList because the Bundle call takes one. The no-argument
     * constructor remains for system recreation.
     */
    constructor(children: List<ParentAuthChildModel>, itemClick: (position: Int) -> Unit) : this() {
        arguments = Bundle().apply { putParcelableArrayList("children", ArrayList(children)) }
        this.itemClick = itemClick
    }

    /**
     * Read once on first use. Missing arguments yield an empty list, so the adapter then shows no
     * rows.
     */
    private val children: List<ParentAuthChildModel> by lazy {
        arguments?.getParcelableArrayList<ParentAuthChildModel>("children").orEmpty()
    }

    private val binding: TpauthDialogParentStudentSelectBinding by FragmentBindingDelegateRef(
        TpauthDialogParentStudentSelectBinding::class.java
    )

    /**
     * The empty default lets a row tap call this without a null check when no callback was given.
     */
    private var itemClick: (position: Int) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A window feature must be requested before content is added, which is why this runs here
        // rather than in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Both outside touches and the back key are blocked, leaving the cancel button and a row
        // tap as the only ways to close.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false

        // attachToRoot is false because the dialog adds the returned view to its window itself.
        return inflater.inflate(
            R.layout.tpauth_dialog_parent_student_select,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Lays the children out as a vertical list, one row each.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.adapter = ItemAdapter()
    }

    override fun onStart() {
        super.onStart()
        //调整尺寸和位置
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    inner class ItemAdapter :
        RecyclerView.Adapter<BindingViewHolder<TpauthRecyclerParentStudentItemBinding>>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): BindingViewHolder<TpauthRecyclerParentStudentItemBinding> {
            TpauthRecyclerParentStudentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false).run {
                val holder = BindingViewHolder(this)
                // The listener is set once per holder and reads layoutPosition at tap time, so a
                // recycled holder reports its current row. For example, tapping the third row
                // passes 2, which cancelAuth forwards as childPosition.
                holder.itemView.setOnClickListener {
                    dismiss()
                    itemClick(holder.layoutPosition)
                }
                return holder
            }
        }

        override fun getItemCount(): Int {
            // One row per child in the arguments, and zero when they are missing.
            return children.size
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<TpauthRecyclerParentStudentItemBinding>,
            position: Int) {
            val tvStudentName = holder.binding.tvStudentName
            // Each row shows only the child's studentName.
            tvStudentName.text = children[position].studentName
        }
    }
}
