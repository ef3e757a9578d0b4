/*
 * Login screen where a phone number and SMS code are entered: the two buttons hand off to the
 * presenter, and the presenter answers through the LoginView methods implemented here. The
 * activity is its own text watcher, attached in onStart and detached in onStop, and it enables the
 * buttons as the fields change. When launched with the extra set to true, it clears the stored
 * session and shows a notice, and back then leads to the main screen. A successful login stores
 * the user, clears caches, opens AppInitializeActivity and leaves this screen through
 * onBackPressed.
 */
package com.landatix.musicalstories.ui.user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.data.cache.SharePreferenceManager
import com.landatix.data.db.utils.DBHelper
import com.landatix.musicalstories.app.App
import com.landatix.musicalstories.databinding.ActivityUserLoginBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.navigation.Navigator
import com.landatix.musicalstories.ui.appinit.AppInitializeActivity
import com.landatix.musicalstories.utils.AppVersionUpdateClearDataUtil
import com.landatix.musicalstories.utils.GlideCacheUtil
import com.landatix.musicalstories.utils.MatchUtil

class LoginActivity : BaseMvpActivity<LoginPresenter>(), LoginView, TextWatcher {
    //首次使用时加载布局并设为内容视图
    private val binding by lazy {
        ActivityUserLoginBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun generateInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun canShowCommand(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        initListener()

        // The extra is put by getCallingIntent and is false when absent. A plain launch therefore
        // skips the session clearing, and back keeps its default behaviour.
        isExpire = intent.getBooleanExtra("isTokenNotExpire", false)
        if (isExpire) {
            tokenExpire()
        }
    }

    private fun initListener() {
        // The presenter validates the input again and shows its own dialogs, even though
        // onTextChanged already gates the enabled state.
        binding.btnCountDownTime.setOnClickListener { presenter.sendSms() }
        binding.btnSubmit.setOnClickListener { presenter.login() }
        binding.tvRegisterBtn.setOnClickListener {
            ARouter.getInstance().build("/user/register").navigation()
        }
    }

    override fun onStart() {
        super.onStart()
        // Adding and removing are paired across onStart and onStop. Adding again without removing
        // would run onTextChanged twice for each edit.
        binding.editId.addTextChangedListener(this)
        binding.editPwd.addTextChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.editId.removeTextChangedListener(this)
        binding.editPwd.removeTextChangedListener(this)
    }

    /**
     * loginSuccess also ends by calling this. In expire mode a successful login therefore also
     * navigates to the main screen and finishes this one.
     */
    override fun onBackPressed() {
        if (isExpire) {
            Navigator().navigateToMain(this, 0)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Drops the in-memory user, clears the "user8.3" preference store and reinitialises the
     * database before showing a dialog whose button only dismisses it.
     */
    private fun tokenExpire() {
        UserManager.getInstance().user = null
        SharePreferenceManager().clear(App.getContext(), "user8.3")

        DBHelper.getInstance().initDatabase(this)

        AlertDialog.Builder(this).setTitle("提示").setMessage("您的账号在另一台设备上登录").setPositiveButton("确定", null)
            .create().show()
    }

    /**
     * Not trimmed, so a code made only of spaces still counts as non-empty for the submit button
     * and the presenter check.
     */
    override val inputSmsCode: String
        get() = binding.editPwd.text.toString()

    /**
     * Trimmed, so surrounding spaces do not fail MatchUtil.matchPhone.
     */
    override val inputPhone: String
        get() = binding.editId.text?.trim().toString()

    /**
     * Set once in onCreate and read by onBackPressed.
     */
    private var isExpire: Boolean = false

    override fun smsSuccess() {
        // While the countdown runs, onTextChanged keeps the SMS button disabled by checking
        // isRunning.
        binding.btnCountDownTime.start()
    }

    /**
     * The user is stored first. The cache clearing only logs its exceptions, so a failure there
     * does not stop AppInitializeActivity from starting.
     */
    override fun loginSuccess(userModel: UserModel) {
        UserManager.getInstance().user = userModel

        //清除Glide的磁盘缓存，存在异常则忽略
        try {
            AppVersionUpdateClearDataUtil.clear(App.getContext())
            GlideCacheUtil.cleanCache(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        startActivity(Intent(this, AppInitializeActivity::class.java))
        //activity切换动画效果：没有动画
        overridePendingTransition(0, 0)

        onBackPressed()
    }

    /**
     * Unlike tokenExpire, this leaves the preference store alone and shows no dialog.
     */
    override fun userExitSuccess(msg: String) {
        UserManager.getInstance().user = null

        DBHelper.getInstance().initDatabase(this)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Both buttons are recomputed from both fields on any edit. Example: with a valid phone and an
     * empty code, SMS is enabled unless the countdown runs and submit is disabled; typing "1" into
     * the code enables submit.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.btnCountDownTime.isEnabled =
            MatchUtil.matchPhone(inputPhone) && !binding.btnCountDownTime.isRunning
        binding.btnSubmit.isEnabled = MatchUtil.matchPhone(inputPhone) && inputSmsCode.isNotEmpty()
    }

    companion object {
        /**
         * 获取启动这个Activity的Intent
         */
        fun getCallingIntent(context: Context, isTokenNotExpire: Boolean): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("isTokenNotExpire", isTokenNotExpire)
            // Needed when the caller's context is not an Activity, since Android requires a new
            // task there.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }


}
