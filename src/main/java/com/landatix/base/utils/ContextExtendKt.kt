package com.landatix.base.utils

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.TintContextWrapper
import androidx.core.content.ContextCompat

/**
 * If you want to inflate a layout into an instance of View,
 * you can simply call inflaterLayout to get.
 *
 * @receiver Context
 * @param layoutId Int
 * @param parent ViewGroup?
 * @param attachToRoot Boolean
 */
fun Context.inflaterLayout(
    @LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false):
    View {
    // With attachToRoot false, a parent only supplies layout params and the view is not added to
    // it.
    return LayoutInflater.from(this).inflate(layoutId,parent,attachToRoot)
}

/**
 * Show a toast with a short duration.
 * @receiver Context
 * @param msg CharSequence
 */
fun Context.toastShort(msg: CharSequence) {
    Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
}

/**
 * Toasting is shown in the center of the screen.
 * @receiver Context
 * @param msg CharSequence
 */
fun Context.toastCenterShort(msg: CharSequence) {
    Toast.makeText(this,msg, Toast.LENGTH_SHORT).apply {
        // Offsets of 0 keep the toast exactly centred.
        setGravity(Gravity.CENTER,0,0)
    }.show()
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)


/**
 * Walks down base contexts until an Activity is found. For example, a TintContextWrapper around an
 * Activity yields that Activity.
 */
fun Context?.scanForActivity(): Activity? {
    // Service and Application are ContextWrappers, so they are matched before the generic wrapper
    // case to stop unwrapping there and return null.
    when (this) {
        null -> return null
        is Activity -> return this
        is Service, is Application -> return null
        is TintContextWrapper -> return this.baseContext.scanForActivity()
        is ContextWrapper -> return this.baseContext.scanForActivity()
    }
    // Any other non-wrapper context has no Activity to find.
    return null
}
