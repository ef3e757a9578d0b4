/*
 * Caches recommendation details per function id in three places that must stay in step. The full
 * server response is stored as a serialized string in the Cache table under recommendDetail plus
 * the id. Its modified version goes into VersionCache under FunctionResource plus the id. The
 * function's resource links go into the FunctionResConn table. putRecommendDetail writes all three
 * and getRecommendDetail reads the string back, while isCached and isExpired check the Cache row
 * and the version key. For function id 12 the keys are recommendDetail12 and FunctionResource12.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.other.RecommendCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.Cache;
import com.landatix.data.db.bean.FunctionResConn;
import com.landatix.data.db.bean.RecommendNotes;
import com.landatix.data.db.greendao.CacheDao;
import com.landatix.data.db.greendao.FunctionResConnDao;
import com.landatix.data.db.greendao.RecommendNotesDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerRecommendDetailEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecommendCacheImpl implements RecommendCache {

    private final Context context;
    private final Serializer serializer;
    private final FileManager fileManager;
    /**
     * Tracks the per-function version stamps that putRecommendDetail writes and isExpired reads.
     */
    private final VersionCache versionCache;

    @Inject
    RecommendCacheImpl(Context context, Serializer serializer,
                       FileManager fileManager, VersionCache versionCache) {
        this.context = context;
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.versionCache = versionCache;
    }


    @Override
    public void putRecommendDetail(ServerRecommendDetailEntity serverRecommendDetailEntity) {
        ServerRecommendDetailEntity.Data data = serverRecommendDetailEntity.getData();
        if (data == null) {
            return;
        }

        // Built with the same format as in isExpired; if the two ever differ, isExpired checks a
        // key that is never written.
        String key = String.format(Locale.getDefault(), "FunctionResource%d", data.getFunctionId());
        versionCache.putCacheVersion(key, data.getModifiedVersion());

        CacheDao cacheDao = DBHelper.getInstance()
                .getDaoSession()
                .getCacheDao();

        Cache cache = new Cache();
        // The whole entity, not just its data, is serialized, so getRecommendDetail deserializes
        // back to the same envelope type.
        cache.setKey("recommendDetail" + data.getFunctionId());
        String jsonString = this.serializer.serialize(serverRecommendDetailEntity, ServerRecommendDetailEntity.class);
        cache.setContent(jsonString);

        // A row with the same key is overwritten rather than failing; getRecommendDetail and
        // isCached both look the row up by this key string.
        cacheDao.insertOrReplace(cache);


        FunctionResConnDao functionResConnDao = DBHelper.getInstance()
                .getDaoSession()
                .getFunctionResConnDao();

        List<ServerRecommendDetailEntity.RecommendFunction> functionList = data.getFunctionList();
        // Links are replaced only when the response lists functions; an empty or missing list
        // leaves the existing links untouched.
        if (functionList != null && !functionList.isEmpty()) {
            List<FunctionResConn> functionResConns = functionResConnDao.queryBuilder()
                    .where(FunctionResConnDao.Properties.FunctionId.eq(data.getFunctionId()))
                    .build().list();
            // Old links for this function id are deleted first, so modules the server no longer
            // sends do not linger.
            if (functionResConns != null && functionResConns.size() > 0) {
                functionResConnDao.deleteInTx(functionResConns);
            }

            List<FunctionResConn> newFunctionResConns = new ArrayList<>();
            for (ServerRecommendDetailEntity.RecommendFunction function : functionList) {
                List<ServerRecommendDetailEntity.Modular> modularList = function.getModularList();
                if (modularList == null || modularList.isEmpty())
                    continue;

                for (ServerRecommendDetailEntity.Modular modular : modularList) {
                    // One link row is made per module across all functions, with the last
                    // constructor argument always 0. For example, two functions with 3 and 0
                    // modules give 3 rows.
                    FunctionResConn resConn = new FunctionResConn(modular.getFunctionResConnId(), data.getFunctionId(), modular.getResConnId(), 0);
                    newFunctionResConns.add(resConn);
                }
            }
            functionResConnDao.insertOrReplaceInTx(newFunctionResConns);
        }

    }

    @Override
    public Flowable<ServerRecommendDetailEntity> getRecommendDetail(final long functionId) {
        // The query runs on subscription and is repeated for each subscriber.
        return Flowable.create(emitter -> {
            CacheDao cacheDao = DBHelper.getInstance()
                    .getDaoSession()
                    .getCacheDao();

            Cache cache = cacheDao.queryBuilder()
                    .where(CacheDao.Properties.Key.eq("recommendDetail" + functionId))
                    .build()
                    .unique();

            // With no cached row the Flowable completes without emitting, so subscribers see an
            // empty stream rather than an error.
            if (cache != null) {
                String jsonString = cache.getContent();
                ServerRecommendDetailEntity homeEntity = serializer.deserialize(jsonString, ServerRecommendDetailEntity.class);
                emitter.onNext(homeEntity);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean isCached(long functionId) {
        CacheDao cacheDao = DBHelper.getInstance()
                .getDaoSession()
                .getCacheDao();

        // Counts matching rows in SQL instead of loading and deserializing the content.
        long count = cacheDao.queryBuilder()
                .where(CacheDao.Properties.Key.eq("recommendDetail" + functionId))
                .buildCount()
                .count();

        return count > 0;
    }

    @Override
    public boolean isExpired(long functionId) {
        String key = String.format(Locale.getDefault(), "FunctionResource%d", functionId);
        return versionCache.isExpired(key);
    }

    /**
     * Each call stores the theme's note for the function, replacing an earlier one, stamped with the
     * current time in milliseconds, and always emits true.
     */
    @Override
    public Flowable<Boolean> addNote(long themeId, long functionId) {
        return Flowable.create(emitter -> {
            RecommendNotesDao recommendNotesDao = DBHelper.getInstance()
                    .getDaoSession()
                    .getRecommendNotesDao();

            RecommendNotes recommendNotes = new RecommendNotes();
            recommendNotes.setThemeId(themeId);
            recommendNotes.setFunctionId(functionId);
            recommendNotes.setDate(System.currentTimeMillis());

            recommendNotesDao.insertOrReplace(recommendNotes);

            emitter.onNext(true);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
