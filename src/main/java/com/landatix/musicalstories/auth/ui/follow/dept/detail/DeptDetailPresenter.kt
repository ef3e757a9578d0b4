/*
 * Builds the institution detail address in two chained asynchronous steps: fetch the configured
 * training URL, then fetch the user's roles for the institution, and only then hand the combined
 * address to the view. The loading view shows first, and either failure switches to the error
 * view. The role request's use case is kept so it can be disposed when the lifecycle owner is
 * destroyed.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.detail

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.model.config.ConfigureUrlModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.config.ConfigureProvider
import com.landatix.base.provider.tpauth.auth.AuthRoleProvider
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.interactor.base.UseCase
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class DeptDetailPresenter @Inject constructor() :
    BasePresenter<DeptDetailView>() {
    private var trainUrl = ""
    /**
     * Held only so onDestroy can dispose it; the configuration request is not tracked.
     */
    private var authRoleUseCase: UseCase<*, *>? = null

    fun initialize(deptId: Long) {
        getTrainUrl(deptId)
    }

    private fun getTrainUrl(deptId: Long) {
        view.showLoadingView()

        val provider = ARouter.getInstance()
            .build("/app/configure")
            .navigation() as ConfigureProvider
        provider.getConfigure(object : ProviderCallback<ConfigureUrlModel> {
            override fun success(data: ConfigureUrlModel) {
                // trainUrl must be stored before the role request starts, since combinationUrl
                // reads it in that request's callback.
                trainUrl = data.trainUrl
                getDeptRole(deptId)
            }

            override fun error(msg: String) {
                view.showErrorView()
            }
        })
    }

    private fun getDeptRole(deptId: Long) {

        val authRoleProvider = ARouter.getInstance().build("/tpAuth/authRoleProvider")
            .navigation() as AuthRoleProvider
        authRoleUseCase = authRoleProvider.getAuthRole(deptId, object : ProviderCallback<AuthRoleModel> {
            override fun success(data: AuthRoleModel) {
                view.showContent()
                val url = combinationUrl(trainUrl, deptId, data)
                view.renderDetail(url)
            }

            override fun error(msg: String) {
                view.showErrorView()
            }
        })
    }

    private fun combinationUrl(url: String?, deptId: Long, role: AuthRoleModel): String {
        // userTypes always starts with 1. For example, a teacher who is also a parent gives 1,2,3,
        // so deptId 5 yields trainUrl?deptId=5&userTypes=1,2,3.
        val userType = StringBuilder()
        userType.append(1)
        if (role.isAdmin || role.isTeacher) {
            userType.append(",").append(2)
        }
        if (role.isParent) {
            userType.append(",").append(3)
        }

        var url = "$url?deptId=$deptId&userTypes=$userType"

        LogUtil.i("加载网页地址：$url")
        return url
    }


    override fun onDestroy(owner: LifecycleOwner) {
        authRoleUseCase?.dispose()
        authRoleUseCase = null
        super.onDestroy(owner)
    }
}
