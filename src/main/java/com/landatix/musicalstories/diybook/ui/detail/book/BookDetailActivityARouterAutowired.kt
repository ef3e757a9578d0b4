/*
 * When ARouter calls inject on a BookDetailActivity, this reads bookId from the activity's
 * launching intent.
 */
package com.landatix.musicalstories.diybook.ui.detail.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `BookDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookDetailActivity

        // If the extra is missing, the current bookId, 0 by default, is kept.
        substitute.bookId = substitute.intent.getLongExtra("bookId", substitute.bookId)
    }
}
