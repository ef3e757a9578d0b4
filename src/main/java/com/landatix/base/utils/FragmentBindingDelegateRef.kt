/*
 * Reads are valid only while the fragment has a view, because requireView and viewLifecycleOwner
 * throw when it has none. The cached binding is cleared on the view lifecycle's ON_DESTROY, so the
 * first read after the view is recreated binds the new view.
 */
package com.landatix.base.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment 的 ViewBinding 委托：首次读取时用生成类的静态 bind(View) 绑定 Fragment 的 View，
 * View 销毁时释放。
 */
class FragmentBindingDelegateRef<VB : ViewBinding>(private val clazz: Class<VB>) :
    ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val viewBinding = clazz.getMethod("bind", android.view.View::class.java)
            .invoke(null, thisRef.requireView()) as VB
        binding = viewBinding
        // A fresh observer is added with each new binding, and it clears only this delegate's
        // field.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                binding = null
            }
        })
        return viewBinding
    }
}
