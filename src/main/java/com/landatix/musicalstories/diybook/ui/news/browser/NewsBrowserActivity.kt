/*
 * Shows a web page titled by name in a toolbar and loads url into a WebView. It tags the user
 * agent with the current user's details, and page JavaScript can close the screen through the
 * "Android" bridge. The WebView's pause, resume and destroy follow the activity lifecycle.
 */
package com.landatix.musicalstories.diybook.ui.news.browser

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.musicalstories.diybook.databinding.BookActivityNewsBrowserBinding

class NewsBrowserActivity : BaseActivity() {

    @JvmField
    @Autowired
    var url: String = ""

    @JvmField
    @Autowired
    var name:String = ""

    /**
     * The first access inflates the layout and sets it as the content view, so the first use in
     * onCreate attaches the screen.
     */
    private val binding by lazy { BookActivityNewsBrowserBinding.inflate(layoutInflater).run {
        setContentView(root)
        this
    } }

    /**
     * Looked up once, on first use, from the ARouter path "/user/userProvider".
     */
    private val currentUser: UserModel by lazy {
        val navigation = ARouter.getInstance().build("/user/userProvider").navigation()
        val userProvider = navigation as UserProvider
        userProvider.getUser()
    }

    /**
     * Example: userCenterId 7, phone "123", nickname "A", avatar "x" give `
     * DIYCurrentUserInfo:{"UserCenterId":7,"UserLoginId":"123","UserName":"A","UserAvatarURL":"x"}`.
     */
    private val userInfo: String by lazy {
        " DIYCurrentUserInfo:" + "{\"UserCenterId\":" + currentUser.userCenterId +
                ",\"UserLoginId\":\"" + currentUser.phone +
                "\",\"UserName\":\""+  currentUser.nickname +
                "\",\"UserAvatarURL\":\"" + currentUser.avatar + "\"" + "}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)

        binding.toolbar.setTitle(name)

        // This appends to the existing agent rather than replacing it, and it runs before load so
        // the first request already carries it.
        binding.commonWebView.settings.userAgentString = binding.commonWebView.settings.userAgentString + userInfo + " AppPageType=Other"

        binding.commonWebView.addJavascriptInterface(this, "Android")

        binding.commonWebView.load(url)
    }

    override fun onPause() {
        super.onPause()
        binding.commonWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.commonWebView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.commonWebView.destroy()
    }

    @JavascriptInterface
    fun close(){
        finish()
    }

}
