/*
 * Loads the user's published news records and deletes chosen ones, moving a MineNewsView through
 * its loading, empty, content and error states. initialize runs the list use case and, on a
 * non-empty result, maps the domain records to models before rendering them. removeRecords sends
 * the ids to the removal use case; on success the view drops those ids, and the empty view is
 * shown when none remain. Both use cases are disposed in onDestroy.
 */
package com.landatix.musicalstories.diybook.ui.news

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord
import com.landatix.domain.interactor.diybook.news.record.GetNewsPublishedRecordListUseCase
import com.landatix.domain.interactor.diybook.news.record.RemoveNewsPublishedRecordUseCase
import com.landatix.musicalstories.diybook.mapper.news.NewsPublishedRecordModelDataMapper
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class MineNewsPresenter @Inject constructor(
    private val newsPublishedRecordListUseCase: GetNewsPublishedRecordListUseCase,
    private val removeRecordUseCase: RemoveNewsPublishedRecordUseCase,
    private val newsPublishedRecordModelDataMapper: NewsPublishedRecordModelDataMapper
) : BasePresenter<MineNewsView>() {

    fun initialize() {
        view.showLoadingView()
        val subscriber =
            object : DefaultSubscriber<List<NewsPublishedRecord>>() {
                override fun onNext(list: List<NewsPublishedRecord>?) {
                    super.onNext(list)
                    list?.let {
                        newsPublishedRecordSuccess(it)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    newPublishedRecordError(throwable)
                }
            }
        newsPublishedRecordListUseCase.execute(subscriber, null)
    }

    private fun newsPublishedRecordSuccess(records: List<NewsPublishedRecord>) {
        // An empty result goes straight to the empty view, with no mapping.
        if (records.isEmpty()) {
            view.showEmptyView()
        } else {
            val newsPersonalModels = newsPublishedRecordModelDataMapper.transform(records)
            view.showContent()
            view.renderNewsRecordList(newsPersonalModels.toMutableList())
        }
    }

    private fun newPublishedRecordError(throwable: Throwable) {
        // Falls back to a fixed message when the throwable has none.
        LogUtil.e(throwable, throwable.message ?: "加载动态记录列表失败")
        view.showErrorView()
    }

    fun removeRecords(list: MutableList<Long>) {
        view.showLoadingDialog("")
        val subscriber = object : DefaultSubscriber<Boolean>() {
            override fun onNext(isSuccess: Boolean?) {
                super.onNext(isSuccess)
                removeSuccess(list)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                removeRecordError(throwable)
            }
        }
        // Spreads the ids into the vararg form that Params.forParams takes.
        val params = RemoveNewsPublishedRecordUseCase.Params.forParams(*list.toTypedArray())
        removeRecordUseCase.execute(subscriber, params)
    }

    private fun removeSuccess(list: MutableList<Long>) {
        view.hideLoadingDialog()
        // The view must drop the items before recordListCount is read, or the count would still
        // include them.
        view.recordRemoveSuccess(list)
        if (view.recordListCount <= 0) {
            view.showEmptyView()
        }
    }

    private fun removeRecordError(throwable: Throwable) {
        // The same message goes to the log and to the alert shown to the user.
        val msg = throwable.message ?: "删除动态记录失败"
        LogUtil.e(throwable, msg)
        view.hideLoadingDialog()
        view.showAlertDialog(msg)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposes both use cases so pending results do not reach a destroyed view.
        newsPublishedRecordListUseCase.dispose()
        removeRecordUseCase.dispose()
    }

}
