/*
 * Copies the "name" and "url" string extras from a NewsBrowserActivity's launch intent into its
 * fields, keeping a field's current value when its extra is absent.
 */
package com.landatix.musicalstories.diybook.ui.news.browser

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// 自动注入代码均是自动生成的 请勿手动编写
class `NewsBrowserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a NewsBrowserActivity, or this cast throws ClassCastException.
        val substitute = target as NewsBrowserActivity
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
    }
}
