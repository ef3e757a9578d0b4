/*
 * Shows a shared work's web page in a web view that the activity builds itself, and lets the
 * page's script close the activity. onCreate creates the web view, appends the current user's
 * details as JSON plus an AppPageType marker to its user agent, and shows it. It then asks the
 * presenter to resolve the address, and the presenter answers through renderWorkRule, which loads
 * it. The web view is paused, resumed and destroyed together with the activity.
 */
package com.landatix.musicalstories.diybook.ui.work.browser

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.web.CommonWebView

/**
 * @description 作品分享详情
 */
class WorkBrowserActivity : BaseMvpActivity<WorkBrowserPresenter>(), WorkBrowserView {

    /**
     * Resolved through the router on first access, which happens when onCreate builds userInfo.
     */
    private val currentUser : UserModel by lazy {
        val userProvider = ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider
        userProvider.getUser()

    }

    /**
     * Starts with a space so it stays apart from the default user agent text; UserCenterId is
     * written as a bare number, the other three values as quoted strings.
     */
    private val userInfo : String by lazy {
        StringBuilder().append(" {\"DIYCurrentUserInfo\":{")
            .append("\"UserCenterId\":").append(currentUser.getUserCenterId()).append(",")
            .append("\"UserLoginId\":\"").append(currentUser.phone).append("\",")
            .append("\"UserName\":\"").append(currentUser.nickname).append("\",")
            .append("\"UserAvatarURL\":\"").append(currentUser.avatar).append("\"")
            .append("}}").toString()
    }

    private lateinit var commonWebView : CommonWebView

    @JvmField
    @Autowired
    var workRecordId : Long = 0

    /**
     * When non-empty, the presenter loads this directly and never looks up workRecordId.
     */
    @JvmField
    @Autowired
    var url : String = ""


    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    /**
     * Page script reaches this as Android.close(), because onCreate registers the activity under
     * the name "Android".
     */
    @JavascriptInterface
    public fun close(){
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        commonWebView = CommonWebView(this)
        // Set before the presenter triggers any load, so the first request already carries the
        // user details.
        commonWebView.settings.userAgentString = commonWebView.settings.userAgentString + userInfo + " AppPageType=HomeWork"
        commonWebView.addJavascriptInterface(this, "Android")
        setContentView(commonWebView)

        // Must run before presenter.initialize, because initialize immediately asks the view to
        // show its loading state.
        initializeStateView(commonWebView, null)
        presenter.initialize(workRecordId, url)
    }

    override fun onPause() {
        super.onPause()
        commonWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        commonWebView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        commonWebView.destroy()
    }

    override fun renderWorkRule(url : String) {
        commonWebView.load(url)
    }
}
