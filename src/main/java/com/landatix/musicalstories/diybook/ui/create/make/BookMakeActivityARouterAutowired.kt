/*
 * Copies intent extras into a BookMakeActivity's @Autowired fields. The extra keys match the
 * annotation names, so "pages" and "template" fill bookPages and bookTemplate. Only bookRecordId
 * keeps its current value when its extra is missing; the four object fields become null.
 */
package com.landatix.musicalstories.diybook.ui.create.make

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookPageModel

class `BookMakeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * object must be a BookMakeActivity; any other type throws ClassCastException at the cast
     * below.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: BookMakeActivity = `object` as BookMakeActivity
        substitute.bookRecordId = substitute.intent.getLongExtra(
            "bookRecordId",
            substitute.bookRecordId
        )
        substitute.bookRecordName = substitute.intent.getStringExtra(
            "bookRecordName")
        // These casts throw if an extra under the key has another type; for pages, only the
        // ArrayList is checked, not its element type.
        substitute.bookType =
            substitute.intent.getSerializableExtra("bookType") as BookType?
        substitute.bookTemplate =
            substitute.intent.getSerializableExtra("template") as BookTemplateModel?
        @Suppress("UNCHECKED_CAST")
        substitute.bookPages = substitute.intent
            .getSerializableExtra("pages") as ArrayList<BookPageModel>?
    }
}
