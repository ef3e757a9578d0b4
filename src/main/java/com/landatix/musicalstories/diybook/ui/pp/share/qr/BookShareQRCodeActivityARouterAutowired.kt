/*
 * Fills BookShareQRCodeActivity's share fields from the launching intent's string extras, using
 * the keys "shareContent", "name" and "bgImage".
 */
package com.landatix.musicalstories.diybook.ui.pp.share.qr

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookShareQRCodeActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // The cast throws if target is not a BookShareQRCodeActivity.
    val substitute = target as BookShareQRCodeActivity

    substitute.shareContent = substitute.intent.getStringExtra("shareContent")

    substitute.shareName = substitute.intent.getStringExtra("name")

    substitute.shareBgImage = substitute.intent.getStringExtra("bgImage")
  }
}
