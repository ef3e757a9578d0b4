/*
 * When ARouter injects a NewsPartActivity, this sets its book field from the "book" Parcelable
 * extra of the launching Intent.
 */
package com.landatix.musicalstories.diybook.ui.pp.news.part

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.book.BookModel

class `NewsPartActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = target as NewsPartActivity
        // If the extra is absent, book is set to null.
        substitute.book = substitute.intent.getParcelableExtra<BookModel>("book")
    }
}
