package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.Config;

/**
 * The single app config row. The other DAL classes read the current user id from it.
 */
public interface IConfigDal {

    /**
     * 获取app的配置文件
     *
     * @return app的配置文件
     */
    Config getAPPConfig();

    /**
     * 保存或者更新app的配置
     *
     * @param config App的配置文件
     */
    void saveOrReplaceAppConfig(Config config);

}
