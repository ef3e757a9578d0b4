/*
 * Finds the three verification states for AuthTypeListView and pushes them to it. Real-name status
 * is read synchronously from Auth for the current user. Parent and teacher roles come
 * asynchronously from GetAuthRoleUseCase through a subscriber. Because initialize runs on every
 * onResume, the icons refresh when the user returns from a verification flow.
 */
package com.landatix.musicalstories.auth.ui.auth

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.domain.entity.bean.tpauth.auth.AuthRole
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleUseCase
import com.fenmenix.auth.Auth
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class AuthTypeListPresenter @Inject constructor(
   private val authRoleUseCase: GetAuthRoleUseCase
) : BasePresenter<AuthTypeListView>() {

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    initialize()
  }

  fun initialize() {
    getRealName()
    getAuthRole()
  }

  private fun getRealName() {
    (ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider)
        .getUser()
        .let {
          val isAuth = Auth.getInstance()
              .isAuth2(ContextUtil.getInstance().context, it.userCenterId, false);
          view.renderRealNameAuth(isAuth)
        }
  }

  private fun getAuthRole() {
    authRoleUseCase.execute(object : DefaultSubscriber<AuthRole>() {
      override fun onNext(authRole: AuthRole?) {
        super.onNext(authRole)
        // A null role is ignored, which leaves the icons as they were.
        authRole?.let { authRoleSuccess(it) }
      }

      override fun onError(throwable: Throwable) {
        super.onError(throwable)
        authRoleError(throwable)
      }
    }, null)
  }

  private fun authRoleSuccess(authRole: AuthRole) {
    view.renderParentAuth(authRole.isParent)
    // Admins share the teacher icon, so isTeacher=false with isAdmin=true still shows it.
    view.renderTeacherAuth(authRole.isTeacher || authRole.isAdmin)
    LogUtil.i("isParent:${authRole.isParent},isTeacher:${authRole.isTeacher},isAdmin:${authRole.isAdmin}")
  }

  private fun authRoleError(throwable: Throwable) {
    // On failure both role icons are hidden rather than left showing an earlier state.
    view.renderParentAuth(false)
    view.renderTeacherAuth(false)
    LogUtil.e(throwable, throwable.message ?: "获取用户角色失败")
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    // Disposes the pending role request so it cannot call into the destroyed view.
    authRoleUseCase.dispose()
  }
}
