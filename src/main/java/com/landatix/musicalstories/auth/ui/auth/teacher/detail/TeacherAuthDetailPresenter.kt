/*
 * Loads the user's teacher certifications and submits a certification request, reporting both
 * results back to TeacherAuthDetailView. initialize drives the loading, content and error states.
 * teacherAuth shows a loading dialog, and after any emitted result it calls initialize again so
 * the screen re-renders. Both use cases are disposed when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.auth.ui.auth.teacher.detail

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuth
import com.landatix.domain.interactor.tpauth.auth.teacher.GetTeacherAuthListUseCase
import com.landatix.domain.interactor.tpauth.auth.teacher.PostTeacherAuthUseCase
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthModelDataMapper
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class TeacherAuthDetailPresenter @Inject constructor(
    private val teacherAuthUseCase: GetTeacherAuthListUseCase,
    private val postTeacherAuthUseCase: PostTeacherAuthUseCase,
    private val teacherAuthMapper: TeacherAuthModelDataMapper
):BasePresenter<TeacherAuthDetailView>(){
    fun initialize(){
        view.showLoadingView()
        // A null list is ignored, so neither the content view nor the error view is shown for it.
        teacherAuthUseCase.execute(object :DefaultSubscriber<List<TeacherAuth>>(){
            override fun onNext(list: List<TeacherAuth>?) {
                super.onNext(list)
                list?.let { authListSuccess(it) }
            }
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                authListError(throwable)
            }
        },null)
    }
    private fun authListSuccess(list: List<TeacherAuth>){
        view.showContent()
        // An empty list goes to renderEmptyAuthList. Only non-empty lists are mapped to
        // TeacherAuthModel.
        if (list.isEmpty()){
            view.renderEmptyAuthList()
        }else{
            view.renderHasAuthList(teacherAuthMapper.transform(list))
        }
    }
    private fun authListError(throwable: Throwable){
        LogUtil.e(throwable,throwable.message?:"获取教师已认证信息列表失败")
        view.showErrorView()
    }
    fun teacherAuth(){
        view.showLoadingDialog("")
        postTeacherAuthUseCase.execute(object :DefaultSubscriber<Boolean>(){
            // Any emitted value, whether true or false, is handled by authSuccess.
            override fun onNext(isAuthSuccess: Boolean?) {
                super.onNext(isAuthSuccess)
                authSuccess()
            }
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                authError(throwable)
            }
        },null)
    }
    /**
     * Calls initialize again to refetch the list, which moves the view back to its loading state.
     */
    private fun authSuccess(){
        view.hideLoadingDialog()
        initialize()
    }
    private fun authError(throwable: Throwable){
        // Uses the throwable's message when present, otherwise a fixed fallback text, for both the
        // log and the alert.
        val message = throwable.message?:"认证失败"
        LogUtil.e(throwable,message)
        view.hideLoadingDialog()
        view.showAlertDialog(message)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        postTeacherAuthUseCase.dispose()
        teacherAuthUseCase.dispose()
    }
}
