/*
 * Reads BookImageEditActivity's launch intent and fills its page number, template and page fields
 * from the extras of the same names.
 */
package com.landatix.musicalstories.diybook.ui.create.process.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel

class `BookImageEditActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(`object`: Any?) {
		serializationService = ARouter.getInstance().navigation(
			SerializationService::class.java
		)
		val substitute = `object` as BookImageEditActivity?
		substitute!!.pageNumber =
			substitute.intent.getIntExtra("bookPageNumber", substitute.pageNumber)


		// A missing "bookTemplate" extra makes this cast to a non-null type throw, so callers must
		// always pass one.
		substitute.bookTemplate =
			substitute.intent.getSerializableExtra("bookTemplate") as BookTemplateModel

		substitute.bookPage =
			substitute.intent.getParcelableExtra<BookPageModel>("page")
	}
}
