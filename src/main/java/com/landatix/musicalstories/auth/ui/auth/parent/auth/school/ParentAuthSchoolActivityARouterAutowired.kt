/*
 * Copies the Parcelable "student" extra from the launching intent into the activity's student
 * field when ARouter injects it.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.school

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injector looked up by ARouter through the "$$ARouter$$Autowired" name suffix
class `ParentAuthSchoolActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Fails if target is null, while a missing extra only leaves student null.
        val substitute = target as ParentAuthSchoolActivity?
        substitute!!.student = substitute.intent.getParcelableExtra("student")
    }
}
