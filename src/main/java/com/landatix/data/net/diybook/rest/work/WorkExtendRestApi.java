/*
 * Declares a single call that loads the extended information of one shared work by its id.
 */
package com.landatix.data.net.diybook.rest.work;

import com.landatix.data.db.bean.WorkExtendInfoEntity;

import io.reactivex.Flowable;

public interface WorkExtendRestApi {

    /**
     * 获取作品扩展信息
     *
     * @param sharedId
     */
    Flowable<WorkExtendInfoEntity> extendInfo(long sharedId);
}
