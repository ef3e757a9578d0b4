/*
 * Stores music sheets for a function id in the local greenDAO database: custom sheets made by the
 * user with their tracks, and recommended sheets with their tracks. Each call fetches the DAO
 * session from the DBHelper singleton, so the class keeps no state of its own. Writes are plain
 * synchronous methods. List reads and searches are wrapped in Flowables that run the query only
 * when subscribed, emit one list and then complete. Reading custom sheets first makes sure the
 * non-deletable default sheet exists, then fills each sheet's cover image and track count from its
 * tracks.
 */
package com.landatix.data.cache.music.impl;

import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;
import com.landatix.data.db.greendao.MusicCustomSheetEntityDao;
import com.landatix.data.db.greendao.MusicCustomSheetMusicEntityDao;
import com.landatix.data.db.greendao.MusicRecommendSheetEntityDao;
import com.landatix.data.db.greendao.MusicRecommendSheetMusicEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * One instance per app scope; it has no fields, so sharing it shares only access to the database.
 */
@AppScope
public class MusicSheetCacheImpl implements MusicSheetCache {

    @Inject
    MusicSheetCacheImpl() {
    }

    /**
     * Updates the sheet with id sheetId if it exists and otherwise inserts a new one. Either way,
     * a name already held by another sheet of the same function id fails with an exception.
     * Example: renaming sheet 5 to a name held by sheet 7 throws. Keeping sheet 5's own name
     * passes, because the sheet found by name has id 5, which equals sheetId.
     */
    @Override
    public void putUpdateCustomSheet(long functionId, long sheetId, String sheetName) throws Exception {
        MusicCustomSheetEntityDao dao = DBHelper.getInstance().getDaoSession().getMusicCustomSheetEntityDao();
        // Looks up by primary key; a null result means no sheet has this id, which selects the
        // insert branch.
        MusicCustomSheetEntity sheet = dao.queryBuilder()
                .where(MusicCustomSheetEntityDao.Properties.Id.eq(sheetId))
                .build()
                .unique();

        if (sheet != null) {
            MusicCustomSheetEntity sameNameSheet = this.getCustomSheetByName(functionId, sheetName);
            if (sameNameSheet != null && sameNameSheet.getId() != sheetId) {
                throw new Exception("重名");
            }
            // A new entity replaces the whole stored row keyed by sheetId, so the date is reset to
            // now and canDelete is set to 1 whatever the old row held.
            MusicCustomSheetEntity entity = new MusicCustomSheetEntity();
            entity.setId(sheetId);
            entity.setFunctionId(functionId);
            entity.setName(sheetName);
            entity.setDate(System.currentTimeMillis());
            entity.setCanDelete(1);
            dao.insertOrReplace(entity);
        } else {
            MusicCustomSheetEntity sameNameSheet = this.getCustomSheetByName(functionId, sheetName);
            if (sameNameSheet != null) {
                // The update path runs the same duplicate-name check, skipping the sheet itself.
                throw new Exception("重名");
            }
            MusicCustomSheetEntity entity = new MusicCustomSheetEntity();
            entity.setFunctionId(functionId);
            entity.setName(sheetName);
            entity.setDate(System.currentTimeMillis());
            entity.setCanDelete(1);
            dao.insertOrReplace(entity);
        }
    }

