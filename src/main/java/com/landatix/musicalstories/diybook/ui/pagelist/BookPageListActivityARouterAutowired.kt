/*
 * Fills BookPageListActivity's fields from the intent that started it: book and bookBgMusic as
 * parcelables, the page list as a serializable ArrayList, and position as an int that keeps its
 * current value when absent.
 */
package com.landatix.musicalstories.diybook.ui.pagelist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import java.util.ArrayList

class `BookPageListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than that activity makes this cast throw.
        val substitute = `object` as BookPageListActivity
        substitute.book = substitute.getIntent()
            .getParcelableExtra("book")
        substitute.bookBgMusic = substitute.getIntent()
            .getParcelableExtra("bookBgMusic")
        substitute.bookPages =
            substitute.getIntent().getSerializableExtra("bookPages") as ArrayList<BookPageModel>?
        substitute.position = substitute.getIntent()
            .getIntExtra("position", substitute.position)
    }
}
