/*
 * Copies the "type" int extra of the launching intent into AuthRoleHintDialog.type, keeping the
 * field's current value (0 by default) when the extra is absent; a target of any other class fails
 * the cast.
 */
package com.landatix.musicalstories.auth.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthRoleHintDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: AuthRoleHintDialog = target as AuthRoleHintDialog

    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
