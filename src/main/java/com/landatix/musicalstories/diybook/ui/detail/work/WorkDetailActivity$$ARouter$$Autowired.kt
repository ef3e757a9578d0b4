/*
 * Copies a WorkDetailActivity's intent extras into its fields when ARouter injects it. workId and
 * isParentRoleWatchWork keep their current values when their extra is missing, while work becomes
 * null.
 */
package com.landatix.musicalstories.diybook.ui.detail.work

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Any object other than a WorkDetailActivity, including null, makes this cast throw.
        val target = `object` as WorkDetailActivity

        target.workId = target.intent.getLongExtra("workId", target.workId)
        target.work = target.intent.getParcelableExtra("work");
        target.isParentRoleWatchWork = target.intent.getBooleanExtra("isParentRoleWatchWork", target.isParentRoleWatchWork);
    }
}
