/*
 * Shows a sheet at the bottom of the screen that lists the department name of each
 * TeacherAuthModel in authList, one row per entry. onViewCreated builds DeptListAdapter over
 * authList, so row positions match list indices. A row tap passes its position to listener and
 * closes the dialog. Cancel only closes it, and touching outside or Back does nothing because the
 * dialog is not cancelable. onStart places the window at the bottom, at full width and 60 percent
 * of screen height.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.getColorCompat
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogPublishDeptBinding
import com.landatix.musicalstories.diybook.databinding.BookRecyclerPublishDeptItemBinding

/**
 * The listener receives the index in authList of the tapped department. authList travels in the
 * arguments, so the system can make the dialog again (e.g. turned); the listener cannot, and a tap
 * in a dialog made again only closes it.
 */
class PublishDeptDialog() : BaseDialogFragment() {

    constructor(authList: List<TeacherAuthModel>, listener: (Int) -> Unit) : this() {
        // Copied into an ArrayList because putParcelableArrayList takes only that type.
        arguments = Bundle().apply { putParcelableArrayList("authList", ArrayList(authList)) }
        this.listener = listener
    }

    private val authList: List<TeacherAuthModel> by lazy {
        // Missing arguments or a missing key yield an empty list, so the sheet shows zero rows.
        arguments?.getParcelableArrayList<TeacherAuthModel>("authList").orEmpty()
    }

    /**
     * A no-op by default; only the secondary constructor replaces it.
     */
    private var listener: (Int) -> Unit = {}

    private val binding by FragmentBindingDelegateRef(BookDialogPublishDeptBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false

        return inflater.inflate(R.layout.book_dialog_publish_dept, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LinearDecoration(
                1F,
                mContext.getColorCompat(R.color.color_dcdcdc)
            )
        )
        // The lazy authList is read here once, so the adapter and the listener's indices refer to
        // the same list.
        binding.recyclerView.adapter = DeptListAdapter(authList)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        // E.g. a 2000 px tall screen gives a 1200 px sheet.
        val height = (resources.displayMetrics.heightPixels * 0.6f).toInt()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    /**
     * Inner so that row clicks can reach listener and dismiss of the enclosing dialog.
     */
    inner class DeptListAdapter(private val list: List<TeacherAuthModel>) :
        RecyclerView.Adapter<BindingViewHolder<BookRecyclerPublishDeptItemBinding>>() {


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<BookRecyclerPublishDeptItemBinding> {

            return BindingViewHolder(
                BookRecyclerPublishDeptItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).also {
                // Set once per holder; layoutPosition is read at tap time, so a holder rebound to
                // another row reports that row's index.
                it.itemView.setOnClickListener { v ->
                    listener.invoke(it.layoutPosition)
                    dismiss()
                }
            }
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<BookRecyclerPublishDeptItemBinding>,
            position: Int
        ) {
            // Each row shows only the department name of its entry.
            holder.binding.tvName.setText(list[position].dept.name)

        }

        override fun getItemCount(): Int = list.size
    }
}
