/*
 * Loads MP4 videos from the device media store off the main thread and tells the view what to
 * show. initialize shows loading, runs query on an IO thread, and delivers the single resulting
 * list on the main thread to VideoSubscriber, which picks the empty, content or error state. The
 * subscription is held in disposables and cleared on destroy so no result reaches a destroyed
 * view.
 */
package com.landatix.musicalstories.diybook.ui.select.video

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.BaseDisposableSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class VideoPickerPresenter @Inject constructor() : BasePresenter<VideoPickerView>() {

    private val disposables = CompositeDisposable()

    fun initialize(context: Context) {
        getView().showLoadingView()
        // Emits one list and completes; an exception thrown while querying reaches
        // VideoSubscriber.onError instead of crashing.
        val query = Flowable.create(FlowableOnSubscribe {
            val listVideo = query(context)
            it.onNext(listVideo)
            it.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(query.subscribeWith(VideoSubscriber()))
    }

    private fun query(context: Context): List<VideoItem> {
        val contentResolver = context.contentResolver
        // Only rows with mime type video/mp4 and a size above zero are returned, in the media
        // store's default order.
        val cursor: Cursor? = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
            "mime_type=? AND _size > 0", arrayOf("video/mp4"),
            MediaStore.Video.Media.DEFAULT_SORT_ORDER
        )
        return createVideoItemList(cursor)
    }

    private fun createVideoItemList(cursor: Cursor?): List<VideoItem> {
        val listVideo = mutableListOf<VideoItem>()
        cursor?.use {
            while (it.moveToNext()) {
                //视频ID
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                //视频的文件地址
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                //视频文件名
                val name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                //视频时长
                val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                //大小
                val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                // Rows whose DATA path no longer exists on disk are skipped, so 10 rows with 2
                // missing files yield 8 items.
                val file = File(path)
                if (file.exists()) {
                    listVideo.add(
                        VideoItem(
                            id = id,
                            path = path,
                            name = name,
                            duration = duration,
                            size = size
                        )
                    )
                }
            }
        }
        cursor?.close()
        return listVideo
    }

    /**
     * Inner so its callbacks can reach the presenter's view.
     */
    private inner class VideoSubscriber : BaseDisposableSubscriber<List<VideoItem>>() {
        override fun onNext(videoList: List<VideoItem>?) {
            super.onNext(videoList)
            videoList?.let {
                handleVideoResult(videoList)
            }
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            getView().showErrorView()
        }
    }

    private fun handleVideoResult(videoList: List<VideoItem>) {
        // An empty list shows the empty state instead of an empty grid.
        if (videoList.isEmpty()) {
            getView().showEmptyView()
        } else {
            getView().showContent()
            getView().renderVideo(videoList)
        }
    }

    /**
     * Clearing disposes the running query subscription so it cannot call into the view afterwards.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disposables.clear()
    }
}
