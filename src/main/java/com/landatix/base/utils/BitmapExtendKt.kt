package com.landatix.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fenmenix.common.utils.FileUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Draw view to bitmap.
 * @receiver View
 * @return Bitmap
 */
fun View.viewToBitmap(): Bitmap {
    clearFocus()
    // Width and height must be positive. Before layout they are zero, and createBitmap throws.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    // Detaches the bitmap from the canvas so the canvas keeps no reference to it.
    canvas.setBitmap(null)
    return bitmap
}

/**
 * Save bitmap to file.
 * The format follows the file extension (png, jpg, webp); other extensions throw IllegalStateException.
 * @receiver Bitmap
 * @param file File the file save target
 * @return Boolean true: save succeed
 */
fun Bitmap.saveBitmap(file:File): Boolean {
    val fileExtension = FileUtil.getFileExtension(file.path)
    // The extension is matched case-insensitively, so "photo.PNG" maps to PNG.
    val format = when (fileExtension.lowercase(Locale.getDefault())) {
        "png" -> Bitmap.CompressFormat.PNG
        "jpg" -> Bitmap.CompressFormat.JPEG
        "webp" -> Bitmap.CompressFormat.WEBP
        else -> throw IllegalStateException()
    }
        val bos = BufferedOutputStream(FileOutputStream(file))
        // Quality is 100. PNG is lossless and ignores this value.
        return bos.use { this.compress(format, 100, it) }
}

/**
 * Recycle bitmap.
 * @receiver Bitmap
 */
fun Bitmap.recycleBitmap(){
    if (!isRecycled) {
        recycle()
    }
}

/**
 * Gets the bitmap without disk caching.
 * @param path String
 * @return Bitmap
 */
fun getBitmap(path:String):Bitmap{
    val options =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
    // submit().get() blocks until the load finishes, so call it off the main thread. A failed load
    // throws here, while getCircleBitmap returns null instead.
    return Glide.with(ContextUtil.getInstance().context)
        .asBitmap()
        .load(path)
        .apply(options)
        .submit()
        .get()
}

/**
 * Gets the circular bitmap without disk caching.
 * @param path String
 * @return Bitmap, or null on failure
 */
fun getCircleBitmap(path:String):Bitmap?{
    return try {
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop()
        Glide.with(ContextUtil.getInstance().context)
            .asBitmap()
            .load(path)
            .apply(options)
            .submit()
            .get()
    }catch (e:Exception){
        null
    }
}

/**
 * Gets the bitmap for the specified size without disk caching.
 * @param path String
 * @param width Int
 * @param height Int
 * @return Bitmap
 */
fun getBitmapFixedSize(path:String,width:Int,height:Int):Bitmap {
    val options =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().override(
            width,
            height
        )
            .centerCrop()
    return Glide.with(ContextUtil.getInstance().context)
        .asBitmap()
        .load(path)
        .apply(options)
        .submit()
        .get()
}
