package com.landatix.domain.repository.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.WorkExtendInfo;

import io.reactivex.Flowable;

/**
 * 作品的扩展信息
 */

public interface WorkExtendInfoRepository {

    /**
     * 作品的扩展信息
     *
     * @param workId 作品ID
     * @return
     */
    Flowable<WorkExtendInfo> extendInfo(long workId);

}
