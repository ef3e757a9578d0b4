/*
 * Copies the "deptId" long extra of the launching intent into DeptDetailActivity.deptId, leaving
 * the field unchanged (0 by default) when the extra is missing; a target of any other class fails
 * the cast.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeptDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: DeptDetailActivity = target as DeptDetailActivity

    substitute.deptId = substitute.intent.getLongExtra("deptId", substitute.deptId)
  }
}
