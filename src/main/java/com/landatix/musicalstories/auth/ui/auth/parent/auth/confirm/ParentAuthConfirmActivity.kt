/*
 * Confirmation screen for parent verification: it shows the chosen school's logo and name, the
 * student's name and masked number, then submits on Next. studentModel and selectedSchoolPosition
 * must be filled from the intent before onCreate reads them. The presenter posts the request and
 * calls authSuccess, which opens a dialog leading back to the parent detail screen.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.auth.databinding.TpauthActivityParentAuthConfirmBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.model.StudentModel
import com.landatix.musicalstories.auth.utils.desensitizedNumber

class ParentAuthConfirmActivity : BaseMvpActivity<ParentAuthConfirmPresenter>(),
    ParentAuthConfirmView {

  @JvmField
  var selectedSchoolPosition = 0

  @JvmField
  var studentModel: StudentModel? = null

  // Inflates the layout and sets it as the content view on first access
  private val binding by lazy {
    TpauthActivityParentAuthConfirmBinding.inflate(layoutInflater).also { setContentView(it.root) }
  }

  override fun generateInjector() {
    TPAuthModuleKit.getInstance().plusActivity().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupToolbar(binding.toolbar)

    // Each read uses studentModel!! and deptRelate[selectedSchoolPosition], so a missing student
    // extra throws, and the index must be in range: position 2 needs at least three entries.
    binding.ivDeptLogo.loadImage(this@ParentAuthConfirmActivity,
        this@ParentAuthConfirmActivity.studentModel!!.deptRelate[selectedSchoolPosition].deptLogo)
    binding.tvSchool.text =
      this@ParentAuthConfirmActivity.studentModel!!.deptRelate[selectedSchoolPosition].deptName
    binding.tvStudentName.text = this@ParentAuthConfirmActivity.studentModel!!.name
    binding.tvStudentNumber.text =
      this@ParentAuthConfirmActivity.studentModel!!.number.desensitizedNumber()

    binding.btnNext.setOnClickListener {
      // Sends the id of the selected school relation, not the student's id.
      presenter.postAuth(this@ParentAuthConfirmActivity.studentModel!!.deptRelate[selectedSchoolPosition].id)
    }
  }

  override fun authSuccess() {
    // Not cancelable, so the only way out is the button. It clears any activities above an
    // existing parent detail screen in the task.
    AlertDialog.Builder(this).setTitle("提示").setMessage("认证成功")
        .setPositiveButton("确定", { dialog, which ->
          ARouter.getInstance().build("/tpAuth/parentAuthDetail")
              .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
              .navigation()
        })
        .setCancelable(false)
        .create().show()
  }
}
