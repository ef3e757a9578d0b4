/*
 * Loads the background music catalogue for BookBGMListDialog and fetches a tapped track into app
 * storage. initialize shows the loading state and runs the resource use case, and
 * ModuleResourceSubscriber turns the result into BGMAudio items or into the empty or error state.
 * download reuses a cached file or fetches the track with RxDownload, and on either path it
 * reports a BookBgMusicModel through getBGMSuccess. The use case and the download subscriptions
 * are both dropped in onDestroy.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.rx.download.RxDownload
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.domain.entity.bean.ResourceEntity
import com.landatix.domain.interactor.GetResourceByFunctionSubFunction
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.fenmenix.common.utils.EncryptUtil
import com.fenmenix.common.utils.LogUtil
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

class BookBGMListPresenter @Inject constructor(
    private val resourceByModuleUseCase: GetResourceByFunctionSubFunction
): BasePresenter<BookBGMListView>() {

    private val disposables = CompositeDisposable()


    fun initialize() {
        view.showLoadingView()
        val params: GetResourceByFunctionSubFunction.Params = GetResourceByFunctionSubFunction.Params.forParams(4, 12)
        // The result arrives in ModuleResourceSubscriber; the view stays in its loading state
        // until onNext or onError runs.
        resourceByModuleUseCase.execute(ModuleResourceSubscriber(), params)
    }

    fun download(bgm: BGMAudio) {
        view.showLoadingDialog("加载文件...")
        // The cache file name depends only on the URL, so the same track maps to the same file on
        // every call.
        val file = getDownloadFile(bgm.path)
        // A hit skips the network and reports success at once with the same model that a finished
        // download would produce.
        if (file.exists()) {
            // 文件已经存在
            view.hideLoadingDialog()
            view.getBGMSuccess(
                BookBgMusicModel(
                    id = null,
                    musicId = bgm.id,
                    name = bgm.name,
                    url = bgm.path,
                    localPath = file.path,
                    duration = bgm.duration,
                    size = bgm.size
                )
            )
            return
        }
        // Progress values are not handled here. Both error and completion close the loading
        // dialog, but only completion reports the track, so a failed download leaves the current
        // selection unchanged.
        val observer = object : DefaultSubscriber<Pair<Long, Long>>() {

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                view.hideLoadingDialog()
            }

            override fun onComplete() {
                super.onComplete()
                view.hideLoadingDialog()
                view.getBGMSuccess(
                    BookBgMusicModel(
                        id = null,
                        musicId = bgm.id,
                        name = bgm.name,
                        url = bgm.path,
                        localPath = file.path,
                        duration = bgm.duration,
                        size = bgm.size
                    )
                )
            }

        }
        // Held so that onDestroy can cancel a download that is still running.
        disposables.add(
            RxDownload.download(bgm.path, file)
                .subscribeWith(observer)
        )
    }

    private fun getDownloadFile(path: String): File {
        // This is app-specific external storage, which Android removes when the app is
        // uninstalled.
        val dir = ContextUtil.getInstance().context.getExternalFilesDir("diyBook/bgMusic")
        val name = getDownloadFileName(path)
        return File(dir, name)
    }

    private fun getDownloadFileName(url: String): String {
        // The file name is the MD5 of the full URL plus the extension of its last path segment. For example,
        // ".../rain.mp3" becomes "<md5>.mp3". Without an extension, only the hash is used.
        val builder = StringBuilder(EncryptUtil.encryptMD5ToString(url))
        // The query and fragment are dropped before the extension is looked for, e.g.
        // ".../rain.mp3?t=1" still yields ".mp3", while the hash still covers the full URL.
        val path = url.substringBefore('?').substringBefore('#')
        val index = path.lastIndexOf(".")
        if (index != -1 && index > path.lastIndexOf("/")) {
            val suffix = path.substring(index)
            builder.append(suffix)
        }
        return builder.toString()
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops a list request still in flight, and the next line stops any running download.
        resourceByModuleUseCase.dispose()
        disposables.clear()
    }

    private inner class ModuleResourceSubscriber : DefaultSubscriber<List<ResourceEntity>>() {
        override fun onNext(list: List<ResourceEntity>) {
            super.onNext(list)
            // An empty result shows the empty view, and the list is never rendered.
            if (list.isEmpty()) {
                view.showEmptyView()
                return
            }
            val bgMusics: MutableList<BGMAudio> = mutableListOf()
            list.forEach {
                bgMusics.add(
                    BGMAudio(
                        id = it.id,
                        path = it.url,
                        name = it.name,
                        size = it.size,
                        duration = 0
                    )
                )
            }
            view.showContent()
            view.renderBGMList(bgMusics)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // Falls back to a fixed message when the throwable has none.
            LogUtil.e(throwable, throwable.message ?: "获取背景音乐列表失败")
            view.showErrorView()
        }
    }


}
