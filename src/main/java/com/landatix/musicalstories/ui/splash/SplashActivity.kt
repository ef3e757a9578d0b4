/*
 * Runs the launch screen. It requests the storage permissions, then checks a stored
 * privacy-consent flag and shows the consent dialog if the flag is not set. Once consent is given,
 * it asks the presenter to clear old version data. The presenter then calls showAppVersion, which
 * shows a forced update dialog, an optional update dialog, or no dialog. Cancelling a dialog, or
 * having no update, leads to the default login. Login always ends in navigateInitializeActivity,
 * which picks the guide or the init screen from a first-start flag and then finishes this
 * activity.
 */
package com.landatix.musicalstories.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle


import com.allenliu.versionchecklib.callback.OnCancelListener
import com.allenliu.versionchecklib.utils.FileHelper
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
import com.landatix.base.model.UserModel
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.R
import com.landatix.musicalstories.app.App
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.model.VersionModel
import com.landatix.musicalstories.ui.appinit.AppInitializeActivity
import com.landatix.musicalstories.ui.dialog.UserPrivacyDialog
import com.landatix.musicalstories.ui.guide.GuideActivity
import com.landatix.musicalstories.utils.APPUtil
import com.landatix.musicalstories.utils.FileUtil
import com.landatix.musicalstories.utils.JsonUtil
import com.landatix.musicalstories.utils.SPUtil
import com.landatix.musicalstories.utils.VersionCompareUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {

    /**
     * These are spread into RxPermissions.request, which emits one Boolean that is true only when
     * every listed permission is granted.
     */
    var permissions: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    override fun generateInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun layoutId() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //带有FLAG_ACTIVITY_BROUGHT_TO_FRONT标记启动时直接finish
        val intent = getIntent()
        // Returning here, before the theme and permission request, keeps a relaunch with this flag
        // from starting the whole startup chain a second time.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        setTheme(R.style.AppTheme_NoActionBar_Fullscreen)
        /*申请权限*/
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(*permissions).subscribe { granted ->
            if (granted == true) {
                //已同意隐私协议则清理旧版本数据并检查版本，否则先弹出隐私协议
                val loginPrivacy: Boolean = SPUtil.get(this@SplashActivity, "userPrivacy", false) as Boolean
                if (loginPrivacy) {
                    presenter.clearVersionData()
                } else {
                    showUserPrivacy()
                }
            }
        }

    }

    private fun showUserPrivacy() {
        val instance = UserPrivacyDialog()
        // The flag is stored before continuing, so later launches go straight to clearVersionData.
        instance.onConfirmClick = {
            SPUtil.put(this@SplashActivity, "userPrivacy", true)
            instance.dismiss()
            presenter.clearVersionData()
        }
        instance.show(supportFragmentManager, "userPrivacy")
    }


    override fun showAppVersion(model: VersionModel) {
        val appVersionName: String = APPUtil.getAppVersionName(App.getContext())
        // Both comparisons are tested only for a negative result. Against mustVersion, negative
        // selects the forced path. Against version, negative selects the optional path.
        val compareVersion: Int = VersionCompareUtil.compareVersion(appVersionName, model.mustVersion)
        val compareVersion1 = VersionCompareUtil.compareVersion(appVersionName, model.version)
        val uiData: UIData = UIData.create().setDownloadUrl(model.url).setTitle("检测到新版本")

        // When both comparisons are negative, mustInfo wins, because this branch is checked first.
        if (compareVersion < 0) {
            uiData.setContent(model.mustInfo)
        } else if (compareVersion1 < 0) {
            uiData.setContent(model.info)
        }

        // An existing file at the library's download cache path is deleted before any download
        // starts.
        val file = File(FileHelper.getDownloadApkCachePath())
        if (file.exists()) {
            FileUtil.deleteFile(file)
        }
        val builder: DownloadBuilder = AllenVersionChecker.getInstance()
                .downloadOnly(uiData)
        // Cancelling the dialog still moves on to the default login, so dismissing an offered
        // update does not stall startup.
        builder.setOnCancelListener(object : OnCancelListener {
            override fun onCancel() {
                presenter.userLogin()
            }

        })
        // The builder is always created, but it is only executed in the two update cases. With no
        // newer version, startup goes straight to login without a dialog.
        when {
            compareVersion < 0 -> {
                builder.setForceUpdateListener(ForceUpdateListener {

                })
                builder.executeMission(this@SplashActivity)
            }
            compareVersion1 < 0 -> {
                builder.executeMission(this@SplashActivity)
            }
            else -> {
                presenter.userLogin()
            }
        }

    }

    /**
     * The user is kept in the UserManager singleton and also saved as JSON under the
     * "current_login_user" key.
     */
    override fun defaultLoginSuccess(user: UserModel) {
        UserManager.getInstance().setUser(user)
        SPUtil.put(this, "current_login_user", JsonUtil.toJson(user, UserModel::class.java))
    }


    override fun canShowCommand(): Boolean = false


    override fun navigateInitializeActivity() {
        // The default is true, so when the key is missing the guide screen opens. This class never
        // writes the key.
        val isFirstStart: Boolean = SPUtil.get(App.getContext(), "first_start_app", true) as Boolean
        if (isFirstStart) {
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            startActivity(Intent(this, AppInitializeActivity::class.java))
        }
        // Passing zero disables the transition animation. finish removes the splash screen from
        // the back stack.
        this.overridePendingTransition(0, 0)
        finish()

    }


}
