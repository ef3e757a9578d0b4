/*
 * Shows a full-screen command dialog for one project that the user can leave only through its own
 * buttons, and it clears the clipboard whether the user closes it or enters. Entering first goes
 * through LoginTransformer. It then either swaps in a hint panel or asks
 * RoleRecordCommandPresenter to load the project detail. The presenter answers through
 * navigateToRoleRecordDetail or roleRecordDetailError, and both of those dismiss the dialog. Two
 * flags in the private "roleRecordCommand" preferences decide when the hint panel appears: one
 * records that the close hint was already shown, the other stores the "don't show again" choice.
 * projectId is read in onCreate, before any click can use it.
 */
package com.landatix.musicalstories.ui.rolerecord.command

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.edit
import com.landatix.base.command.CommandHelper
import com.landatix.base.transformer.LoginTransformer
import com.landatix.base.ui.dialog.BaseMvpDialogFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.data.model.LocalProjectModel
import com.landatix.musicalstories.R
import com.landatix.musicalstories.databinding.RoleRecordDialogCommandBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.navigation.Navigator
import io.reactivex.Flowable

class RoleRecordCommandDialog :
    BaseMvpDialogFragment<RoleRecordCommandPresenter>(), RoleRecordCommandView, View.OnClickListener {

        /**
         * Holds the argument key under which the caller passes the project id.
         */
        companion object {
        private const val ARG_PROJECT_ID = "projectId"
    }

    private val binding by FragmentBindingDelegateRef(RoleRecordDialogCommandBinding::class.java)

    private var projectId: Long = 0

    override fun generateInjector() {
        AppModuleKit.getInstance().dialogPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give 0, and that value is still what the
        // presenter receives later.
        projectId = arguments?.getLong(ARG_PROJECT_ID, 0L) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Together with the next two lines this leaves no title, and neither outside taps nor back
        // press cancel the dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false

        return inflater.inflate(R.layout.role_record_dialog_command, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view creation starts on the command panel; the hint panel replaces it only through
        // showCommandHint.
        binding.layoutCommand.visibility = View.VISIBLE
        binding.layoutCommandHint.visibility = View.GONE
        binding.ivClose.setOnClickListener(this)
        binding.imgbtnInto.setOnClickListener(this)
        binding.tvNotHint.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The window fills the screen and gets a transparent background, so only the layout's
            // own drawing is visible.
            val w = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setLayout(w, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onClick(v: View?) {

        val id = v?.id

        if (id == binding.ivClose.id) {
            CommandHelper.clearClipboard(context)

            // Example: on the first close with the hint not suppressed, the flag is set to false
            // and the hint opens with isNavigateDetail false. On the second close the flag is
            // false, so the dialog simply dismisses.
            if (isFirstCloseCommand() && !getNotShowRoleRecordHint()) {
                putIsFirstCloseCommand(false)
                showCommandHint(false)
            } else {
                dismiss()
            }

        } else if (id == binding.imgbtnInto.id) {
            // The action is wrapped in a one-item stream so LoginTransformer sits in front of it;
            // the block runs for whatever value reaches subscribe.
            Flowable.just(true)
                .compose(LoginTransformer<Boolean>())
                .subscribe {
                    CommandHelper.clearClipboard(context)
                    if (!getNotShowRoleRecordHint()) {
                        showCommandHint(true)
                    } else {
                        presenter.getRoleRecordDetail(projectId)
                    }
                }

        } else if (id == binding.tvNotHint.id) {
            // The selected state acts as the "don't show again" checkbox and is read only when OK
            // is pressed on the hint panel.
            binding.tvNotHint.isSelected = !binding.tvNotHint.isSelected
        }
    }

    override fun navigateToRoleRecordDetail(model: LocalProjectModel) {

        val user = UserManager.getInstance().user

        // When the current user's phone matches the project's creator phone, the creator page
        // opens; otherwise the join page opens.
        if (TextUtils.equals(user.phone, model.creatorPhone)) {
            Navigator().navigatorToPictureRoleCreateDetail(context, model.id)
        } else {
            Navigator().navigatorToPictureRoleJoinDetail(context, model.id)
        }

        dismiss()
    }

    override fun roleRecordDetailError(msg: String) {
        // An empty message is replaced by the same fixed fallback text the presenter uses.
        showAlertToast(if (TextUtils.isEmpty(msg)) "无权查看该项目" else msg)
        dismiss()
    }

    private fun showCommandHint(isNavigateDetail: Boolean) {
        binding.layoutCommand.visibility = View.GONE
        binding.layoutCommandHint.visibility = View.VISIBLE

        // The OK listener is rebound on each call, so the isNavigateDetail of the latest call
        // decides what OK does.
        binding.imgbtnOk.setOnClickListener {
            // The checkbox choice is saved before acting, so later enter clicks skip the hint and
            // load the detail directly.
            putNotShowRoleRecordHint(binding.tvNotHint.isSelected)

            if (isNavigateDetail) {
                presenter.getRoleRecordDetail(projectId)
            } else {
                dismiss()
            }
        }
    }

    private fun putNotShowRoleRecordHint(isShowHint: Boolean) {
        val settings = mContext.getSharedPreferences("roleRecordCommand", Context.MODE_PRIVATE)
        settings.edit {
            putBoolean("isNotShowRoleRecordHint", isShowHint)
        }
    }

    private fun getNotShowRoleRecordHint(): Boolean {
        val settings = mContext.getSharedPreferences("roleRecordCommand", Context.MODE_PRIVATE)
        // Defaults to false, so the hint keeps appearing until the user ticks the checkbox and
        // presses OK.
        return settings.getBoolean("isNotShowRoleRecordHint", false)
    }

    private fun putIsFirstCloseCommand(isShowHint: Boolean) {
        val settings = mContext.getSharedPreferences("roleRecordCommand", Context.MODE_PRIVATE)
        settings.edit {
            putBoolean("isFirstCloseRoleRecordCommand", isShowHint)
        }
    }

    private fun isFirstCloseCommand(): Boolean {
        val settings = mContext.getSharedPreferences("roleRecordCommand", Context.MODE_PRIVATE)
        // Defaults to true, so only the first close on this install can show the hint.
        return settings.getBoolean("isFirstCloseRoleRecordCommand", true)
    }
}
