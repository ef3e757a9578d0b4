/*
 * Fetches a count of new comments through an injected use case and reports it to a
 * ProviderCallback. init has to run first, because it fills the lazily injected use case.
 * getNewComment then builds a subscriber that forwards the count or error, starts the use case and
 * returns it to the caller.
 */
package com.landatix.musicalstories.diybook.provider

import android.content.Context
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.book.BookCommentProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentNewCommentCountUseCase
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import dagger.Lazy
import javax.inject.Inject

class BookCommentProviderImpl : BookCommentProvider {

    @Inject
    @JvmField
    var newCommentCountUseCase: Lazy<GetMineCommentNewCommentCountUseCase>? = null

    override fun init(context: Context?) {
        // Fills newCommentCountUseCase; until this runs the field stays null, and getNewComment
        // starts nothing and returns null.
        DiyBookModuleKit.getInstance().providerPlus().inject(this)
    }

    override fun getNewComment(callback: ProviderCallback<Long>): UseCase<*, *>? {
        val subscriber = object : DefaultSubscriber<Long?>() {

            override fun onNext(t: Long?) {
                super.onNext(t)
                // A null count is reported to the callback as 0.
                callback.success(t ?: 0L)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                callback.error(throwable.message ?: "获取新的评论数失败")
            }
        }
        newCommentCountUseCase?.get().let {
            it?.execute(subscriber, null)
            return it
        }

    }
}
