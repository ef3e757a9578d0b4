/*
 * Sets CommentActivity.workModel from the intent's Parcelable "work" extra. Unlike the url
 * injection, it has no fallback, so a missing extra leaves the field null.
 */
package com.landatix.musicalstories.diybook.ui.comment.work

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.work.WorkModel

class `CommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target class.
        val substitute = target as CommentActivity
        substitute.workModel = substitute.intent.getParcelableExtra<WorkModel>("work")
    }
}
