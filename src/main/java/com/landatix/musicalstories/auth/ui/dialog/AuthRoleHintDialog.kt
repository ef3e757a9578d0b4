/*
 * Shows a prompt that the current activity needs administrator certification (type 1) or teacher
 * certification (type 2). The type comes from the intent's "type" extra, and for either type the
 * confirm button opens the teacher certification detail page before closing.
 */
package com.landatix.musicalstories.auth.ui.dialog

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.auth.databinding.TpauthDialogAuthRoleAlertBinding

class AuthRoleHintDialog : BaseActivity() {

    // 首次访问时填充布局并设为页面内容
    private val binding by lazy {
        TpauthDialogAuthRoleAlertBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    @JvmField
    @Autowired(name = "type")
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside touches are ignored and onBackPressed does nothing, so only the cancel and
        // confirm buttons close this screen.
        setFinishOnTouchOutside(false)
        initializeListener()
        // 确定活动类型：管理员活动或教师活动
        when (type) {
            // Other type values match no branch and keep whatever text the layout gives tvMessage;
            // confirm then only finishes.
            1 ->  binding.tvMessage.setText("当前活动需要管理员认证哦，快来认证吧\n认证途径1:点击-去认证\n认证途径2:首页下方-我--身份认证--教师认证")
            2 ->  binding.tvMessage.setText("当前活动需要教师认证哦，快来认证吧\n认证途径1:点击-去认证;\n认证途径2:首页下方-我--身份认证--教师认证")
        }
    }

    /**
     * 事件初始化
     */
    private fun initializeListener() {
        binding.btnCancel.setOnClickListener {
            finish()
            overridePendingTransition(0, 0)
        }

        binding.btnConfirm.setOnClickListener {
            when(type) {
                1, 2 -> ARouter.getInstance().build("/tpAuth/teacherAuthDetail").navigation()
                else -> {}
            }
            finish()
        }
    }

    override fun onBackPressed() {

    }

}
