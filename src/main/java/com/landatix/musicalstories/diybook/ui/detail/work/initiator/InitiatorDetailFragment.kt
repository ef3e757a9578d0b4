/*
 * Shows the initiator's view of one work: its web page, creator info, remaining time, status,
 * like/comment/collection counts and the list of child works submitted to it. The WorkModel
 * arrives as a Parcelable argument from newInstance and is read in onCreate. Every later step
 * reaches it through currentWork. onViewCreated wires listeners and the pull-to-refresh and fills
 * the fixed fields from that model. onResume asks the presenter to load the record by recordId,
 * and the presenter answers through the render and success/failure callbacks. Like and collection
 * clicks send the current selected state to the presenter, and only its success callbacks change
 * the buttons.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.initiator

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.SpanUtils
import com.landatix.base.utils.getColorCompat
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkInitiatorDetailBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.work.WorkChildModel
import com.landatix.musicalstories.diybook.model.work.WorkExtendInfoModel
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import com.landatix.musicalstories.diybook.util.formatDate
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.trello.rxlifecycle3.android.FragmentEvent
import com.fenmenix.common.widget.textview.WithBackgroundTextView

class InitiatorDetailFragment : BaseMvpFragment<InitiatorDetailPresenter>(),
    InitiatorDetailView {

    private var workModel: WorkModel? = null
    /**
     * Throws IllegalStateException if workModel is null, so every use relies on the argument
     * placed by newInstance and restored in onCreate.
     */
    private val currentWork: WorkModel
        get() = checkNotNull(workModel)

    private val binding by FragmentBindingDelegateRef(BookFragmentWorkInitiatorDetailBinding::class.java)

    override fun layoutId(): Int = R.layout.book_fragment_work_initiator_detail

    override fun generateInjector() {
        DiyBookModuleKit.instance.fragmentPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workModel = it.getParcelable(ARG_WORK)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(view, null)
        initListener()
        initializeRefreshLayout()
        initView()
        // The browsing log is saved once per view creation, while loading runs again on every
        // resume.
        presenter.saveBrowsingLog(currentWork)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the comment or child-work screens loads the
        // record again by its recordId.
        presenter.initialize(currentWork.recordId)
    }

    private fun initializeRefreshLayout() {
        binding.refreshLayout.run {
            setRefreshHeader(MaterialHeader(mContext))
            setRefreshFooter(ClassicsFooter(mContext))
            setEnableRefresh(true) //是否启用下拉刷新功能
            setEnableLoadMore(false) //是否启用上拉加载功能
            // The spinner is closed by refreshSuccess or refreshFailure once the presenter reports
            // back.
            setOnRefreshListener {
                presenter.refresh(currentWork.recordId)
            }
        }
    }

    private fun initListener() {
        // Each click stream is bound to DESTROY_VIEW, so the subscriptions end with the view and
        // do not outlive the binding.
        binding.tvComment.clicks().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                ARouter.getInstance().build("/book/workComment")
                    .withParcelable("work", currentWork)
                    .navigation()
            }
        binding.tvLike.clicks().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                // Sends the current selected state, from which the presenter picks like or cancel;
                // the button changes only in workLikeSuccess.
                presenter.workLikes(currentWork.recordId, binding.tvLike.isSelected)
            }
        binding.tvCollection.clicks().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                presenter.workCollection(currentWork.recordId, binding.tvCollection.isSelected)
            }
        // A child row is turned into a full WorkModel so the shared work detail screen can open
        // it.
        binding.workChildListView.itemClick = {
            val work = workChildToWork(it)
            ARouter.getInstance().build("/book/workDetail")
                .withParcelable("work", work)
                .withSerializable("isParentRoleWatchWork", true)
                .navigation()
        }
    }

    /**
     * Copies the child's own id, name, url, template, publish time and creator, fixes status to
     * END with empty images and endTime 0, and takes the resource and function ids and the parent
     * record fields from currentWork.
     */
    private fun workChildToWork(it: WorkChildModel): WorkModel {
        return WorkModel(
            recordId = it.recordId,
            recordName = it.recordName,
            status = WorkStatus.END,
            coverImage = "",
            firstImage = "",
            shareUrl = it.url,
            resourceId = currentWork.resourceId,
            template = it.template,
            publishTime = it.publishTime,
            endTime = 0,
            parentRecordId = currentWork.recordId,
            parentRecordName = currentWork.recordName,
            parentSharedUrl = currentWork.shareUrl,
            parentUserCenterId = currentWork.creator.userCenterId,
            functionId = currentWork.functionId,
            subFunctionId = currentWork.subFunctionId,
            functionResConnId = currentWork.functionResConnId,
            creator = it.creator
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The "h," prefix tells ConstraintLayout to derive the height from the width, so a
        // 1080-wide view is 810 tall for horizontal templates and 960 otherwise.
        val dimensionRatio = if (currentWork.template == BookTemplateModel.HORIZONTAL) {
            "h,1080:810"
        } else {
            "h,1080:960"
        }
        // Clones the layout's current constraints, changes only the web view's ratio and applies
        // them back, leaving the other constraints as they are.
        val constraintSet2 = ConstraintSet()
        constraintSet2.apply {
            clone(binding.layoutContent)
            setDimensionRatio(binding.workWebView.id, dimensionRatio)
            applyTo(binding.layoutContent)
        }
        binding.workWebView.loadUrl(currentWork.shareUrl)
        binding.workWebView.addLifeCycleObserver(viewLifecycleOwner)
        //基本信息
        binding.ivAvatar.loadImage(mContext, currentWork.creator.avatar)
        binding.tvTitle.text = currentWork.creator.nickname
        // publishTime is stored in seconds and formatDate takes milliseconds, e.g. 1,600,000,000
        // becomes 1,600,000,000,000.
        binding.tvDate.text = formatDate("yyyy-MM-dd", currentWork.publishTime.times(1000))
        binding.tvFrom.text = "%sAPP".format(getString(R.string.app_name))
        // 剩余时间
        setRemainingTimeSpan(binding.tvRemainingTime, currentWork.status, currentWork.endTime.times(1000))
        // 状态
        setStatus(binding.tvState, currentWork.status)
    }

    @SuppressLint("SetTextI18n")
    private fun setRemainingTimeSpan(textView: TextView, status: WorkStatus, endTime: Long) {
        if (status == WorkStatus.END) {
            textView.text = "%s结束".format(formatDate("yyyy-MM-dd", endTime))
            return
        }
        val time = endTime - System.currentTimeMillis()
        val day = time / (24 * 60 * 60 * 1000)
        val hour = time / (60 * 60 * 1000)
        val minute = time / (60 * 1000)
        val second = time / (1000)
        when {
            // The time >= 0 check keeps a passed end time out of this branch, since a negative
            // second is also below 60.
            time >= 0 && second < 60 -> {
                SpanUtils.with(textView).append("剩余 ").append(second.toString())
                    .setForegroundColor(Color.RED)
                    .setFontSize(18, true).append(" 秒").create()
            }
            second >= 60 && second <= 60 * 60 -> {
                SpanUtils.with(textView).append("剩余 ").append(minute.toString())
                    .setForegroundColor(Color.RED)
                    .setFontSize(18, true).append(" 分钟").create()
            }
            second > 60 * 60 && second <= 24 * 60 * 60 -> {
                SpanUtils.with(textView).append("剩余 ").append(hour.toString())
                    .setForegroundColor(Color.RED)
                    .setFontSize(18, true).append(" 小时").create()
            }
            second > 24 * 60 * 60 && second <= 7 * 24 * 60 * 60 -> {
                SpanUtils.with(textView).append("剩余 ").append(day.toString())
                    .setForegroundColor(Color.RED)
                    .setFontSize(18, true).append(" 天").create()
            }
            else -> {
                textView.text = "%s结束".format(formatDate("yyyy-MM-dd", endTime))
            }
        }
    }

    /**
     * Only STARTING and END are styled, each with matching text and stroke colour; any other
     * status throws.
     */
    private fun setStatus(view: WithBackgroundTextView, status: WorkStatus) {
        when (status) {
            WorkStatus.STARTING -> {//进行中
                view.text = getString(R.string.book_work_starting)
                view.setTextColor(view.context.getColorCompat(R.color.book_color_work_status_starting))
                view.setStrokeColor(view.context.getColorCompat(R.color.book_color_work_status_starting))
            }
            WorkStatus.END -> {//已结束
                view.text = getString(R.string.book_work_end)
                view.setTextColor(view.context.getColorCompat(R.color.book_color_work_status_end))
                view.setStrokeColor(view.context.getColorCompat(R.color.book_color_work_status_end))
            }
            else -> {
                throw Exception("作业状态错误")
            }
        }
    }

    override fun renderExtendInfo(extendInfo: WorkExtendInfoModel) {
        binding.tvLike.text = extendInfo.likesCount.toString()
        binding.tvLike.isSelected = extendInfo.isLiked
        // The shown comment total is the sum of published and general comments.
        binding.tvComment.text =
            (extendInfo.publishedCommentCount + extendInfo.generalCommentCount).toString()
        binding.tvCollection.isSelected = extendInfo.isCollected
    }

    /**
     * This and renderWorkChildEmpty switch the list and the empty placeholder in opposite ways, so
     * only one of them is visible.
     */
    override fun renderWorkChildList(list: List<WorkChildModel>) {
        binding.childEmpty.visibility = View.GONE
        binding.workChildListView.visibility = View.VISIBLE

        // endTime is passed in seconds, as stored on the model.
        binding.workChildListView.setWorkChildList(list, currentWork.endTime)
    }

    override fun renderWorkChildEmpty() {
        binding.childEmpty.visibility = View.VISIBLE
        binding.workChildListView.visibility = View.GONE
    }

    override fun refreshSuccess() {
        binding.refreshLayout.finishRefresh(true)
    }

    override fun refreshFailure(error: String) {
        binding.refreshLayout.finishRefresh(false)
        showAlertToast(error)
    }

    override fun workLikeSuccess(isCancel: Boolean) {
        binding.tvLike.isSelected = !isCancel
        // Parses the count that renderExtendInfo wrote and adjusts it locally instead of
        // reloading; for example, 5 with isCancel false becomes 6.
        var likeCount = binding.tvLike.text.toString().toInt()
        if (isCancel) {
            likeCount -= 1
        } else {
            likeCount += 1
        }
        binding.tvLike.text = likeCount.toString()
    }

    override fun workCollectionSuccess(isCancel: Boolean) {
        binding.tvCollection.isSelected = !isCancel
    }

    companion object {
        private const val ARG_WORK = "work"

        /**
         * Stores the work under ARG_WORK, the key that onCreate reads back.
         */
        fun newInstance(work: WorkModel) =
            InitiatorDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_WORK, work)
                }
            }
    }
}
