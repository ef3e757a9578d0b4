/*
 * Screen for cancelling a parent's authorisation for one child of a department. It shows the
 * department logo and name plus the chosen child's name and number, and lets the user pick one of
 * three reasons. After a confirmation dialog it hands that child's relation id to the presenter.
 * The presenter reads the reason back through cancelReason and calls authCancelSuccess, which
 * closes the screen once the user acknowledges. parentAuthRelate and childPosition must be
 * injected from the Intent before onCreate reads them.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.cancel

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.landatix.base.model.auth.parent.ParentAuthRelateModel
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.auth.databinding.TpauthActivityParentAuthCancelBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.utils.desensitizedNumber

class ParentAuthCancelActivity : BaseMvpActivity<ParentAuthCancelPresenter>(), ParentAuthCancelView {
    /**
     * Index into parentAuthRelate.children that selects the child shown and cancelled; it must be
     * in range, or onCreate throws IndexOutOfBoundsException.
     */
    @JvmField
    @Autowired
    var childPosition: Int = 0

    @JvmField
    @Autowired
    var parentAuthRelate: ParentAuthRelateModel? = null

    // Inflates the layout and sets it as content view on first access
    private val binding: TpauthActivityParentAuthCancelBinding by lazy {
        TpauthActivityParentAuthCancelBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    @JvmField
    @Autowired
    var deptLogo: String = ""

    @JvmField
    @Autowired
    var deptName: String = ""

    /**
     * Non-null view of parentAuthRelate; every read throws NullPointerException if the extra was
     * missing.
     */
    private val _parentAuthRelateModel: ParentAuthRelateModel
        get() = parentAuthRelate!!

    override fun generateInjector() {
        TPAuthModuleKit.getInstance().plusActivity().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)
        initializeListener()
        // Preselects the first reason, so cancelReason has a selected layout as soon as the screen
        // opens.
        selectReasonItem(0)

        binding.ivDeptLogo.loadImage(this, deptLogo)

        binding.tvDeptName.text = deptName
        // Both this line and the next read the same child through childPosition, so the name and
        // number always come from one entry.
        binding.tvStudentName.text = _parentAuthRelateModel.children[childPosition].studentName
        binding.tvStudentNumber.text = _parentAuthRelateModel.children[childPosition].studentNumber.desensitizedNumber()
    }

    private fun initializeListener() {
        binding.layoutReasonGraduate.setOnClickListener { selectReasonItem(0) }
        binding.layoutReasonTransferSchool.setOnClickListener { selectReasonItem(1) }
        binding.layoutReasonOther.setOnClickListener { selectReasonItem(2) }

        binding.btnSubmit.setOnClickListener {
            //取消认证，弹出提示
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定取消“${deptName}”对“${_parentAuthRelateModel.children[childPosition].studentName}”的家长认证？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                    presenter.cancelAuth(_parentAuthRelateModel.children[childPosition].studentDeptRelatedId)
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Marks exactly one reason layout as selected, the one whose index equals position. For
     * example, position 1 selects transfer school and clears graduate and other.
     */
    private fun selectReasonItem(position: Int) {
        for (i in 0..2) {
            when (i) {
                0 -> binding.layoutReasonGraduate.isSelected = (position == i)
                1 -> binding.layoutReasonTransferSchool.isSelected = (position == i)
                2 -> binding.layoutReasonOther.isSelected = (position == i)
            }
        }

    }

    /**
     * Turns the selected layout into the reason code the presenter passes to the use case, which
     * is the zero-based index plus one. For example, transfer school gives 2, and 1 is the default
     * when nothing is selected.
     */
    override val cancelReason: Int
        get() = when {
            binding.layoutReasonGraduate.isSelected -> 1
            binding.layoutReasonTransferSchool.isSelected -> 2
            binding.layoutReasonOther.isSelected -> 3
            else -> 1
        }

    /**
     * Called by the presenter after a successful result; the activity finishes only when the user
     * presses the dialog's single button.
     */
    override fun authCancelSuccess() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("取消认证成功")
            .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }
}
