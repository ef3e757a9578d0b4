/*
 * Fills FreeActivity's public fields from its launch intent. The group name is read as a plain
 * string extra, and the module list is parsed from a serialized string extra through ARouter's
 * SerializationService. If no such service is found, modules is left untouched and only an error
 * is logged.
 */
package com.landatix.musicalstories.ui.free

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.module.ModuleModel

class `FreeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService=ARouter.getInstance()?.navigation(SerializationService::class.java)
    val substitute = target as FreeActivity
    substitute.moduleGroupName = substitute?.intent?.getStringExtra("moduleGroupName")
    val service = serializationService
    if (service != null) {
      // The anonymous TypeWrapper subclass keeps the generic List<ModuleModel> type at runtime, so
      // the service can parse each element as a ModuleModel.
      substitute.modules = service.parseObject(substitute.intent.getStringExtra("moduleList"), object : TypeWrapper<List<ModuleModel>?>() {}.type)
    } else {
      Log.e("ARouter::","You want automatic inject the field 'modules' in class 'FreeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
