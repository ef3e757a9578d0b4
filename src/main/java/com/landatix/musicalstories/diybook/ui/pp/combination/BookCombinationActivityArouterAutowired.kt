/*
 * Copies the launch Intent's "book" Parcelable into BookCombinationActivity.book and also fetches
 * the router's SerializationService.
 */
package com.landatix.musicalstories.diybook.ui.pp.combination

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookCombinationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not that activity.
    val substitute = target as com.landatix.musicalstories.diybook.ui.pp.combination.BookCombinationActivity
    // A missing extra leaves book null, so bookModel throws later.
    substitute.book = substitute.intent.getParcelableExtra("book")
  }
}
