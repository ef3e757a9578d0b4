/*
 * Adds one callback the presenter invokes after a successful verification request.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm

import com.landatix.base.ui.view.BaseView

interface ParentAuthConfirmView : BaseView {
  fun authSuccess()
}
