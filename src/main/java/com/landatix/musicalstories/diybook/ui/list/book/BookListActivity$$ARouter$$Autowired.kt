/*
 * Reads the int extra "bookType" from the launching intent into the activity's type field. If the
 * extra is absent, the field keeps its current value.
 */
package com.landatix.musicalstories.diybook.ui.list.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the book type from the launching intent
class `BookListActivity$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target must be a BookListActivity, or the cast throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookListActivity
        substitute.type = substitute.intent.getIntExtra("bookType", substitute.type)
    }
}
