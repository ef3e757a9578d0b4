/*
 * Runs the local work-book list screen through three use cases: loading the list, removing a book
 * and copying a book. Each result is turned into calls on WorkBookListView. Every public action
 * first shows a loading view or dialog. Its DefaultSubscriber then sends onNext to a success
 * helper and onError to an error helper, and both helpers log failures. Loading fills the three
 * status counters and either the empty view or the mapped BookModels. Removal recomputes one
 * counter from the view's current item count. All three use cases are disposed when the lifecycle
 * owner is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.list.work.local

import androidx.lifecycle.LifecycleOwner

import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.book.BookPage
import com.landatix.domain.entity.bean.diybook.work.WorkListBusiness
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.book.CopyBookUseCase
import com.landatix.domain.interactor.diybook.book.RemoveBookUseCase
import com.landatix.domain.interactor.diybook.work.GetWorkListUseCase
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import com.landatix.musicalstories.diybook.model.work.WorkType
import com.fenmenix.common.utils.LogUtil

import javax.inject.Inject

class WorkBookListPresenter @Inject constructor(
    private val workListUseCase: GetWorkListUseCase,
    private val removeBookUseCase: RemoveBookUseCase,
    private val copyBookUseCase: CopyBookUseCase,
    private val bookModelDataMapper: BookDataMapper,
    private val bookPageModelMapper: BookPageDataMapper
) : BasePresenter<WorkBookListView>() {
    //初始化绘本列表
    fun initialize(workType: WorkType, workStatus: WorkStatus) {
        getView().showLoadingView()
        // Each call uses REFRESH_INITIALIZE with a fixed 0L, so this method only does the initial
        // load.
        workListUseCase.execute(
            object : DefaultSubscriber<WorkListBusiness?>() {
                override fun onNext(workListBusiness: WorkListBusiness?) {
                    super.onNext(workListBusiness)
                    // A null business object is ignored, so neither the success nor the error path
                    // runs.
                    workListBusiness?.let {
                        workListSuccess(it)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    workListError(throwable)
                }
            },
            GetWorkListUseCase.Params.forParams(
                workType.value,
                workStatus.value,
                RefreshType.REFRESH_INITIALIZE,
                0L
            )
        )
    }

    /**
     * The counters are rendered before the empty check, so they update even when there are no
     * books.
     */
    private fun workListSuccess(workListBusiness: WorkListBusiness) {
        getView().renderReadyWorkCount(workListBusiness.workCount.readyCount)
        getView().renderStartingWorkCount(workListBusiness.workCount.startingCount)
        getView().renderEndWorkCount(workListBusiness.workCount.endCount)

        // A null or empty book list both show the empty view. Otherwise the books are mapped to
        // BookModel and passed on together with existMediaBookIds.
        if (workListBusiness.books.isNullOrEmpty())
            getView().showEmptyView()
        else {
            getView().showContent()
            getView().renderWorkList(
                bookModelDataMapper.transform(workListBusiness.books),
                workListBusiness.existMediaBookIds
            )
        }
    }

    private fun workListError(throwable: Throwable) {
        getView().showErrorView()
        // Falls back to a fixed message when the throwable has none.
        LogUtil.e(throwable, throwable.message ?: "获取book列表失败")
    }

    fun remove(book: BookModel) {
        getView().showLoadingDialog("删除中...")
        // book.id must be non-null because the params are built with book.id!!.
        removeBookUseCase.execute(
            object : DefaultSubscriber<Boolean>() {
                // removeBookSuccess runs for any emitted value, including false or null.
                override fun onNext(t: Boolean?) {
                    super.onNext(t)
                    removeBookSuccess(book)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    removeBookError(throwable)
                }
            },
            RemoveBookUseCase.Params.forParams(book.id!!)
        )
    }

    /**
     * Order matters here: workRemoveSuccess lets the view drop the item first, so getListWorkCount
     * returns the size after removal. For example, 3 items with one removed renders 2.
     */
    private fun removeBookSuccess(book: BookModel) {
        getView().hideLoadingDialog()
        getView().workRemoveSuccess(book)

        val count = getView().getListWorkCount().toLong()

        // A recordId of 0 or less counts as a ready work; any other value counts as starting. For
        // example, recordId 0 with one book left calls renderReadyWorkCount(1).
        if (book.recordId <= 0)
            getView().renderReadyWorkCount(count)
        else
            getView().renderStartingWorkCount(count)

        // Removing the last book gives a count of 0 and shows the empty view.
        if (count <= 0)
            getView().showEmptyView()
    }

    /**
     * Unlike a copy failure, a removal failure is shown to the user as a toast.
     */
    private fun removeBookError(throwable: Throwable) {
        getView().hideLoadingDialog()
        val msg = throwable.message ?: "删除book失败"
        getView().showAlertToast(msg)
        LogUtil.e(throwable, msg)
    }

    fun copyBook(book: BookModel) {
        getView().showLoadingDialog("正在复制...")
        copyBookUseCase.execute(
            object : DefaultSubscriber<List<BookPage>?>() {
                override fun onNext(diyBookList: List<BookPage>?) {
                    super.onNext(diyBookList)
                    // A null page list skips copyBookSuccess.
                    diyBookList?.let {
                        copyBookSuccess(book, diyBookList)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    copyBookError(throwable)
                }
            },
            CopyBookUseCase.Params.forParams(book.id!!)
        )
    }

    /**
     * The copied pages are mapped to BookPageModel and handed to the view together with the source
     * book.
     */
    private fun copyBookSuccess(book: BookModel, diyBookList: List<BookPage>) {
        getView().hideLoadingDialog()
        getView().workCopySuccess(book, bookPageModelMapper.transform(diyBookList))
    }

    /**
     * A copy failure only hides the dialog and logs; no message is shown to the user.
     */
    private fun copyBookError(throwable: Throwable) {
        getView().hideLoadingDialog()
        LogUtil.e(throwable, throwable.message ?: "复制book失败")
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        this.workListUseCase.dispose()
        this.removeBookUseCase.dispose()
        this.copyBookUseCase.dispose()
    }
}
