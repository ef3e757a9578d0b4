/*
 * Fills WorkChildCommentActivity's three public fields from its launch Intent: the work from
 * "work", the parent-role flag from "isParentRoleWatchWork" and the top comment from "comment".
 */
package com.landatix.musicalstories.diybook.ui.comment.work.child

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkModel

class `WorkChildCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target is cast unconditionally, so any other type throws ClassCastException.
        val substitute = target as WorkChildCommentActivity
        // A missing parcelable extra assigns null, which the activity's require helpers turn into
        // an exception.
        substitute.workModel = substitute.getIntent().getParcelableExtra<WorkModel>("work")
        // The default is the field's current value, false unless already set.
        substitute.isParentRoleWatchWork = substitute.getIntent()
            .getBooleanExtra(
                "isParentRoleWatchWork",
                substitute.isParentRoleWatchWork
            )
        substitute.topCommentModel =
            substitute.getIntent().getParcelableExtra<WorkCommentModel>("comment")
    }
}
