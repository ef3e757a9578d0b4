/*
 * Fills BookTransitionActivity's book field from the "book" parcelable extra of its launching
 * intent when ARouter injects it; the target must be a non-null instance of that activity, or the
 * cast or !! throws.
 */
package com.landatix.musicalstories.diybook.ui.create.transition

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.book.BookModel

class `BookTransitionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookTransitionActivity?
        substitute!!.book = substitute.getIntent().getParcelableExtra<BookModel?>("book")
    }
}
