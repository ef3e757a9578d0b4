/*
 * Runs the startup sequence behind the splash screen. Old version data is cleared on an IO thread,
 * then the app version is fetched. The view either shows an update dialog or calls userLogin. Both
 * login success and login failure lead to navigation.
 */
package com.landatix.musicalstories.ui.splash

import androidx.lifecycle.LifecycleOwner

import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.app.AppVersion
import com.landatix.domain.entity.bean.user.User
import com.landatix.domain.interactor.GetVersion
import com.landatix.domain.interactor.user.UserDefaultLoginUseCase
import com.landatix.musicalstories.app.App
import com.landatix.musicalstories.mapper.VersionModelDataMapper
import com.landatix.musicalstories.mapper.user.UserModelDataMapper
import com.landatix.musicalstories.utils.AppVersionUpdateClearDataUtil
import com.fenmenix.common.utils.LogUtil

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SplashPresenter @Inject constructor(

        private val appVersionUseCase: GetVersion,
        private val defaultLoginUseCase: UserDefaultLoginUseCase,
        private val versionModelDataMapper: VersionModelDataMapper,
        private val userModelDataMapper: UserModelDataMapper
) : BasePresenter<SplashView>() {

    fun clearVersionData() {
        // The clear work runs inside a Flowable subscribed on the IO scheduler. It emits a single
        // true and completes, and the result is delivered on the main thread.
        Flowable.create({ emitter: FlowableEmitter<Boolean> ->
            AppVersionUpdateClearDataUtil.clear(App.getContext())
                    emitter.onNext(true)
                    emitter.onComplete()

                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DefaultSubscriber<Boolean>() {
                    override fun onNext(t: Boolean?) {
                        super.onNext(t)
                        checkAppVersion()
                    }

                    // An error while clearing still leads to the version check, so the sequence
                    // continues either way.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        checkAppVersion()
                    }
                })
    }

    /*获取版本信息*/
    private fun checkAppVersion() {
        appVersionUseCase.execute(object : DefaultSubscriber<AppVersion>() {
            override fun onNext(entity: AppVersion?) {
                super.onNext(entity)
                val model = versionModelDataMapper.transform(entity)
                // From here the view decides what happens next. When it shows no dialog, it calls
                // userLogin itself.
                view.showAppVersion(model)
            }

            // On failure the error is logged and startup goes on with the default login.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                LogUtil.e(throwable, throwable.message ?: "获取版本信息失败.")
                userLogin()
            }
        }, null)
    }

    fun userLogin() {
        defaultLoginUseCase.execute(object : DefaultSubscriber<User>() {
            // The user is stored through the view before navigating, because
            // navigateInitializeActivity finishes the activity.
            override fun onNext(user: User) {
                super.onNext(user)
                view.defaultLoginSuccess(userModelDataMapper.transform(user))
                view.navigateInitializeActivity()
            }
            override fun onError(t: Throwable) {
                super.onError(t)
                // On failure, navigation still happens, but no user is stored.
                view.navigateInitializeActivity()
            }
        }, null)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Both use cases are disposed together with the lifecycle owner.
        appVersionUseCase.dispose()
        defaultLoginUseCase.dispose()
    }


}
