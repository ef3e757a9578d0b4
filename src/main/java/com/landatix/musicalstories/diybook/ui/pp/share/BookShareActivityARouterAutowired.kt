/*
 * Fills BookShareActivity's fields from its launch intent when ARouter injection runs.
 */
package com.landatix.musicalstories.diybook.ui.pp.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        target as BookShareActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Reads the book as a Parcelable extra under the key "book"; a missing extra leaves it
        // null.
        target.book = target.intent.getParcelableExtra("book")
    }
    
}
