/*
 * Loads the departments for a city and district, and follows or unfollows one department,
 * reporting each result to LocationDeptListView. initialize shows the loading state and runs the
 * list use case. Success goes to the empty or content state and failure to the error state.
 * addOrRemoveFollow sends the department id and an add flag. On success it hands the view a
 * replacement model with the opposite follow state. Both use cases are released in onDestroy.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.locationdept

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.model.book.follow.ParentFollowRelateModel
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollow
import com.landatix.domain.interactor.tpauth.follow.GetLocationDeptListUseCase
import com.landatix.domain.interactor.tpauth.follow.PostParentFollowUseCase
import com.landatix.musicalstories.auth.mapper.follow.AuthFollowModelDataMapper
import com.fenmenix.common.utils.LogUtil
import java.util.ArrayList
import javax.inject.Inject

/**
 * 同一个地区的部门列表
 */
class LocationDeptListPresenter @Inject constructor(
    private val locationDeptListUseCase: GetLocationDeptListUseCase,
    private val postFollowUseCase: PostParentFollowUseCase,
    private val authFollowModelDataMapper: AuthFollowModelDataMapper
) : BasePresenter<LocationDeptListView>() {

    /**
     * 初始化 部门列表
     */
    fun initialize(cityName: String, districtName: String) {
        view.showLoadingView()
        locationDeptListUseCase.execute(object : DefaultSubscriber<List<ParentFollow>>() {
            override fun onNext(list: List<ParentFollow>?) {
                super.onNext(list)
                // A null list reaches neither branch, so the loading state stays on screen.
                list?.let { locationDeptResult(it) }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                locationDeptError(throwable)
            }
        }, GetLocationDeptListUseCase.Params.forParams(cityName, districtName))
    }

    private fun locationDeptResult(list: List<ParentFollow>) {
        // An empty result shows the empty state without calling render, so the adapter keeps
        // whatever data it had before.
        if (list.isEmpty()) {
            view.showEmptyView()
        } else {
            view.showContent()
            view.renderLocalDeptListView(authFollowModelDataMapper.transform(list))
        }
    }

    private fun locationDeptError(throwable: Throwable) {
        LogUtil.e(throwable, throwable.message ?: "获取城市中的部门列表失败")
        view.showErrorView()
    }


    /**
     * 添加或则取消关注
     */
    fun addOrRemoveFollow(model: ParentFollowModel) {
        view.showLoadingDialog("")
        // The second parameter is true when model.follow is null, so an unfollowed department is
        // followed and a followed one is unfollowed.
        postFollowUseCase.execute(object : DefaultSubscriber<Boolean>() {
            override fun onNext(aBoolean: Boolean?) {
                super.onNext(aBoolean)
                addOrRemoveFollowResult(model)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                addOrRemoveFollowError(throwable)
            }
        }, PostParentFollowUseCase.Params.forParams(
            model.dept.id,
            model.follow == null
        )
        )
    }

    private fun addOrRemoveFollowResult(model: ParentFollowModel) {
        view.hideLoadingDialog()
        // The check uses the model as it was before the request; a null follow means the
        // department has just been followed.
        if (model.follow == null) { // 关注
            // The new relation is built from the department id, 1, an empty list and 0. Auth is
            // carried over unchanged.
            val followModel = ParentFollowModel(
                model.dept,
                ParentFollowRelateModel(model.dept.id, 1, ArrayList(), 0),
                model.auth
            )
            view.addOrRemoveFollowSuccess(followModel)
            view.showAlertToast("关注成功")
        } else {
            // Unfollowing drops the relation but keeps the auth, so the item's button still takes
            // the cancel-auth path.
            val followModel = ParentFollowModel(model.dept, null, model.auth)
            view.addOrRemoveFollowSuccess(followModel)
            view.showAlertToast("取消关注成功")
        }
    }

    private fun addOrRemoveFollowError(throwable: Throwable) {
        // A throwable without a message falls back to a fixed text for the log and the dialog.
        val msg = if (throwable.message == null) "关注或取消关注失败" else throwable.message
        LogUtil.e(throwable, msg)
        view.hideLoadingDialog()
        view.showAlertDialog(msg)
    }

    /**
     * Both use cases are disposed when the lifecycle owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        locationDeptListUseCase.dispose()
        postFollowUseCase.dispose()
    }
}
