/*
 * Extension functions that load images into an ImageView with Glide. Each one builds
 * RequestOptions that use the same drawable for the placeholder, error and fallback images and
 * turn off animation, then loads the source into the receiver. The variants differ only in their
 * source type, their disk caching, and whether they take a single video frame.
 */
package com.landatix.base.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.landatix.base.R

fun ImageView.loadImage(
    context: Context,
    resId: Int,
    @DrawableRes placeholder: Int = R.drawable.base_default
) {
    // The placeholder shows while the load runs, the error image shows on failure, and the
    // fallback shows when the model is null. dontAnimate swaps the image in with no crossfade.
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .dontAnimate()
    Glide.with(context).load(resId).apply(requestOptions).into(this)
}

fun ImageView.loadImage(
    context: Context,
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.base_default
) {
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .dontAnimate()
    Glide.with(context).load(url).apply(requestOptions).into(this)
}

fun ImageView.loadImage(
    context: Context,
    bytes: ByteArray?,
    @DrawableRes placeholder: Int = R.drawable.base_default
) {
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
    Glide.with(context).load(bytes).apply(requestOptions).into(this)
}

fun ImageView.loadImageNoneCacheDisk(
    context: Context,
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.base_default
) {
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .dontAnimate()
    Glide.with(context).load(url).apply(requestOptions).into(this)
}

fun ImageView.loadVideoFrame(
    context: Context,
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.base_default
) {
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .frame(1000000)
        .dontAnimate()
    Glide.with(context).load(url).apply(requestOptions).into(this)
}
