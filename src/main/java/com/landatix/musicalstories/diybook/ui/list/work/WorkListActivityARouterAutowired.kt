/*
 * Fills WorkListActivity's public fields from its launching intent when inject is called with that
 * activity as target.
 */
package com.landatix.musicalstories.diybook.ui.list.work

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        target as WorkListActivity
        target.run {
            // A missing long extra keeps the field's current value, which starts at 0.
            bookRecordId = target.intent.getLongExtra(
                "bookRecordId",
                target.bookRecordId
            )
            // getStringExtra returns null when the extra is absent, which replaces the field's
            // empty-string default.
            bookRecordName =  target.intent.getStringExtra(
                "bookRecordName"
            )
            bookId = target.intent.getLongExtra(
                "bookId",
                target.bookId
            )
        }
    }
}
