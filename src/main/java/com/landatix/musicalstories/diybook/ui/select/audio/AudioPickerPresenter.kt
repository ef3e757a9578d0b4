/*
 * Loads the audio resource list and drives the view's loading, empty, error and content states
 * from the result. It maps each ResourceEntity to an AudioItem. A selected url is downloaded into
 * the app's external files folder "diyBook/audio" under a name derived from that url. If a file of
 * that name already exists, it is returned at once without any network call. Download
 * subscriptions are collected in disposables, and they are cleared together with the interactor in
 * onDestroy.
 */
package com.landatix.musicalstories.diybook.ui.select.audio

import androidx.lifecycle.LifecycleOwner

import com.landatix.base.rx.download.RxDownload
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.base.utils.ContextUtil
import com.landatix.domain.entity.bean.ResourceEntity
import com.landatix.domain.interactor.GetResourceByFunctionSubFunction
import com.fenmenix.common.utils.EncryptUtil

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

class AudioPickerPresenter @Inject constructor(private val resourceByFunction: GetResourceByFunctionSubFunction):BasePresenter<AudioPickerView>() {

    private val disposables = CompositeDisposable()

    fun initialize(){
        view.showLoadingView()
        val params = GetResourceByFunctionSubFunction.Params.forParams(4,11)
        resourceByFunction.execute(ResourceSubscriber(), params)
    }

    fun download(url:String) {
        view.showLoadingDialog("加载文件...")
        val ctx = ContextUtil.getInstance().context
        val dir = ctx.getExternalFilesDir("diyBook/audio")
        val fileName = getDownloadFileName(url)
        val destFile = File(dir,fileName)
        // The file name depends only on the url, so a url fetched once is served from disk on
        // every later click.
        if(destFile.exists()){
            view.hideLoadingDialog()
            view.downloadFileSuccess(destFile)
        }else{
            // The progress pairs emitted during the download are ignored; only completion or
            // failure changes what the view shows.
            disposables.add(RxDownload.download(url, destFile)
                .subscribeWith(object :DefaultSubscriber<Pair<Long,Long>>(){

                override fun onError(throwable: Throwable) {
                    // On failure only the dialog is hidden, so the row stays unselected and can be
                    // clicked to retry.
                    super.onError(throwable)
                    view.hideLoadingDialog()
                }
                override fun onComplete() {
                    super.onComplete()
                    view.hideLoadingDialog()
                    view.downloadFileSuccess(destFile)
                }
            }))
        }
    }

    /**
     * The name is the MD5 of the whole url plus everything from the last "." of its file part,
     * query and fragment left out. For example, ".../a.mp3" gives "<md5>.mp3", and a file
     * part with no dot gives the bare hash.
     */
    private fun getDownloadFileName(url:String):String{
        // Cutting off the query and fragment keeps a dot in them from being taken as the
        // extension.
        val path = url.substringBefore('?').substringBefore('#')
        val point = path.lastIndexOf(".")
        return if(point==-1 || point < path.lastIndexOf('/')){
            EncryptUtil.encryptMD5ToString(url)
        }else{
            val name = EncryptUtil.encryptMD5ToString(url)
            val extension = path.substring(point)
            "${name}${extension}"
        }
    }

    /**
     * Being an inner class lets the subscriber reach the presenter's view.
     */
    private inner class ResourceSubscriber: DefaultSubscriber<List<ResourceEntity>>(){

        override fun onNext(t: List<ResourceEntity>?) {
            super.onNext(t)
            handleAudioResult(t)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view.showErrorView()
        }
    }

    private fun handleAudioResult(list: List<ResourceEntity>?){
        // Both a null list and an empty list show the empty view instead of the list.
        if(list.isNullOrEmpty()){
            view.showEmptyView()
        }else{
            view.showContent();
            view.renderAudioCollection(transform(list))
        }
    }

    private fun transform(list: List<ResourceEntity>?): List<AudioItem> {
        val itemList = mutableListOf<AudioItem>()
        list?.forEach {
            // The resource url becomes the item's path, and the duration is always set to 0.
            val item = AudioItem(it.id, it.url, it.name, 0, it.size)
            itemList.add(item)
        }
        return itemList
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stopping the interactor and the downloads keeps their callbacks from reaching a
        // destroyed view.
        resourceByFunction.dispose()
        disposables.clear()
    }
}
