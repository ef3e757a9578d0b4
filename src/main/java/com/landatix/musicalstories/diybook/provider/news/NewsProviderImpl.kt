/*
 * Fetches department news for a department id and user type through an injected use case, maps it
 * to DeptNewsModel and reports it to a ProviderCallback. init has to run before getNews, because
 * both injected fields start as null and are only filled by the module's injector. getNews starts
 * the use case with its subscriber and returns it, or returns null when injection has not
 * happened.
 */
package com.landatix.musicalstories.diybook.provider.news

import android.content.Context
import com.landatix.base.model.book.news.DeptNewsModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.book.news.NewsProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.entity.bean.diybook.news.DeptNews
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.diybook.news.GetDeptNewsUseCase
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.mapper.news.DeptNewsModelDataMapper
import dagger.Lazy
import javax.inject.Inject

class NewsProviderImpl : NewsProvider {

    @Inject
    @JvmField
    var deptNewsModelDataMapper: Lazy<DeptNewsModelDataMapper>? = null

    @Inject
    @JvmField
    var deptNewsUseCase: Lazy<GetDeptNewsUseCase>? = null

    override fun getNews(
            deptId: Long, userType: String, callback: ProviderCallback<DeptNewsModel>
    ): UseCase<*, *>? {
        val subscriber: DefaultSubscriber<DeptNews?> = object : DefaultSubscriber<DeptNews?>() {

            override fun onNext(deptNews: DeptNews?) {
                super.onNext(deptNews)
                // The callback receives success only when the mapper is injected and transform
                // gives a non-null model; otherwise this emission reports nothing.
                deptNewsModelDataMapper?.let {
                    it.get()?.transform(deptNews!!)?.let { model ->
                        callback.success(model)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // Falls back to a fixed message when the throwable carries none.
                callback.error(throwable.message ?: "获取部门动态失败")
            }
        }
        deptNewsUseCase?.get().let {
            it?.execute(subscriber, GetDeptNewsUseCase.Params.forParams(deptId, userType))
            return it
        }
    }

    override fun init(context: Context?) {
        DiyBookModuleKit.getInstance().providerPlus().inject(this)
    }
}
