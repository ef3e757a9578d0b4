/*
 * Shows a full-screen, non-cancelable dialog that acts on a work id taken from its arguments.
 * Close clears the clipboard and dismisses. Confirm goes through LoginTransformer, clears the
 * clipboard and hands the id to BookCommandPresenter. The presenter then calls one of the
 * BookCommandView methods, each of which opens an ARouter route and dismisses the dialog.
 */
package com.landatix.musicalstories.diybook.ui.command

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.command.CommandHelper
import com.landatix.base.transformer.LoginTransformer
import com.landatix.base.ui.dialog.BaseMvpDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogCommandBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkModel
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class BookCommandDialog : BaseMvpDialogFragment<BookCommandPresenter>(), BookCommandView, View.OnClickListener {

    companion object {

        private const val ARG_WORK_RECORD_ID = "recordId"
    }

    private val binding: BookDialogCommandBinding by FragmentBindingDelegateRef(BookDialogCommandBinding::class.java)

    /**
     * 该任务的外键编号
     */
    private var parentWorkId: Long = 0L

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().dialogPlus()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key both leave the id at 0, and that 0 is still
        // sent to the presenter on confirm.
        parentWorkId = arguments?.getLong(ARG_WORK_RECORD_ID, 0) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is requested before the inflated view is attached, because a window feature cannot
        // be requested once content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the outside-touch setting above, this also ignores the back button, so the
        // dialog closes only through its buttons or a navigation.
        isCancelable = false
        return inflater.inflate(R.layout.book_dialog_command, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists, so the full-screen transparent
        // layout replaces the default dialog size and frame.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnClose.id -> {
                CommandHelper.clearClipboard(context)
                dismiss()
            }
            binding.btnConfirm.id -> {
                // A single true value goes through LoginTransformer. The consumer runs only if the
                // transformer passes that value on, and it ignores the value itself.
                Flowable.just(true)
                    .compose(LoginTransformer<Boolean>())
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(t: Boolean?) {
                            CommandHelper.clearClipboard(context)
                            presenter.getWork(parentWorkId)
                        }
                    })

            }
        }
    }

    /**
     * Called when the user has no child work under the parent. It opens the work list with
     * bookRecordId and bookRecordName.
     */
    override fun createNewWork(parentWorkId: Long, parentWorkName: String) {
        ARouter.getInstance()
            .build("/book/workList")
            .withLong("bookRecordId", parentWorkId)
            .withString("bookRecordName", parentWorkName)
            .navigation()
        dismiss()
    }

    /**
     * Uses the same work-list route as createNewWork but passes only bookId.
     */
    override fun navigateToBookDetail(bookId: Long) {
        ARouter.getInstance()
            .build("/book/workList")
            .withLong("bookId", bookId)
            .navigation()
        dismiss()
    }

    override fun navigateToWorkChild(model: WorkModel) {
        ARouter.getInstance()
            .build("/book/workDetail")
            .withParcelable("work", model)
            .withBoolean("isParentRoleWatchWork", false)
            .navigation()
        dismiss()
    }
}
