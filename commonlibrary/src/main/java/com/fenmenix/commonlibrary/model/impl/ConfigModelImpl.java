/*
 * Keeps the current user id in the app config record through a config DAL, exposed as one lazily
 * created shared instance. Reads return -1 when no config exists. Writes load the existing config
 * or create one, pin its key to DEFAULT_PRIMARY_KEY_ID and save or replace it, so every call
 * writes under the same key.
 */
package com.fenmenix.commonlibrary.model.impl;

import com.fenmenix.commonlibrary.db.bean.Config;
import com.fenmenix.commonlibrary.db.dal.IConfigDal;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.model.IConfigModel;

public class ConfigModelImpl implements IConfigModel {
    private IConfigDal mConfigDal;

    /**
     * Volatile so the double-checked locking in getConfigModel publishes a fully constructed
     * instance.
     */
    private static volatile ConfigModelImpl sConfigModel;

    private ConfigModelImpl() {
        mConfigDal = new ConfigDalImpl();
    }

    public static ConfigModelImpl getConfigModel() {
        if (sConfigModel == null) {
            synchronized (ConfigModelImpl.class) {
                if (sConfigModel == null) {
                    sConfigModel = new ConfigModelImpl();
                }
            }
        }
        return sConfigModel;
    }

    @Override
    public long getCurrentUserId() {
        Config config = mConfigDal.getAPPConfig();
        return config != null ? config.getUserId() : -1;
    }

    @Override
    public void saveOrReplaceCurrentUserId(long userId) {
        Config config = mConfigDal.getAPPConfig();
        if (config == null) {
            config = new Config();
        }
        config.setId(DEFAULT_PRIMARY_KEY_ID);
        config.setUserId(userId);
        mConfigDal.saveOrReplaceAppConfig(config);
    }

}
