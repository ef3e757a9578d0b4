/*
 * Shows a bottom dialog that loads the parent's followed kindergartens and lets the user pick one.
 * onViewCreated shows the loading view and asks a FollowProvider, found through an ARouter path,
 * for the list, passing the dialog itself as the callback. The request's UseCase is kept so
 * onDestroyView can dispose it. success fills the RecyclerView, or shows the empty view for an
 * empty list, and error shows the error view. A row tap hands that row's model to itemClick and
 * then dismisses the dialog.
 */
package com.landatix.musicalstories.ui.home.addept

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.follow.FollowProvider
import com.landatix.base.ui.dialog.BaseStateDialogFragment
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.getScreenHeightPx
import com.landatix.domain.interactor.base.UseCase
import com.landatix.musicalstories.R
import com.landatix.musicalstories.databinding.DialogAdDeptListBinding
import com.landatix.musicalstories.databinding.DialogRecyclerAdDeptItemBinding

/**
 *
 * des:切换园所弹窗
 * The system can make the dialog again (e.g. turned); itemClick cannot, and a row tap in a dialog
 * made again only closes it.
 */
class AdDeptListDialog() :
    BaseStateDialogFragment(), ProviderCallback<List<ParentFollowModel>> {

    constructor(itemClick: (model: ParentFollowModel) -> Unit) : this() {
        this.itemClick = itemClick
    }

    /**
     * Defaults to a no-op, so a dialog built without the lambda constructor still closes on a row
     * tap.
     */
    private var itemClick: (model: ParentFollowModel) -> Unit = {}

    private val binding: DialogAdDeptListBinding by FragmentBindingDelegateRef(
        DialogAdDeptListBinding::class.java
    )

    /**
     * Holds the request returned by getParentFollowList; it is null until onViewCreated runs, or
     * if no provider is found.
     */
    private var parentFollowListUseCase: UseCase<*, *>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills any ARouter-injected fields before the view is created.
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With both of these off, neither an outside touch nor Back closes the dialog; only
        // btnCancel or a row tap calls dismiss.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        return inflater.inflate(R.layout.dialog_ad_dept_list, container, false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(binding.recyclerView, null)
        showLoadingView()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The as? cast gives null if the route does not lead to a FollowProvider; then no request
        // starts and the loading view stays up.
        val followProvider = ARouter.getInstance().build("/tpAuth/followProvider")
            .navigation() as? FollowProvider
        // The result comes back through success or error on this dialog.
        parentFollowListUseCase = followProvider?.getParentFollowList(this)
    }

    override fun onStart() {
        super.onStart()
        // Window settings go in onStart, once the dialog has its window: it is pinned to the
        // bottom, full width and 60% of screen height (a 2000 px screen gives 1200 px).
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.attributes?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (getScreenHeightPx() * 0.6).toInt()
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the request together with the view, since both success and error write to views in
        // the binding.
        parentFollowListUseCase?.dispose()
    }

    override fun success(data: List<ParentFollowModel>) {
        // An empty list shows the empty view and builds no adapter.
        if (data.isEmpty())
            showEmptyView()
        else {
            showContent()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.addItemDecoration(
                LinearDecoration(
                    1f,
                    Color.parseColor("#d6d7dc")
                )
            )
            binding.recyclerView.adapter = AdDeptAdapter(data)
            binding.btnCancel.setOnClickListener {
                dismiss()
            }
        }


    }

    override fun error(msg: String) {
        showErrorView()
    }


    private inner class AdDeptAdapter(val data: List<ParentFollowModel>) :
        RecyclerView.Adapter<BindingViewHolder<DialogRecyclerAdDeptItemBinding>>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<DialogRecyclerAdDeptItemBinding> {
            val holder =
                BindingViewHolder<DialogRecyclerAdDeptItemBinding>(
                    DialogRecyclerAdDeptItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            holder.itemView.setOnClickListener {
                // layoutPosition is read at tap time, so the model matches the row's current place
                // and not the place it had when the holder was made.
                itemClick(data[holder.layoutPosition])
                dismiss()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<DialogRecyclerAdDeptItemBinding>,
            position: Int
        ) {
            holder.binding.tvName.text = data[position].dept.name
        }

    }
}
