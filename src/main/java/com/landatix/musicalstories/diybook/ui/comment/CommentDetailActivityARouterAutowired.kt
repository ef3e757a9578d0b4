/*
 * Copies the launching intent's "url" extra into CommentDetailActivity.url, and keeps the current
 * value, empty by default, when the extra is missing.
 */
package com.landatix.musicalstories.diybook.ui.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is a different class.
        val substitute = target as CommentDetailActivity
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
    }
}
