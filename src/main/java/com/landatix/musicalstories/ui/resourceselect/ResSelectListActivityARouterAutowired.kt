/*
 * Fills ResSelectListActivity's moduleModel from the Parcelable intent extra stored under
 * "module". It has to run before the activity's onResume reads that field.
 */
package com.landatix.musicalstories.ui.resourceselect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResSelectListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as ResSelectListActivity
        // This leaves the field null when the intent carries no "module" extra.
        activity.moduleModel = activity.intent.getParcelableExtra("module")
    }
}
