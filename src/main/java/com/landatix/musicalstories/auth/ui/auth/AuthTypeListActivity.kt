/*
 * Shows three verification types (real-name, parent, teacher), each with a status icon, and sends
 * taps to the matching flow. The presenter works out each status and calls the three render
 * methods, which only toggle icon visibility. The activity itself only wires the clicks. Every
 * click stream is disposed at DESTROY, so no handler runs once the screen is gone.
 */
package com.landatix.musicalstories.auth.ui.auth

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.auth.databinding.TpauthActivityAuthTypeListBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import com.fenmenix.auth.Auth

class AuthTypeListActivity : BaseMvpActivity<AuthTypeListPresenter>(), AuthTypeListView {

  // Inflates the layout and sets it as the content view on first access
  private val binding by lazy {
    TpauthActivityAuthTypeListBinding.inflate(layoutInflater).also { setContentView(it.root) }
  }

  override fun generateInjector() {
    TPAuthModuleKit.getInstance().plusActivity().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This is the first read of binding, so this line also sets the content view; toolbar setup
    // and listeners have to come after it.
    setupToolbar(binding.toolbar)
    initializeListener()
  }

  private fun initializeListener() {
    // The user provider is looked up by route with a safe cast, so a missing provider or a null
    // user makes this tap do nothing. Otherwise the user's userCenterId and a feedback activity
    // class name are passed to Auth.
    binding.realNameAuthItem.clicks()
        .compose(bindUntilEvent<Unit>(ActivityEvent.DESTROY))
        .subscribe {
          (ARouter.getInstance().build("/user/userProvider")
              .navigation() as? UserProvider)
              ?.getUser()?.let {
                Auth.getInstance()
                    .auth(this, it.userCenterId, "com.landatix.musicalstories.ui.feedback.FeedbackActivity")
              }
        }

    binding.parentAuthItem.clicks()
        .compose(bindUntilEvent<Unit>(ActivityEvent.DESTROY))
        .subscribe {
          ARouter.getInstance().build("/tpAuth/parentAuthDetail")
              .navigation()
        }

    binding.teacherAuthItem.clicks()
        .compose(bindUntilEvent<Unit>(ActivityEvent.DESTROY))
        .subscribe {
          ARouter.getInstance().build("/tpAuth/teacherAuthDetail")
              .navigation()
        }
  }

  override fun renderRealNameAuth(isAuth: Boolean) {
    // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
    binding.realNameAuthIcon.visibility = if (isAuth) View.VISIBLE else View.GONE
  }

  override fun renderParentAuth(isAuth: Boolean) {
    binding.parentAuthIcon.visibility = if (isAuth) View.VISIBLE else View.GONE
  }

  override fun renderTeacherAuth(isAuth: Boolean) {
    binding.teacherAuthIcon.visibility = if (isAuth) View.VISIBLE else View.GONE
  }
}
