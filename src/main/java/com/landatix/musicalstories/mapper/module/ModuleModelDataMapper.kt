/*
 * Maps domain Module entities into ModuleModel objects, including their nested sub-modules and
 * sub-types. Each list level is sorted ascending by sort and returned as a new mutable list, with
 * subModules going back through the list transform. Null name, icon, img, price and payUrl strings
 * become empty strings.
 */
package com.landatix.musicalstories.mapper.module

import com.landatix.base.model.module.ModuleModel
import com.landatix.base.model.module.ModuleTypeModel
import com.landatix.domain.entity.bean.module.Module
import javax.inject.Inject

class ModuleModelDataMapper @Inject
constructor() {

  // A null list gives an empty list. For example, sort values 3, 1, 2 come out as 1, 2, 3, and
  // sortedBy is stable, so equal sort values keep their input order.
  fun transform(list: List<Module>?): MutableList<ModuleModel> {

    if (list != null) {
      return list
          .asSequence()
          .map { transform(it) }
          .sortedBy { it.sort }
          .toMutableList()
    } else {
      return mutableListOf()
    }
  }

  fun transform(entity: Module): ModuleModel {
    val id = entity.id
    val name = entity.name ?: ""
    val icon = entity.icon ?: ""
    val img = entity.img ?: ""
    val price = entity.price ?: ""
    val payUrl = entity.payUrl ?: ""
    val free = entity.isFree
    val sort = entity.sort
    val validTime = entity.validTime
    // desc, unlike the other strings, is passed on without a default for null.
    val desc = entity.desc

    val type = transformType(entity.subType)
    val subModules = transform(entity.subModules)

    return ModuleModel(id, name, icon, img, price, payUrl, free, sort, validTime, desc, type, subModules)
  }

  private fun transformType(typeList: List<Module.Type>?): MutableList<ModuleTypeModel>? {
    if (typeList != null) {
      return typeList.asSequence()
          .map { transformType(it) }
          .sortedBy { it.sort }
          .toMutableList()
    } else {
      // Unlike the module list, a null type list stays null rather than becoming empty.
      return null
    }
  }

  private fun transformType(entity: Module.Type): ModuleTypeModel {

    val id = entity.id
    val name = entity.name ?: ""
    val img = entity.img ?: ""
    val sort = entity.sort

    return ModuleTypeModel(id, name, img, sort)
  }

}
