/*
 * Registration screen that collects a phone number, SMS code and nickname plus an agreement
 * toggle, and hands button clicks to the injected presenter, which reads the input back through
 * the view getters. While the screen is visible, one text watcher re-checks after every edit
 * whether the SMS button and the submit button may be enabled. The agreement label's selected
 * state is the consent flag the presenter checks.
 */
package com.landatix.musicalstories.ui.user.register

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.databinding.ActivityUserRegisterBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.ui.agreement.AgreementActivity
import com.landatix.musicalstories.utils.MatchUtil

class RegisterActivity : BaseMvpActivity<RegisterPresenter>(), RegisterView, TextWatcher {

  // 通过反射调用 inflate 创建绑定，并设为内容视图
  private val binding: ActivityUserRegisterBinding by lazy {
    (ActivityUserRegisterBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as ActivityUserRegisterBinding).also { setContentView(it.root) }
  }

  override fun generateInjector() {
    // Fills the injected presenter through the activity component, so clicks can reach it.
    AppModuleKit.getInstance().activityPlus().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This is the first access to the lazy binding, which inflates the layout and sets it as the
    // content view.
    setupToolbar(binding.toolbar)
    initListener()
    // Consent starts as given, so a first tap on the label withdraws it.
    binding.tvAgree.isSelected = true
  }

  override fun onStart() {
    super.onStart()
    // Watchers are added only while started and removed in onStop, so a restarted activity does
    // not register the same watcher twice.
    binding.editId.addTextChangedListener(this)
    binding.editPwd.addTextChangedListener(this)
    binding.editNickname.addTextChangedListener(this)
  }

  override fun onStop() {
    super.onStop()
    binding.editId.removeTextChangedListener(this)
    binding.editPwd.removeTextChangedListener(this)
    binding.editNickname.removeTextChangedListener(this)
  }

  /**
   * 初始化事件监听
   */
  private fun initListener() {
    binding.tvAgree.setOnClickListener { binding.tvAgree.isSelected = !binding.tvAgree.isSelected }
    binding.tvAgreement.setOnClickListener { startActivity(Intent(this, AgreementActivity::class.java)) }
    binding.tvExitsAccess.setOnClickListener { finish() }
    binding.btnCountDownTime.setOnClickListener { presenter.sendSms() }
    binding.btnSubmit.setOnClickListener { presenter.register() }
  }

  /**
   * A null text becomes an empty string, so the presenter's empty checks also cover it.
   */
  override fun getInputPhone() = binding.editId.text?.toString()?.trim() ?: ""

  override fun getInputSmsCode() = binding.editPwd.text?.toString()?.trim() ?: ""

  override fun getInputNickname() = binding.editNickname.text?.toString()?.trim() ?: ""

  override fun isSignAgreement() = binding.tvAgree.isSelected

  override fun smsSuccess() {
    // The countdown starts only after a code has arrived; its running state keeps the button
    // disabled in onTextChanged.
    binding.btnCountDownTime.start()
  }

  override fun registerSuccess() {
    finish()
  }

  override fun afterTextChanged(s: Editable?) {}

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // A valid phone still leaves the button disabled while the countdown runs, but this is only
    // re-evaluated when some field changes.
    binding.btnCountDownTime.isEnabled = MatchUtil.matchPhone(getInputPhone()) && !binding.btnCountDownTime.isRunning
    // The agreement is not part of this check; the presenter rejects an unselected agreement at
    // submit time.
    binding.btnSubmit.isEnabled = MatchUtil.matchPhone(getInputPhone()) && getInputSmsCode().isNotEmpty() && getInputNickname().isNotEmpty()
  }
}
