/*
 * Fills a BookTemplateActivity's route fields bookRecordId, bookRecordName and bookType from the
 * extras of its launching Intent. inject casts its argument to the activity, so any other object
 * throws ClassCastException.
 */
package com.landatix.musicalstories.diybook.ui.create.template

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.BookType

class `BookTemplateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: BookTemplateActivity = `object` as BookTemplateActivity
        // The field's current value is the fallback, so a missing bookRecordId extra leaves it as
        // it was.
        substitute.bookRecordId = substitute.intent.getLongExtra(
            "bookRecordId",
            substitute.bookRecordId
        )
        substitute.bookRecordName = substitute.intent.getStringExtra(
            "bookRecordName")
        // The field is not nullable, so a missing extra keeps the DIY default.
        substitute.bookType =
            substitute.intent.getSerializableExtra("bookType") as BookType? ?: substitute.bookType
    }
}
