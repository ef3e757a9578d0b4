package com.landatix.domain.repository.app;

import com.landatix.domain.entity.bean.app.AppVersion;

import io.reactivex.Flowable;

/**
 * 类描述：版本更新仓库
 */
public interface VersionRepository {
    /**
     * 获取应用版本号
     *
     * @return
     */
    Flowable<AppVersion> appVersion();
}
