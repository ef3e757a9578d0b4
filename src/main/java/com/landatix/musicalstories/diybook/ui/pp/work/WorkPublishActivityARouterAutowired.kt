/*
 * Sets WorkPublishActivity's book field from the parcelable extra keyed "book" in its launching
 * intent. If the extra is absent the field is set to null, and requireBook later throws when it
 * dereferences it.
 */
package com.landatix.musicalstories.diybook.ui.pp.work

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.book.BookModel

class `WorkPublishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WorkPublishActivity

        substitute.book = substitute.intent.getParcelableExtra<BookModel>("book")

    }
}
