/*
 * Start-up screen that shows a splash view and passes the current login state to its presenter.
 * When the presenter calls navigateMain, it opens MainActivity on its home tab. generateInjector
 * injects this activity through the app's activity component.
 */
package com.landatix.musicalstories.ui.appinit

import android.os.Bundle
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.databinding.ActivityInitializeBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.navigation.Navigator
import com.landatix.musicalstories.ui.main.MainActivity

class AppInitializeActivity : BaseMvpActivity<AppInitializePresenter>(), AppInitializeView {
    override fun generateInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this)
    }

    /**
     * Inflating also sets the content view, so the first access of binding in onCreate is what
     * puts the layout on screen.
     */
    private val binding by lazy {
        ActivityInitializeBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeStateView(binding.ivSplash, null)

        presenter.initialize(UserManager.getInstance().isLogged)
    }

    override fun navigateMain() {
        val navigator = Navigator()
        navigator.navigateToMain(this, MainActivity.INDEX_HOME)
    }

    /**
     * Always false, so this screen opts out of whatever the base class gates on this check.
     */
    override fun canShowCommand(): Boolean {
        return false
    }
}
