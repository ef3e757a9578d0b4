/*
 * Hosts the detail screen for one work. onCreate hands the routed workId and work to the
 * presenter, which calls renderWork either at once or after loading the work. renderWork stores
 * the work, titles the toolbar and picks a fragment by parentRecordId. Zero or negative gets the
 * initiator view and a share menu, and a positive value gets the participant view with the watch
 * flag. currentWork assumes work is already set, so it is only read after renderWork has run.
 */
package com.landatix.musicalstories.diybook.ui.detail.work

import android.os.Bundle
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityWorkDetailBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.ui.detail.work.initiator.InitiatorDetailFragment
import com.landatix.musicalstories.diybook.ui.detail.work.participant.ParticipantDetailFragment
import com.landatix.musicalstories.diybook.ui.share.Share
import com.landatix.musicalstories.diybook.ui.share.ShareContentType
import com.landatix.musicalstories.diybook.ui.share.model.ShareParamModel

class WorkDetailActivity : BaseMvpActivity<WorkDetailPresenter>(), WorkDetailView {

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }


    // Inflated on first access, which also sets it as the content view
    private val binding by lazy {
        BookActivityWorkDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * JvmField exposes these as plain fields, which the generated injector assigns directly from
     * intent extras.
     */
    @JvmField
    var workId = 0L

    @JvmField
    var work: WorkModel? = null

    @JvmField
    var isParentRoleWatchWork: Boolean = false

    /**
     * Throws NullPointerException while work is null; every reader runs inside renderWork or from
     * the menu listener it installs, after work has been assigned.
     */
    private val currentWork: WorkModel
        get() = work!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here inflates the layout and sets the content view before the presenter
        // can call renderWork.
        setupToolbar(binding.toolbar)
        presenter.initialize(workId, work)
    }

    override fun renderWork(work: WorkModel) {
        this.work = work
        binding.toolbar.setTitle(work.recordName)
        val fragment =
            if (currentWork.parentRecordId <= 0) InitiatorDetailFragment.newInstance(
                currentWork
            )
            else ParticipantDetailFragment.newInstance(currentWork, isParentRoleWatchWork)
        addFragment(binding.fragmentContainer.id, fragment)

        // Clearing first means a repeated renderWork does not keep an old share menu; only
        // initiator works, with parentRecordId zero or below, get it back.
        clearToolbarMenu(binding.toolbar)

        if (currentWork.parentRecordId <= 0) {
            setToolbarMenu(
                binding.toolbar,
                R.menu.book_menu_work_detail
            )
            binding.toolbar.setOnMenuItemClickListener {
                showShare()
                true
            }
        }
    }


    private fun showShare() {
        val paramModel = ShareParamModel(
            currentWork.recordId,
            currentWork.recordName,
            getString(R.string.book_share_work_text, currentWork.recordName),
            currentWork.shareUrl,
            currentWork.coverImage
        )
        paramModel.diyBookBgImage = currentWork.firstImage
        val builder = Share.Builder(supportFragmentManager)
        builder.platform = 17
        builder.contentType = ShareContentType.DIY_WORK
        builder.build().showShare(paramModel)
    }

}
