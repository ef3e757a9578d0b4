/*
 * Shows one theme tab: a vertical RecyclerView of ResourceModel items belonging to one module.
 * newInstance packs the module and a copy of the list into the fragment arguments, and onCreate
 * reads them back. onViewCreated picks the empty or content state and then wires the adapter's two
 * click callbacks. An item tap opens story learning only when FunctionPermissionHelper allows it,
 * and a purchase tap opens the module's pay URL.
 */
package com.landatix.musicalstories.ui.resourceselect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.landatix.base.model.module.ModuleModel
import com.landatix.base.ui.fragment.BaseStateFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.R
import com.landatix.musicalstories.constant.FunctionPermissionHelper
import com.landatix.musicalstories.databinding.FragmentResSelectListBinding
import com.landatix.musicalstories.model.ResourceModel
import com.landatix.musicalstories.navigation.Navigator

class ResSelectListFragment : BaseStateFragment() {

    private var moduleModel: ModuleModel? = null
    private var resModelList: List<ResourceModel>? = null
    private val binding by FragmentBindingDelegateRef(FragmentResSelectListBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay null, which leads to the empty state and makes
        // moduleModel!! throw on any click.
        arguments?.let {
            moduleModel = it.getParcelable(ARG_MODULE_MODEL)
            // The cast holds because newInstance always stores an ArrayList under this key.
            resModelList = it.getSerializable(ARG_RES_LIST) as MutableList<ResourceModel>
        }
    }

    override fun layoutId(): Int = R.layout.fragment_res_select_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(binding.recyclerView, null)
        // This also covers missing arguments; for example, a module with no allusion items shows
        // the empty state on that tab while the other tabs list theirs.
        if (resModelList.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showContent()
        }
        // The adapter is built and attached even when the list is empty or null, so the
        // RecyclerView always has an adapter.
        val resourceSelectAdapter = ResourceSelectedAdapter(mContext, moduleModel, resModelList)
        resourceSelectAdapter.setOnItemClickListener(object : ResourceSelectedAdapter.OnItemClickListener {

            override fun itemClick(model: ResourceModel) {
                if (FunctionPermissionHelper.hasPermission(moduleModel, model)) {
                    // This writes into the same ResourceModel instance held in the adapter's list
                    // before it is passed on to the story screen.
                    model.functionId = moduleModel!!.id
                    // When permission is denied the tap does nothing in this callback.
                    Navigator().navigateToStoryLearn(mContext, model)
                }
            }
        })
        resourceSelectAdapter.setOnPurchaseClickListener(object : ResourceSelectedAdapter.OnPurchaseClickListener {

            override fun purchaseClick(model: ResourceModel) {
                // Every item's purchase tap opens the same module-level payUrl.
                Navigator().navigateToPay(mContext, moduleModel!!.payUrl)
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = resourceSelectAdapter
        }
    }

    companion object {
        private const val ARG_MODULE_MODEL = "moduleModel"
        private const val ARG_RES_LIST = "resList"
        fun newInstance(moduleModel: ModuleModel, resList: List<ResourceModel>): ResSelectListFragment {
            return ResSelectListFragment().also {
                val args = Bundle()
                args.putParcelable(ARG_MODULE_MODEL, moduleModel)
                // Copying into an ArrayList makes the value Serializable for the Bundle and
                // detaches it from the caller's list.
                args.putSerializable(ARG_RES_LIST, ArrayList(resList))
                it.arguments = args
            }
        }
    }
}
