/*
 * Render callbacks the presenter uses; each flag shows or hides one verification icon.
 */
package com.landatix.musicalstories.auth.ui.auth

import com.landatix.base.ui.view.BaseView

interface AuthTypeListView : BaseView {
  fun renderRealNameAuth(isAuth: Boolean)

  fun renderParentAuth(isAuth: Boolean)

  fun renderTeacherAuth(isAuth: Boolean)
}
