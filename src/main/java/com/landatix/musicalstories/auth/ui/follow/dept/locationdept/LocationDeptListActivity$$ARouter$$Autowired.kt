/*
 * Copies the "location" parcelable extra from the launching intent into
 * LocationDeptListActivity.location when ARouter injection runs; the cast assumes the target is
 * that activity.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.locationdept

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LocationDeptListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: LocationDeptListActivity = target as LocationDeptListActivity
        // If the extra is absent, location stays null, and the activity's checkNotNull getter then
        // throws on first use.
        substitute.location = substitute.intent.getParcelableExtra("location")
    }
}
