package com.landatix.musicalstories.model.module

import com.landatix.base.model.module.ModuleModel

/**
 * A group of modules on the home screen (its section), mapped from ModuleGroup: the modules it
 * shows and those behind its "more".
 */
class ModuleGroupModel {
    var id: Long = 0
    var name: String = ""
    var sort: Int = 0
    var type: Int = 0
    var modules: MutableList<ModuleModel> = mutableListOf()
    var moreModules: MutableList<ModuleModel> = mutableListOf()
}
