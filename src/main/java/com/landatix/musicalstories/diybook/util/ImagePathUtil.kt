/*
 * Returns the "diyEdit" folder under the app's external cache directory, creating it if needed,
 * and throws if it cannot be created.
 */
package com.landatix.musicalstories.diybook.util

import com.landatix.base.utils.ContextUtil
import com.fenmenix.common.utils.FileUtil
import java.io.File

fun getEditTempCache() : File {
    var dir = File(ContextUtil.getInstance().context.externalCacheDir, "diyEdit")
    if (!FileUtil.createOrExistsDir(dir)) {
        throw Exception("edit目录创建失败")
    }
    return dir
}