    /**
     * Deletes the sheet row first and then every track row linked to it by sheetId, as two
     * separate statements. It returns true whether or not any row matched.
     */
    @Override
    public boolean deleteCustomSheet(long sheetId) {
        DBHelper.getInstance().getDaoSession()
                .getMusicCustomSheetEntityDao().queryBuilder()
                .where(MusicCustomSheetEntityDao.Properties.Id.eq(sheetId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        DBHelper.getInstance().getDaoSession()
                .getMusicCustomSheetMusicEntityDao().queryBuilder()
                .where(MusicCustomSheetMusicEntityDao.Properties.SheetId.eq(sheetId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        return true;
    }

    /**
     * Returns the sheet of this function id with exactly this name, or null if none matches. The
     * duplicate-name checks and the default-sheet check both rely on this lookup.
     */
    @Override
    public MusicCustomSheetEntity getCustomSheetByName(long functionId, String sheetName) {
        return DBHelper.getInstance().getDaoSession()
                .getMusicCustomSheetEntityDao()
                .queryBuilder()
                .where(MusicCustomSheetEntityDao.Properties.FunctionId.eq(functionId),
                        MusicCustomSheetEntityDao.Properties.Name.eq(sheetName))
                .build()
                .unique();
    }

    /**
     * Lists the function's custom sheets by ascending id and decorates each one with a cover and a
     * count computed from its tracks, which costs one extra query per sheet. Sheets without tracks
     * keep whatever img and count the loaded entity already holds.
     */
    private List<MusicCustomSheetEntity> queryCustomSheetList(long functionId) {
        List<MusicCustomSheetEntity> list = DBHelper.getInstance().getDaoSession()
                .getMusicCustomSheetEntityDao()
                .queryBuilder()
                .where(MusicCustomSheetEntityDao.Properties.FunctionId.eq(functionId))
                .orderAsc(MusicCustomSheetEntityDao.Properties.Id)
                .build()
                .list();
        if (list != null && list.size() > 0) {
            for (MusicCustomSheetEntity sheet : list) {
                List<MusicCustomSheetMusicEntity> mlist = questCustomSheetMusicList(sheet.getId());
                if (mlist.size() > 0) {
                    // The cover is taken from the track with the smallest date. Example: with
                    // three tracks dated 10, 20 and 30, img comes from the one dated 10 and count
                    // becomes 3.
                    sheet.setImg(mlist.get(0).getImg());
                    sheet.setCount(mlist.size());
                }
            }
        }

        // A null result becomes an empty list, so callers can iterate without a null check.
        return list == null ? new ArrayList<MusicCustomSheetEntity>() : list;
    }

    /**
     * Creates the function's default sheet under the fixed name below, with canDelete 0, only when
     * no sheet of that name exists yet. Repeated calls therefore add it at most once.
     */
    private void initSheet(long functionId) {

        MusicCustomSheetEntity sheet = this.getCustomSheetByName(functionId, "我喜欢");
        if (sheet != null) {
            return;
        }

        MusicCustomSheetEntityDao dao = DBHelper.getInstance().getDaoSession().getMusicCustomSheetEntityDao();
        MusicCustomSheetEntity entity = new MusicCustomSheetEntity();
        entity.setFunctionId(functionId);
        entity.setName("我喜欢");
        entity.setDate(System.currentTimeMillis());
        entity.setCanDelete(0);
        dao.insertOrReplace(entity);
    }

    /**
     * Nothing runs until subscription. The default sheet is ensured before the list is queried, so
     * a fresh function id gets it in its first list. Exceptions thrown inside the lambda reach the
     * subscriber as an error through Flowable.create.
     */
    @Override
    public Flowable<List<MusicCustomSheetEntity>> getCustomSheetList(long functionId) {
        return Flowable.create(emitter -> {
            initSheet(functionId);
            emitter.onNext(queryCustomSheetList(functionId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Returns the entry for this music id within this sheet, or null when that track is not in the
     * sheet.
     */
    @Override
    public MusicCustomSheetMusicEntity getSheetMusic(long sheetId, long musicId) {
        return questCustomSheetMusic(sheetId, musicId);
    }

    /**
     * Inserts the entry, or replaces the stored row with the same primary key if the entity
     * already carries one.
     */
    @Override
    public void putCustomSheetMusic(MusicCustomSheetMusicEntity musicEntity) {
        MusicCustomSheetMusicEntityDao dao = DBHelper.getInstance().getDaoSession().getMusicCustomSheetMusicEntityDao();
        dao.insertOrReplace(musicEntity);
    }

    /**
     * Removes one track entry by its own row id, not by music id, and always returns true.
     */
    @Override
    public boolean deleteCustomSheetMusic(long id) {
        DBHelper.getInstance().getDaoSession()
                .getMusicCustomSheetMusicEntityDao().queryBuilder()
                .where(MusicCustomSheetMusicEntityDao.Properties.Id.eq(id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        return true;
    }

    /**
     * Both the sheet id and the music id must match for an entry to be returned.
     */
    private MusicCustomSheetMusicEntity questCustomSheetMusic(long sheetId, long musicId) {
        MusicCustomSheetMusicEntityDao dao = DBHelper.getInstance().getDaoSession().getMusicCustomSheetMusicEntityDao();
        MusicCustomSheetMusicEntity entity = dao.queryBuilder()
                .where(MusicCustomSheetMusicEntityDao.Properties.SheetId.eq(sheetId),
                        MusicCustomSheetMusicEntityDao.Properties.MusicId.eq(musicId))
                .build()
                .unique();

        return entity;
    }

    /**
     * Tracks of one sheet in ascending date order. queryCustomSheetList relies on this order when
     * it picks the cover from the first element.
     */
    private List<MusicCustomSheetMusicEntity> questCustomSheetMusicList(long sheetId) {
        List<MusicCustomSheetMusicEntity> list = DBHelper.getInstance().getDaoSession()
                .getMusicCustomSheetMusicEntityDao()
                .queryBuilder()
                .where(MusicCustomSheetMusicEntityDao.Properties.SheetId.eq(sheetId))
                .orderAsc(MusicCustomSheetMusicEntityDao.Properties.Date)
                .build()
                .list();
        return list == null ? new ArrayList<MusicCustomSheetMusicEntity>() : list;
    }

    @Override
    public Flowable<List<MusicCustomSheetMusicEntity>> getCustomSheetMusicList(long sheetId) {
        return Flowable.create(emitter -> {
            emitter.onNext(questCustomSheetMusicList(sheetId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Finds tracks whose name contains key anywhere, limited by a join to sheets owned by this
     * function id. Both the join condition and the name filter must hold. A track saved in two
     * sheets of the function appears once for each entry.
     */
    private List<MusicCustomSheetMusicEntity> questCustomSheetMusicListBySearch(long functionId, String key) {
        QueryBuilder<MusicCustomSheetMusicEntity> qb = DBHelper.getInstance().getDaoSession()
                .getMusicCustomSheetMusicEntityDao()
                .queryBuilder();
        qb.join(MusicCustomSheetMusicEntityDao.Properties.SheetId, MusicCustomSheetEntity.class)
                .where(MusicCustomSheetEntityDao.Properties.FunctionId.eq(functionId));

        // The key is wrapped as given into the LIKE pattern; for example, key abc becomes %abc%.
        List<MusicCustomSheetMusicEntity> list = qb.where(MusicCustomSheetMusicEntityDao.Properties.Name.like("%" + key + "%"))
                .build().list();
        return list == null ? new ArrayList<MusicCustomSheetMusicEntity>() : list;
    }

    @Override
    public Flowable<List<MusicCustomSheetMusicEntity>> searchCustomSheetMusicList(long functionId, String key) {
        return Flowable.create(emitter -> {
            emitter.onNext(questCustomSheetMusicListBySearch(functionId, key));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Upserts all given sheets in one transaction; stored rows with the same key are replaced and
     * other rows stay.
     */
    @Override
    public void putRecommendSheetList(List<MusicRecommendSheetEntity> list) {
        DBHelper.getInstance().getDaoSession().getMusicRecommendSheetEntityDao().insertOrReplaceInTx(list);
    }

    /**
     * Recommended sheets are ordered by their Order field, not by id.
     */
    private List<MusicRecommendSheetEntity> queryRecommendSheetList(long functionId) {
        List<MusicRecommendSheetEntity> list = DBHelper.getInstance().getDaoSession()
                .getMusicRecommendSheetEntityDao()
                .queryBuilder()
                .where(MusicRecommendSheetEntityDao.Properties.FunctionId.eq(functionId))
                .orderAsc(MusicRecommendSheetEntityDao.Properties.Order)
                .build()
                .list();
        return list == null ? new ArrayList<MusicRecommendSheetEntity>() : list;
    }

    @Override
    public Flowable<List<MusicRecommendSheetEntity>> getRecommendSheetList(long functionId) {
        return Flowable.create(emitter -> {
            emitter.onNext(queryRecommendSheetList(functionId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Upserts all given recommended tracks in one transaction, as putRecommendSheetList does for
     * sheets.
     */
    @Override
    public void putRecommendSheetMusicList(List<MusicRecommendSheetMusicEntity> list) {
        DBHelper.getInstance().getDaoSession().getMusicRecommendSheetMusicEntityDao().insertOrReplaceInTx(list);
    }

    /**
     * Tracks of one recommended sheet, ordered by their Order field.
     */
    private List<MusicRecommendSheetMusicEntity> queryRecommendSheetMusicList(long sheetId) {
        List<MusicRecommendSheetMusicEntity> list = DBHelper.getInstance().getDaoSession()
                .getMusicRecommendSheetMusicEntityDao()
                .queryBuilder()
                .where(MusicRecommendSheetMusicEntityDao.Properties.SheetId.eq(sheetId))
                .orderAsc(MusicRecommendSheetMusicEntityDao.Properties.Order)
                .build()
                .list();
        return list == null ? new ArrayList<MusicRecommendSheetMusicEntity>() : list;
    }

    @Override
    public Flowable<List<MusicRecommendSheetMusicEntity>> getRecommendSheetMusicList(long sheetId) {
        return Flowable.create(emitter -> {
            emitter.onNext(queryRecommendSheetMusicList(sheetId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Runs the same join-and-LIKE search as for custom tracks, this time over recommended tracks
     * of this function id.
     */
    private List<MusicRecommendSheetMusicEntity> queryRecommendSheetMusicListBySearch(long functionId, String key) {
        QueryBuilder<MusicRecommendSheetMusicEntity> qb = DBHelper.getInstance().getDaoSession()
                .getMusicRecommendSheetMusicEntityDao()
                .queryBuilder();
        qb.join(MusicRecommendSheetMusicEntityDao.Properties.SheetId, MusicRecommendSheetEntity.class)
                .where(MusicRecommendSheetEntityDao.Properties.FunctionId.eq(functionId));

        List<MusicRecommendSheetMusicEntity> list = qb.where(MusicRecommendSheetMusicEntityDao.Properties.Name.like("%" + key + "%"))
                .build().list();
        return list == null ? new ArrayList<MusicRecommendSheetMusicEntity>() : list;
    }

    @Override
    public Flowable<List<MusicRecommendSheetMusicEntity>> searchRecommendSheetMusicList(long functionId, String key) {
        return Flowable.create(emitter -> {
            emitter.onNext(queryRecommendSheetMusicListBySearch(functionId, key));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Removes only the function's sheet rows. Its track rows are cleared separately by
     * cleanRecommendSheetMusic, which filters on the tracks' own FunctionId column.
     */
    @Override
    public void cleanRecommendSheet(long functionId) {
        DBHelper.getInstance().getDaoSession()
                .getMusicRecommendSheetEntityDao()
                .queryBuilder()
                .where(MusicRecommendSheetEntityDao.Properties.FunctionId.eq(functionId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void cleanRecommendSheetMusic(long functionId) {
        DBHelper.getInstance().getDaoSession()
                .getMusicRecommendSheetMusicEntityDao()
                .queryBuilder()
                .where(MusicRecommendSheetMusicEntityDao.Properties.FunctionId.eq(functionId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Counts matching rows in the database without loading them.
     */
    private long queryRecommendSheet(long functionId) {
        return DBHelper.getInstance().getDaoSession()
                .getMusicRecommendSheetEntityDao()
                .queryBuilder()
                .where(MusicRecommendSheetEntityDao.Properties.FunctionId.eq(functionId))
                .buildCount()
                .count();
    }

    /**
     * True once at least one recommended sheet is stored for the function id.
     */
    @Override
    public boolean isCachedRecommendSheet(long functionId) {
        return queryRecommendSheet(functionId) > 0;
    }

    private long queryRecommendSheetMusicCount(long functionId) {
        return DBHelper.getInstance().getDaoSession()
                .getMusicRecommendSheetMusicEntityDao()
                .queryBuilder()
                .where(MusicRecommendSheetMusicEntityDao.Properties.FunctionId.eq(functionId))
                .buildCount()
                .count();
    }

    /**
     * The same test for recommended track rows, counted by the tracks' own FunctionId.
     */
    @Override
    public boolean isCachedRecommendSheetMusic(long functionId) {
        return queryRecommendSheetMusicCount(functionId) > 0;
    }

}
