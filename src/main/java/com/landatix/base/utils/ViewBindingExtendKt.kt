/*
 * Extension functions that create ViewBinding instances through reflection, by calling the static
 * inflate method of the generated binding class VB. The Activity and Dialog versions return a Lazy
 * that inflates the binding and sets the content view on first access. The Fragment version hands
 * the class to FragmentBindingDelegateRef. The other functions inflate at once and return the
 * binding.
 */
package com.landatix.base.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

inline fun <reified VB : ViewBinding> Activity.binding(): Lazy<VB> {
    return lazy {
        // The target is null because inflate is static. getMethod throws NoSuchMethodException if
        // VB lacks the matching overload.
        val viewBinding = VB::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as VB
        // Because this runs inside lazy, the content view is only set when the property is first
        // read. It must therefore be read before any view is used.
        setContentView(viewBinding.root)
        viewBinding
    }
}

inline fun <reified VB : ViewBinding> Fragment.binding(): FragmentBindingDelegateRef<VB> {
    // The reified class object is passed on, since the type argument cannot be recovered at
    // runtime otherwise.
    return FragmentBindingDelegateRef(VB::class.java)
}

inline fun <reified VB : ViewBinding> Dialog.binding(): Lazy<VB> {
    return lazy {
        val viewBinding = VB::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as VB
        setContentView(viewBinding.root)
        viewBinding
    }
}

inline fun <reified VB : ViewBinding> ViewGroup.binding(
    attachToParent: Boolean = true
): VB {
    val layoutInflater = LayoutInflater.from(context)
    // When attachToParent is false, the parent argument is null, so this group's layout params are
    // not applied to the root. When it is true, the root is added to this group.
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, layoutInflater, if (!attachToParent) null else this, attachToParent) as VB
}

inline fun <reified VB : ViewBinding> TabLayout.Tab.setCustomView(
    onBindView: (viewBinding: VB) -> Unit
) {
    // parent!! throws a NullPointerException if the tab is not yet attached to a TabLayout.
    val layoutInflater = LayoutInflater.from(parent!!.context)
    val viewBinding = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB
    // The callback fills the views before the root becomes the tab's custom view.
    onBindView(viewBinding)
    customView = viewBinding.root
}

inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater
): VB {
    return VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}

inline fun <reified VB : ViewBinding> inflateBinding(
    parent: ViewGroup
): VB {
    val layoutInflater = LayoutInflater.from(parent.context)
    // Passing the parent with false applies its layout params but leaves adding the view to the
    // caller.
    return VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, layoutInflater, parent, false) as VB
}

inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    return VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, layoutInflater, parent, attachToParent) as VB
}
