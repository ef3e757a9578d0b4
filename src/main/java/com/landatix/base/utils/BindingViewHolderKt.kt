/*
 * Creates a BindingViewHolder by calling the binding class's static inflate method through
 * reflection.
 */
@file:JvmName("BindingViewHolderKt")

package com.landatix.base.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> newBindingViewHolder(parent: ViewGroup): BindingViewHolder<VB> {
    // Requires VB to have a static inflate(LayoutInflater, ViewGroup, boolean); otherwise
    // getMethod throws NoSuchMethodException.
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, LayoutInflater.from(parent.context), parent, false)
        .let {
            BindingViewHolder(it as VB)
        }
}
