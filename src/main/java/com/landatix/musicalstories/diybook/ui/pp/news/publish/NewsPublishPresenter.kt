/*
 * Loads the publisher's auth entries and posts a news item built from book parts. initialize gets
 * a provider from the router, fetches the auth list, keeps entries with role 4 and renders them if
 * any remain. postNews checks the publish time read from the view and builds one part parameter
 * per book, either one per combination entry or one for a single book. It then runs the post use
 * case, whose result hides the loading dialog and reports success or the error. Both use cases are
 * disposed in onDestroy.
 */
package com.landatix.musicalstories.diybook.ui.pp.news.publish

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.auth.TeacherAuthProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.diybook.news.PostNewsUseCase
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookDetailModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class NewsPublishPresenter @Inject constructor(private val postNewsUseCase: PostNewsUseCase) :
    BasePresenter<NewsPublishView>() {

    /**
     * Held so the auth-list request can be disposed in onDestroy.
     */
    private var authListUseCase: UseCase<*, *>? = null

    fun initialize() {
        view.showLoadingDialog("")
        authListUseCase = (ARouter.getInstance().build(
            "/tpAuth/teacherAuthProvider"
        ).navigation() as TeacherAuthProvider).getAuthList(object :
            ProviderCallback<List<TeacherAuthModel>> {
            override fun success(data: List<TeacherAuthModel>) {
                view.hideLoadingDialog()
                val authList = data.filter {
                    it.relate.role == 4
                }.toMutableList<TeacherAuthModel>()
                // An empty filtered list leaves the view unrendered; the loading dialog is hidden
                // either way.
                authList?.let {
                    if (it.isNotEmpty()) {
                        view.renderView(it)
                    }
                }
            }

            override fun error(msg: String) {
                view.hideLoadingDialog()
                view.showAlertToast(msg)
            }
        })
    }

    fun postNews(
        bookDetailModel: BookDetailModel,
        combinationModel: CombinationModel?,
        isCombination: Boolean
    ) {
        // Publish time is in seconds: zero or less means unset, and a value not after the current
        // second is rejected; both return early with an alert and send no request.
        if (view.getPublishTime() <= 0)
            return view.showAlertDialog("需要设置动态的发布时间后才可以发布哦")
        // publishTime is in seconds
        if (view.getPublishTime() <= System.currentTimeMillis() / 1000)
            return view.showAlertDialog("发布时间必须在1个小时后")
        view.showLoadingDialog(ContextUtil.getInstance().context.getString(R.string.book_upload_part_loading_text))
        val subscriber = object : DefaultSubscriber<Boolean>() {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                publishNewsSuccess()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                publishNewsError(throwable)
            }
        }

        // Index i ties each combination entry to the i-th selected part and container flag; a
        // single book uses index 0.
        val biParams = if (isCombination)
            (0 until combinationModel!!.list.size).map {
                generateBookPartParam(
                    combinationModel.list[it],
                    it
                )
            }.toTypedArray()
        else
            arrayOf(generateBookPartParam(bookDetailModel, 0))

        // The title is null unless posting a combination; the time is converted to milliseconds,
        // e.g. 1700000000 s becomes 1700000000000 ms.
        val params = PostNewsUseCase.Params.forParams(
            combinationModel?.title,
            if (isCombination) combinationModel?.title else bookDetailModel.book.name,
            bookDetailModel.book.subtitle,
            view.getPublishDept().dept.id,
            view.getPublishDept().dept.name,
            (view.getPublishTime().times(1000)),
            view.getPublishUserType(),
            *biParams
        )
        postNewsUseCase.execute(subscriber, params)
    }

    /**
     * getSelectedPart and isContainerRes must both have an entry at i, and the book id must be
     * non-null, or this throws.
     */
    private fun generateBookPartParam(
        bookDetailModel: BookDetailModel,
        i: Int
    ): BookPartParam {
        return BookPartParam(
            bookDetailModel.book.id!!.toLong(),
            2,
            view.getSelectedPart()[i].toMap(view.isContainerRes()[i])
        )
    }

    private fun publishNewsSuccess() {
        view.hideLoadingDialog()
        view.newsPublishSuccess()
    }

    private fun publishNewsError(throwable: Throwable) {
        view.hideLoadingDialog()
        // Falls back to a fixed message when the throwable has none, then logs the throwable with
        // it.
        val msg = throwable.message ?: "动态发布失败"
        view.showAlertToast(msg)
        LogUtil.e(throwable, msg)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        authListUseCase?.dispose()
        postNewsUseCase.dispose()
    }
}
