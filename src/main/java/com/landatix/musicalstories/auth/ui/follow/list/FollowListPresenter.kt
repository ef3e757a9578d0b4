/*
 * Loads the parent's follow list and handles unfollowing, then tells the view which state to show.
 * initialize runs the list use case: an empty result shows the empty view, and a non-empty result
 * is mapped to models and rendered. removeFollow posts an unfollow for the entry's dept id. On
 * success it tells the view to drop that row, then reads the view's remaining count to decide
 * whether to show the empty view. Both use cases are disposed when the lifecycle owner is
 * destroyed.
 */
package com.landatix.musicalstories.auth.ui.follow.list

import androidx.lifecycle.LifecycleOwner

import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollow
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowListUseCase
import com.landatix.domain.interactor.tpauth.follow.PostParentFollowUseCase
import com.landatix.musicalstories.auth.mapper.follow.AuthFollowModelDataMapper
import com.fenmenix.common.utils.LogUtil

import javax.inject.Inject

class FollowListPresenter @Inject constructor(
    private val parentFollowListUseCase: GetParentFollowListUseCase,
    private val postFollowUseCase: PostParentFollowUseCase,
    private val authFollowModelDataMapper: AuthFollowModelDataMapper
) : BasePresenter<FollowListView>() {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposing both use cases stops pending calls from reaching a destroyed view.
        parentFollowListUseCase.dispose()
        postFollowUseCase.dispose()
    }

    fun initialize() {
        view.showLoadingView()
        val subscriber = object :DefaultSubscriber<List<ParentFollow>>(){
            override fun onNext(t: List<ParentFollow>?) {
                super.onNext(t)
                // A null result leaves the loading view as it is. Only a non-null list reaches
                // followListResult.
                t?.apply {
                    followListResult(t)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                followListError(t)
            }
        }
        // Runs with null params; the list request needs no input here.
        parentFollowListUseCase.execute(subscriber, null)
    }

    private fun followListResult(followList: List<ParentFollow>) {
        if(followList.isEmpty()){
            view.showEmptyView()
        }else {
            view.showContent()
            val models = authFollowModelDataMapper.transform(followList)
            view.renderFollowListView(models)
        }
    }

    private fun followListError(throwable: Throwable) {
        // Uses the throwable's own message when there is one, else a fixed text.
        LogUtil.e(throwable, throwable.message ?: "获取家长关注列表信息失败")
        view.showErrorView()
    }

    /**
     * 取消关注
     */
    fun removeFollow(model: ParentFollowModel) {
        view.showLoadingDialog("")
        val subscriber = object :DefaultSubscriber<Boolean>(){
            override fun onNext(t: Boolean?) {
                super.onNext(t)
                // Runs on any onNext, even a null or false value, using the model captured from
                // the call.
                removeFollowResult(model)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                removeFollowError(t)
            }
        }
        // The false flag makes this an unfollow request for model.dept.id.
        postFollowUseCase.execute(subscriber , PostParentFollowUseCase.Params.forParams(model.dept.id, false))
    }

    private fun removeFollowResult(followModel: ParentFollowModel){
        view.hideLoadingDialog()
        view.showAlertToast("取消关注成功")
        view.followRemoveSuccess(followModel)
        // followListCount is read after followRemoveSuccess, so it already reflects the removed
        // row. Example: removing the last row gives 0 and shows the empty view.
        if(view.followListCount <= 0){
            view.showEmptyView()
        }
    }


    private fun removeFollowError(throwable: Throwable) {
        // The same message is logged and shown in the alert dialog.
        val errorMsg = throwable.message ?: "关注或取消关注失败"
        LogUtil.e(throwable, errorMsg)
        view.hideLoadingDialog()
        view.showAlertDialog(errorMsg)
    }
}
