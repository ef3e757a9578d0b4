/*
 * ARouter service contract that accepts one ShareLogModel record to add.
 */
package com.landatix.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.ShareLogModel

interface ShareLogProvider : IProvider {

    fun addShareLog(log: ShareLogModel)
}
