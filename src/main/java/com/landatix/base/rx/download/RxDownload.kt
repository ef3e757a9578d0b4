/*
 * Runs DownloadOnSubscribe on the io scheduler and delivers progress pairs on the Android main
 * thread.
 */
package com.landatix.base.rx.download

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object RxDownload {

    fun download(url: String, file: File): Flowable<Pair<Long, Long>> {

        // BUFFER keeps every progress pair when the main thread lags, so memory grows with
        // unconsumed chunks.
        return Flowable.create<Pair<Long, Long>>(
            DownloadOnSubscribe(url, file),
            BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
