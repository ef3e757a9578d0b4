/*
 * Copies the Parcelable "page" extra from the launching intent into AudioRecordActivity.bookPage
 * when ARouter runs injection for that activity.
 */
package com.landatix.musicalstories.diybook.ui.select.audiorecord

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by the name "<activity class>$$ARouter$$Autowired"
class `AudioRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: AudioRecordActivity = target as AudioRecordActivity
        // Relies on the public field exposed by @JvmField; a missing extra leaves bookPage null.
        substitute.bookPage =
            substitute.getIntent().getParcelableExtra("page");

    }
}
