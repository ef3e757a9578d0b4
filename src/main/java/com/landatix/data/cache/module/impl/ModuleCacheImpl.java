/*
 * Stores the module-group configuration in the greenDAO database in two forms: every module and
 * submodule as a Function row, and the whole group list as one JSON string under the cache key
 * "PageConfig". putModuleGroup writes both forms. getModuleGroupList reads back the JSON, while
 * getModuleById loads from the Function rows, so a lookup finds only modules that putModuleGroup
 * has written. isCachedOfIndexConfig checks that the JSON row exists, and the injected
 * VersionCache answers expiry under the same key. All database access goes through the DBHelper
 * singleton's session.
 */
package com.landatix.data.cache.module.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.module.ModuleCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.Cache;
import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ModuleGroupEntity;
import com.landatix.data.db.greendao.CacheDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.exception.DataNotFoundException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleCacheImpl implements ModuleCache {

    private final Context context;

    private final Serializer serializer;

    private final FileManager fileManager;

    private final VersionCache versionCache;

    @Inject
    ModuleCacheImpl(Context context, Serializer serializer,
                    FileManager fileManager, VersionCache versionCache) {
        this.context = context;
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.versionCache = versionCache;
    }

    @Override
    public void putModuleGroup(List<ModuleGroupEntity> moduleGroupEntityList) {
        // Flattens the tree to two levels: each group's modules, then each module's direct
        // submodules. Deeper submodules are not collected. Groups or modules whose list is null or
        // empty are skipped.
        List<Function> functions = new ArrayList<>();
        for (ModuleGroupEntity moduleGroupEntity : moduleGroupEntityList) {
            List<Function> module = moduleGroupEntity.getModules();
            if (module == null || module.isEmpty()) {
                continue;
            }
            functions.addAll(module);
            for (Function function : module) {
                List<Function> subModule = function.getSubModules();
                if (subModule == null || subModule.isEmpty()) {
                    continue;
                }
                functions.addAll(subModule);
            }
        }
        // One transaction inserts all collected functions and replaces rows that share a key, so
        // saving again updates rows instead of duplicating them. Rows from earlier saves that are
        // absent from this list are left in place.
        DBHelper.getInstance().getDaoSession().getFunctionDao().insertOrReplaceInTx(functions);

        // The anonymous TypeToken subclass keeps the generic element type, so Gson writes the list
        // as a list of ModuleGroupEntity.
        Type jsonType = new TypeToken<List<ModuleGroupEntity>>() {
        }.getType();
        Gson gson = new Gson();

        String json = gson.toJson(moduleGroupEntityList, jsonType);
        Cache cache = new Cache();
        // This key must match the one queried in getModuleGroupList and isCachedOfIndexConfig and
        // the one passed to VersionCache.isExpired.
        cache.setKey("PageConfig");
        cache.setContent(json);
        DBHelper.getInstance().getDaoSession().getCacheDao().insertOrReplace(cache);
    }

    @Override
    public List<ModuleGroupEntity> getModuleGroupList() {
        // unique() expects at most one row for the key and throws if more than one matches.
        Cache cache = DBHelper.getInstance().getDaoSession().getCacheDao().queryBuilder()
                .where(CacheDao.Properties.Key.eq("PageConfig")).build().unique();
        if (cache != null) {
            String json = cache.getContent();
            Gson gson = new Gson();
            Type jsonType = new TypeToken<List<ModuleGroupEntity>>() {
            }.getType();
            List<ModuleGroupEntity> moduleGroupEntityList = gson.fromJson(json, jsonType);
            // When the row is missing or its JSON parses to null, callers get an empty list rather
            // than null.
            if (moduleGroupEntityList != null) {
                return moduleGroupEntityList;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public Function getModuleById(long id) throws DataNotFoundException {
        // Looks up by primary key among the Function rows stored by putModuleGroup. A missing row
        // becomes a DataNotFoundException rather than a null return.
        Function function = DBHelper.getInstance().getDaoSession().getFunctionDao().load(id);
        if (function == null) {
            throw new DataNotFoundException("没有发现模块数据");
        }
        return function;
    }

    @Override
    public boolean isCachedOfIndexConfig() {
        // Counts the rows instead of loading them, so presence is tested without parsing. Any
        // count above zero counts as cached, even if the content would not parse.
        long count = DBHelper.getInstance().getDaoSession().getCacheDao().queryBuilder()
                .where(CacheDao.Properties.Key.eq("PageConfig")).buildCount().count();
        return count > 0;
    }

    @Override
    public boolean isExpiredOfIndexConfig() {
        // VersionCache tracks expiry separately, so the configuration can be cached and expired at
        // the same time.
        return this.versionCache.isExpired("PageConfig");
    }
}
