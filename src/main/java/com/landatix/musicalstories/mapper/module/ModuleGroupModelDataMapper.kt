/*
 * Converts domain ModuleGroup entities into ModuleGroupModel objects field by field. The modules
 * and moreModules lists are handed to ModuleModelDataMapper, which sorts each by sort and turns a
 * null list into an empty one.
 */
package com.landatix.musicalstories.mapper.module

import com.landatix.domain.entity.bean.module.ModuleGroup
import com.landatix.musicalstories.model.module.ModuleGroupModel
import javax.inject.Inject

class ModuleGroupModelDataMapper @Inject
constructor(private val moduleModelDataMapper: ModuleModelDataMapper) {

  // Groups keep their input order; only the module lists inside each group are sorted.
  fun transform(list: List<ModuleGroup>): List<ModuleGroupModel> = list
      .map { transform(it) }
      .toMutableList()

  fun transform(moduleGroup: ModuleGroup): ModuleGroupModel {
    val moduleGroupModel = ModuleGroupModel()
    moduleGroupModel.id = moduleGroup.id
    moduleGroupModel.name = moduleGroup.name
    moduleGroupModel.sort = moduleGroup.sort
    moduleGroupModel.type = moduleGroup.type
    moduleGroupModel.modules = moduleModelDataMapper.transform(moduleGroup.modules)
    moduleGroupModel.moreModules = moduleModelDataMapper.transform(moduleGroup.moreModules)

    return moduleGroupModel
  }
}
