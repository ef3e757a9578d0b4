/*
 * Fetches the parent's certification list each time the screen resumes and tells the view which
 * state to show. The use case delivers results to a DefaultSubscriber. On success the domain
 * entities are mapped to ParentAuthModel before they reach the view. On failure the error is
 * logged and the error view is shown. The use case is disposed when the lifecycle owner is
 * destroyed.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.detail

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuth
import com.landatix.domain.interactor.tpauth.auth.parent.GetParentAuthListUseCase
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthModelDataMapper
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class ParentAuthDetailPresenter @Inject constructor(
    private val parentAuthListUseCase: GetParentAuthListUseCase,
    private val parentAuthMapper: ParentAuthModelDataMapper
) : BasePresenter<ParentAuthDetailView>() {

    /**
     * 声明周期函数
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Fetching on every resume refreshes the list each time the screen comes back to the
        // foreground, for example after the delete route closes.
        initialize()
    }

    /**
     * 业务代码
     */
    private fun initialize() {
        // The loading view stays until showContent or showErrorView replaces it.
        view.showLoadingView()
        parentAuthListUseCase.execute(object : DefaultSubscriber<List<ParentAuth>>() {
            override fun onNext(authList: List<ParentAuth>?) {
                super.onNext(authList)
                // A null emission is skipped, and in that case the loading view stays as it is.
                authList?.let { authListSuccess(it) }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                authListError(e)
            }
        }, null)
    }

    private fun authListSuccess(authList: List<ParentAuth>) {
        view.showContent()
        // Empty lists are routed to renderEmptyAuthList, so renderHasAuthList only ever receives
        // mapped, non-empty lists.
        if (authList.isEmpty()) {
            view.renderEmptyAuthList()
        } else {
            view.renderHasAuthList(parentAuthMapper.transform(authList))
        }
    }

    private fun authListError(e: Throwable) {
        // Falls back to a fixed message when the exception carries none.
        LogUtil.e(e, e.message ?: "获取家长已认证信息列表失败")
        view.showErrorView()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Ties the use case's work to the screen's lifecycle, ending it when the owner is
        // destroyed.
        parentAuthListUseCase.dispose()
    }

}
