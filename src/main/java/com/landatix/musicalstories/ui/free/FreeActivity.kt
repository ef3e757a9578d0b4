/*
 * Lists a group of modules passed in the launch intent and refreshes their access state each time
 * the screen resumes. modules must already be set when onCreate runs, because it is dereferenced
 * there and handed to FreeAdapter. onResume asks FreePresenter for module states, which come back
 * through renderModuleState into the adapter.
 */
package com.landatix.musicalstories.ui.free

import android.os.Bundle
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.module.ModuleModel
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.databinding.ActivityFreeBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit

class FreeActivity : BaseMvpActivity<FreePresenter>(), FreeView {

    // Inflating the binding also sets it as the content view
    private val binding: ActivityFreeBinding by lazy {
        ActivityFreeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    @JvmField
    var moduleGroupName: String? = null

    @JvmField
    var modules: List<ModuleModel>? = null

    private lateinit var adapter: FreeAdapter

    override fun generateInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        // A fixed title is used when the intent carried no group name.
        binding.toolbar.title = moduleGroupName ?: "免费"

        adapter = FreeAdapter(this@FreeActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@FreeActivity)
        binding.recyclerView.adapter = adapter

        adapter.setFreeCollection(modules!!)
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume refreshes permission state after the user returns from a detail
        // screen.
        presenter.getModuleState()
    }

    override fun renderModuleState(moduleStateMap: LongSparseArray<FunctionStateModel>) {
        adapter.setModuleState(moduleStateMap)
    }
}
