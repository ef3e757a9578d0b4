/*
 * Reads and writes the app configuration row through greenDAO; the other data classes take the
 * current user id from it.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Config;
import com.fenmenix.commonlibrary.db.dal.IConfigDal;
import com.fenmenix.commonlibrary.db.gen.ConfigDao;

public class ConfigDalImpl implements IConfigDal {

    private ConfigDao mConfigDao;

    public ConfigDalImpl() {
        mConfigDao = DbManager.getInstances().getDaoSession().getConfigDao();
    }

    /**
     * 获取app的配置文件
     *
     * @return app的配置文件
     */
    @Override
    public Config getAPPConfig() {
        // Has no filter, so at most one config row may exist; returns null when there is none.
        return mConfigDao.queryBuilder().unique();
    }

    /**
     * 保存或者更新app的配置
     *
     * @param config App的配置文件
     */
    @Override
    public void saveOrReplaceAppConfig(Config config) {
        mConfigDao.insertOrReplace(config);
    }
}
