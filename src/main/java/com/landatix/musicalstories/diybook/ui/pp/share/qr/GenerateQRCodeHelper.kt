/*
 * Encodes a string as a 300×300 QR code with ZXing on an IO thread and draws the launcher icon
 * over its centre. The result is delivered on the main thread. qrCodeBitmap wraps
 * generateQRCodeBitmap in a Flowable, and generateQRCodeBitmap passes the encoded bitmap to
 * addLogo.
 */
package com.landatix.musicalstories.diybook.ui.pp.share.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter

import com.landatix.musicalstories.diybook.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GenerateQRCodeHelper(val mContext: Context) {

    fun qrCodeBitmap(shareContent: String?): Flowable<Bitmap> {
        return Flowable.create({ emitter ->
            generateQRCodeBitmap(shareContent)?.let {
                emitter.onNext(it)
            }
            // Completes even when no bitmap was produced, so subscribers get an empty stream
            // rather than an error. Exceptions thrown while encoding reach onError instead.
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun generateQRCodeBitmap(content: String?): Bitmap? {
        if (content.isNullOrEmpty()) return null

        val width = 300 // 二维码宽度
        val height = 300 // 二维码高度
        // Error correction level H can recover roughly 30% of damaged modules, which leaves room
        // for the logo drawn over the centre. MARGIN is the quiet zone, measured in modules.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 3)

        // 使用 zxing 生成二维码
        val barcodeEncoder = BarcodeEncoder()
        return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, width, height, hints)?.run {
            addLogo(this)
        }
    }

    private fun addLogo(src: Bitmap): Bitmap {
        val logo: Bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
        val srcWidth = src.width
        val poss = src.width / 5f
        val logoWidth = logo.width.toFloat()
        val scaleSize = poss / logoWidth
        val bitmap = Bitmap.createBitmap(srcWidth, src.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(src, 0f, 0f, null)
        // Scaling the canvas about its centre shrinks the centred logo to a fifth of the code
        // width and keeps it centred. For a 300px code and a 192px icon, poss is 60, scaleSize is
        // 0.3125, and the logo is drawn 60px wide in the middle.
        canvas.scale(scaleSize, scaleSize, src.width * 0.5f, src.height * 0.5f)
        val paint = Paint().apply {
            isDither = false
            isFilterBitmap = true
        }
        canvas.drawBitmap(logo, (src.width - logo.width) * 0.5f, (src.height - logo.height) * 0.5f, paint)
        canvas.save()
        canvas.restore()
        return bitmap
    }
}
