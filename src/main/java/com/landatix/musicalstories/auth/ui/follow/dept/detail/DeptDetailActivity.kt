/*
 * Hosts the institution detail page in a web view. onCreate builds the view and asks the presenter
 * for the page, the presenter calls back renderDetail with the final address, and page script can
 * call close or openOutLink through the object registered as Android. The web view's pause, resume
 * and destroy follow the activity's lifecycle.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.web.CommonWebView

/**
 * 机构详情页面
 */
class DeptDetailActivity : BaseMvpActivity<DeptDetailPresenter>(), DeptDetailView {

    @JvmField
    @Autowired(name = "deptId")
    var deptId: Long = 0

    private lateinit var commonWebView: CommonWebView
    override fun generateInjector() {
        TPAuthModuleKit.getInstance().plusActivity().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonWebView = CommonWebView(this)
        // Exposes this activity's @JavascriptInterface methods to page script under the name
        // Android, registered before any page is loaded.
        commonWebView.addJavascriptInterface(this, "Android")
        setContentView(commonWebView)
        initializeStateView(commonWebView, null)
        // deptId is passed on as it stands here and ends up in the page address's deptId
        // parameter.
        presenter.initialize(deptId)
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
    fun close() {
        finish()
    }

    @JavascriptInterface
    fun openOutLink(url: String) {
        // Script calls arrive on a WebView background thread, so the dialog is built on the UI
        // thread.
        runOnUiThread {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(
                String.format(
                    "即将离开%s,打开浏览器访问",
                    getString(R.string.app_name)
                )
            )
            .setPositiveButton("确定") { _, _ ->
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
            .setNegativeButton("取消", null)
            .setCancelable(false).create().show()
        }
    }

    override fun renderDetail(url: String) {
        commonWebView.load(url)
    }

}
