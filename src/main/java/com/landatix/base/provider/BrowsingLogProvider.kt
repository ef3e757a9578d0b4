/*
 * ARouter service contract that accepts one BrowsingLogModel record to add.
 */
package com.landatix.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.BrowsingLogModel

interface BrowsingLogProvider : IProvider {

    fun addBrowsingLog(log: BrowsingLogModel)
}
