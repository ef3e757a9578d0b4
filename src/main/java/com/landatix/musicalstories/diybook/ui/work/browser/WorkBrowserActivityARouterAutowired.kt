/*
 * When ARouter injects a WorkBrowserActivity, this sets its workRecordId and url from the
 * launching Intent's extras.
 */
package com.landatix.musicalstories.diybook.ui.work.browser

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkBrowserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the object is any other type.
        val substitute: WorkBrowserActivity = `object` as WorkBrowserActivity
        // Keeps the current values when the extras are absent.
        substitute.workRecordId = substitute.intent.getLongExtra(
            "workRecordId",
            substitute.workRecordId
        )
        // A null url extra is ignored in the same way as a missing workRecordId.
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
    }
}
