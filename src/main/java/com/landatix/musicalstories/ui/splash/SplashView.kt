/*
 * Defines the callbacks through which the splash presenter drives the update prompt, user storage
 * and navigation.
 */
package com.landatix.musicalstories.ui.splash

import com.landatix.base.model.UserModel
import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.model.VersionModel

interface SplashView : BaseView {

    fun showAppVersion(model: VersionModel)

    fun defaultLoginSuccess(user: UserModel)

    fun navigateInitializeActivity()

}
