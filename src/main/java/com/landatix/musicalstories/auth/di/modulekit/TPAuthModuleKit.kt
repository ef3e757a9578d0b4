/*
 * Process-wide holder of the auth root component, which TPAuthApplication passes in through
 * initComponent. It creates activity, fragment and provider subcomponents on demand from that
 * component. The single instance lives in a private holder object, and the companion reads it.
 */
package com.landatix.musicalstories.auth.di.modulekit

import com.landatix.base.di.modulekit.BaseModuleKit
import com.landatix.musicalstories.auth.di.components.TPAuthActivityComponent
import com.landatix.musicalstories.auth.di.components.TPAuthAppComponent
import com.landatix.musicalstories.auth.di.components.TPAuthFragmentComponent
import com.landatix.musicalstories.auth.di.components.TPAuthProviderComponent
import com.landatix.musicalstories.auth.di.modules.TPAuthActivityModule
import com.landatix.musicalstories.auth.di.modules.TPAuthFragmentModule
import com.landatix.musicalstories.auth.di.modules.TPAuthProviderModule

class TPAuthModuleKit : BaseModuleKit<TPAuthAppComponent>() {

    companion object {
        /**
         * JvmField exposes instance as a static field for Java callers, and getInstance returns
         * that same object.
         */
        @JvmField
        val instance = SingletonHolder.ourInstance

        fun getInstance(): TPAuthModuleKit = instance
    }

    private object SingletonHolder {
        val ourInstance = TPAuthModuleKit()
    }

    /**
     * Each call builds a new subcomponent with a fresh module, so nothing scoped to a subcomponent
     * is shared between callers. Only the app-scoped bindings are shared.
     */
    fun plusActivity(): TPAuthActivityComponent {
        return component.plus(TPAuthActivityModule())
    }

    fun plusFragment(): TPAuthFragmentComponent {
        return component.plus(TPAuthFragmentModule())
    }

    fun plusProvider(): TPAuthProviderComponent {
        return component.plus(TPAuthProviderModule())
    }
}
