/*
 * Two-outcome callback for provider calls: a typed result or an error message.
 */
package com.landatix.base.provider

interface ProviderCallback<T> {

    fun success(data: T)

    fun error(msg: String)
}
