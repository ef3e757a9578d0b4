package com.landatix.musicalstories.ui.appinit

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.book.BookCommentProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.MessageUnReadCountEntity
import com.landatix.domain.entity.bean.OtherInfoEntity
import com.landatix.domain.entity.business.CommonSettingsBusiness
import com.landatix.domain.interactor.GetCommonSettings
import com.landatix.domain.interactor.GetOtherInfo
import com.landatix.domain.interactor.PostMessageReadRecord
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase
import com.landatix.domain.interactor.init.InitUseCase
import com.landatix.musicalstories.manager.AnimationVersionHasUpdate
import com.landatix.musicalstories.manager.MessageUnCountManager
import com.landatix.musicalstories.manager.NewCommentCountUpdate
import com.landatix.musicalstories.manager.OtherInfoManager
import com.landatix.musicalstories.manager.ShareSettingsManager
import com.landatix.musicalstories.manager.UserManager
import com.landatix.musicalstories.mapper.MessageUnReadCountModelDataMapper
import com.landatix.musicalstories.mapper.SettingsModelDataMapper
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AppInitializePresenter @Inject constructor(
    private val initUseCase: InitUseCase,
    private val getOtherInfo: GetOtherInfo,
    private val getCommonSettingsUseCase: GetCommonSettings,
    private val postMessageReadRecord: PostMessageReadRecord,
    private var checkDataVersionUseCase: CheckDataVersionUseCase,
    private val settingsModelDataMapper: SettingsModelDataMapper,
    private val messageUnReadCountModelDataMapper: MessageUnReadCountModelDataMapper
) : BasePresenter<AppInitializeView>() {

    fun initialize(isLogged: Boolean) {
        view.showLoadingView()
        initUseCase.execute(InitSubscriber(), InitUseCase.Params.forParams(isLogged))
    }

    private fun getSettings() {
        getCommonSettingsUseCase.execute(object : DefaultSubscriber<CommonSettingsBusiness>() {

            override fun onNext(business: CommonSettingsBusiness?) {
                super.onNext(business)

                val settingsEntity = business!!.shareSettings

                if (settingsEntity != null) {
                    ShareSettingsManager.getInstance()
                        .setShareSettings(settingsModelDataMapper.transform(settingsEntity))
                }
            }

            override fun onComplete() {
                super.onComplete()
                getOtherInfo()
            }

        }, null)
    }

    private fun getOtherInfo() {
        getOtherInfo.execute(object : DefaultSubscriber<OtherInfoEntity>() {
            override fun onNext(t: OtherInfoEntity?) {
                super.onNext(t)
                OtherInfoManager.getInstance().communityUrl = t!!.communityUrl
                OtherInfoManager.getInstance().giftCardUrl = t.giftCardUrl
                OtherInfoManager.getInstance().orderUrl = t.orderUrl
                OtherInfoManager.getInstance().roleId = t.roleId
                OtherInfoManager.getInstance().roleName = t.roleName
            }

            override fun onComplete() {
                super.onComplete()
                uploadMessageRecord()
            }
        }, null)
    }

    fun uploadMessageRecord() {
        postMessageReadRecord.execute(object : DefaultSubscriber<List<MessageUnReadCountEntity>>() {
            override fun onNext(t: List<MessageUnReadCountEntity>?) {
                super.onNext(t)
                val models = messageUnReadCountModelDataMapper.transform(t)
                MessageUnCountManager.getInstance().setUnReadMessageCount(models)
                // 未读消息设置
                EventBus.getDefault().postSticky(MessageUnCountManager.getInstance())
                view.navigateMain()
            }
        }, null)
    }

    private fun getAnimationVersionHasUpdate() {
        if (UserManager.getInstance().isLogged) {
            checkDataVersionUseCase.execute(object : DefaultSubscriber<Boolean>() {
                override fun onNext(isNewVersion: Boolean) {
                    super.onNext(isNewVersion)
                    val hasUpdate = AnimationVersionHasUpdate()
                    hasUpdate.isHasVersionUpdate = isNewVersion
                    LogUtil.i("动画是否有新版本：$isNewVersion")
                    //动画资源是否需要更新
                    EventBus.getDefault().postSticky(hasUpdate)
                }
            },
                CheckDataVersionUseCase.Params.forParams("CutScenes"))
        }
    }

    /**
     * 获取最新评论数量
     */
    fun getNewCommentCount() {
        val bookCommentProvider = ARouter.getInstance().build("/book/commentProvider")
            .navigation() as BookCommentProvider
        bookCommentProvider.getNewComment(object : ProviderCallback<Long> {
            override fun success(count: Long) {
                val commentCountUpdate = NewCommentCountUpdate()
                commentCountUpdate.isHasNewComment = count > 0
                EventBus.getDefault().postSticky(commentCountUpdate)
            }

            override fun error(msg: String) {

            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        initUseCase.dispose()
        checkDataVersionUseCase.dispose()
    }

    private inner class InitSubscriber : DefaultSubscriber<Boolean>() {

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.showContent()
            if (UserManager.getInstance().isLogged) {
                getSettings()
                getAnimationVersionHasUpdate()
            } else {
                view.navigateMain()
            }
        }

        override fun onComplete() {
            super.onComplete()
            view.showContent()
            if (UserManager.getInstance().isLogged) {
                getSettings()
                getAnimationVersionHasUpdate()
                // 获取最新评论数量
                getNewCommentCount()
            } else {
                view.navigateMain()
            }
        }
    }
}
