/*
 * Shows a web page in a CommonWebView built in code, with the current user's details and an "
 * AppPageType=Other" marker appended to the user agent. The activity registers itself with page
 * scripts under the name "Android", so a page can call close() to finish it. The url is injected
 * by ARouter before onCreate, and the WebView's pause, resume and destroy follow the activity's
 * lifecycle.
 */
package com.landatix.musicalstories.diybook.ui.comment

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.activity.BaseActivity
import com.landatix.web.CommonWebView

class CommentDetailActivity : BaseActivity() {
    @Autowired(name = "url")
    @JvmField
    @Suppress("PropertyName")
    var url: String = ""

    private val currentUser: UserModel by lazy {
        (ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider).getUser()
    }
    /**
     * Values are concatenated as they are, not escaped. UserCenterId is left unquoted and the
     * other fields are quoted, with a leading space to separate it from the existing agent text;
     * for example, id 42 gives ` {"DIYCurrentUserInfo":{"UserCenterId":42,"UserLoginId":"…",…}}`.
     */
    private val userInfo:String by lazy {
        " {\"DIYCurrentUserInfo\":{\"UserCenterId\":" + currentUser.userCenterId
            .toString() + ",\"UserLoginId\":" + "\"" + currentUser.phone + "\","
            .toString() + "\"UserName\":" + "\"" + currentUser.nickname + "\","
            .toString() + "\"UserAvatarURL\":" + "\"" + currentUser.avatar + "\"" + "}}"
    }

    private lateinit var commonWebView: CommonWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        commonWebView = CommonWebView(this)
        // The agent is set before load so that the first request carries it; this is also where
        // the user is first resolved through the provider.
        commonWebView.settings.userAgentString = commonWebView.settings.userAgentString + userInfo + " AppPageType=" +
                "Other"
        // The interface is registered before load so that scripts on the first page can already
        // reach Android.close().
        commonWebView.addJavascriptInterface(this,"Android")
        setContentView(commonWebView)
        commonWebView.load(url)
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

    @JavascriptInterface
    fun close(){
        finish()
    }
}
