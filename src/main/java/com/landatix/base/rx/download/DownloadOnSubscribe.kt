/*
 * Downloads a URL into a file and emits a (bytes written so far, content length) pair after each
 * chunk. subscribe makes a blocking OkHttp call and hands a successful body to writeFile.
 * writeFile fills a .tmp sibling and then renames it onto the target. A non-success response
 * writes nothing but still completes. Exceptions thrown inside subscribe reach the subscriber as
 * onError through Flowable.create.
 */
package com.landatix.base.rx.download

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

class DownloadOnSubscribe(
    val url: String,
    val file: File
) : FlowableOnSubscribe<Pair<Long, Long>> {

    override fun subscribe(emitter: FlowableEmitter<Pair<Long, Long>>) {


        val request = Request.Builder()
            .url(url)
            .build()

        val call = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
            .newCall(request)

        val response = call.execute()
        try {
            if (response.isSuccessful) {
                response.body()?.run {

                    writeFile(this, file, emitter)
                }
            }
        } finally {
            response.close()
        }
        emitter.onComplete()
    }


    private fun writeFile(body: ResponseBody, file: File, emitter: FlowableEmitter<Pair<Long, Long>>) {

        val inputStream = body.byteStream()

        // OkHttp returns -1 here when the length is unknown, so the second value of every pair can
        // be -1.
        val contentLength = body.contentLength()

        // Download into a temporary file, then rename it once complete
        val outputStream = FileOutputStream(file.path + ".tmp")

        try {
            val buf = ByteArray(1024 * 8)
            var len = 0
            var total: Long = 0

            // The lambda assigns len and yields it because a Kotlin assignment is not an
            // expression; read returns -1 at end of stream.
            loop@ while ({ len = inputStream.read(buf);len }() != -1) {

                outputStream.write(buf, 0, len)
                total += len

                emitter.onNext(Pair(total, contentLength))
            }

            outputStream.flush()
        } finally {
            outputStream.close()

            inputStream.close()
        }

        File(file.path + ".tmp").renameTo(file)
    }
}
