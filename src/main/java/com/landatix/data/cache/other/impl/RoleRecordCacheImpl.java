/*
 * Keeps role-record works, per-key role states and recorded file links in the local greenDAO
 * database reached through DBHelper. Each method returns a Flowable whose body runs only when
 * subscribed: it queries or writes on the subscribing thread, emits one value and completes, and
 * any exception thrown inside reaches the subscriber as an error. New works rows get negative ids.
 * Saving a recording needs the signed-in user, which is read from shared preferences and
 * deserialized with the injected serializer before any state rows are written.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.other.RoleRecordCache;
import com.landatix.data.db.bean.RoleRecordFile;
import com.landatix.data.db.bean.RoleRecordFileRelation;
import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;
import com.landatix.data.db.bean.UserEntity;
import com.landatix.data.db.greendao.RoleRecordFileDao;
import com.landatix.data.db.greendao.RoleRecordFileRelationDao;
import com.landatix.data.db.greendao.RoleRecordRoleStateDao;
import com.landatix.data.db.greendao.RoleRecordWorksDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RoleRecordCacheImpl implements RoleRecordCache {

    /**
     * Application context, handed to the preference manager when saveRoleRecord reads the stored
     * user.
     */
    private final Context context;
    /**
     * Turns the stored user string back into a UserEntity.
     */
    private final Serializer serializer;
    /**
     * Source of the stored user string; it is read again on every saveRoleRecord call and not kept
     * in this class.
     */
    private final SharePreferenceManager sharePreferenceManager;
    @Inject
    public RoleRecordCacheImpl(Context context, Serializer serializer, SharePreferenceManager sharePreferenceManager) {
        this.context = context;
        this.serializer = serializer;
        this.sharePreferenceManager = sharePreferenceManager;

    }

    /**
     * Inserts one works row and emits it. The row is built from the arguments plus a new id and
     * the current date as its create time.
     */
    @Override
    public Flowable<RoleRecordWorks> createWorks(String name, int worksFunction, String url, String thumbnail, String createTime, int delayTime, String validDay,
                                                 String phone, String nickname, String avatar) {
        return Flowable.create((FlowableEmitter<RoleRecordWorks> emitter) -> {

            RoleRecordWorksDao roleRecordWorksDao = DBHelper.getInstance().getDaoSession().getRoleRecordWorksDao();

            // The row with the smallest id is read, and one more than its absolute value, negated,
            // becomes the new id. If the smallest id is -5, the new row gets -6. If the table is
            // empty, it gets -1.
            RoleRecordWorks lastWorks = roleRecordWorksDao.queryBuilder()
                    .orderAsc(RoleRecordWorksDao.Properties.Id)
                    .limit(1)
                    .build()
                    .unique();

            // If no negative ids exist and the smallest id is positive, say 3, the new id is -4.
            long workId = 1L;
            if (lastWorks != null) {
                workId += Math.abs(lastWorks.getId());
            }

            RoleRecordWorks works = new RoleRecordWorks();
            works.setId(-workId);
            works.setName(name);
            works.setThumbnail(thumbnail);
            works.setUrl(url);
            works.setValidDay(validDay);
            works.setPhone(phone);
            works.setNickname(nickname);
            works.setAvatar(avatar);
            works.setWorksFunction(worksFunction);
            works.setCreateTime(DateUtil.nowDate());

            // The computed id is below every existing id, so this call adds a row and never
            // replaces one. For example, a smallest id of -5 gives -6, and a smallest of 3 gives
            // -4.
            roleRecordWorksDao.insertOrReplace(works);

            emitter.onNext(works);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Emits every works row with a matching function, in no set order, or an empty list when none
     * match.
     */
    @Override
    public Flowable<List<RoleRecordWorks>> getWorksList(int worksFunction) {
        return Flowable.create((FlowableEmitter<List<RoleRecordWorks>> emitter) -> {

            RoleRecordWorksDao roleRecordWorksDao = DBHelper.getInstance().getDaoSession().getRoleRecordWorksDao();

            List<RoleRecordWorks> roleRecordWorksList = roleRecordWorksDao.queryBuilder()
                    .where(RoleRecordWorksDao.Properties.WorksFunction.eq(worksFunction))
                    .build()
                    .list();



            emitter.onNext(roleRecordWorksList);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);

    }

    /**
     * Looks up one works by primary key. unique() gives null when nothing matches and throws when
     * more than one row does. RxJava 2 turns a null passed to onNext into an error, so a missing
     * id reaches the subscriber as an error rather than a value.
     */
    @Override
    public Flowable<RoleRecordWorks> getWorks(long id) {
        return Flowable.create((FlowableEmitter<RoleRecordWorks> e) -> {

            RoleRecordWorksDao roleRecordWorksDao = DBHelper.getInstance().getDaoSession().getRoleRecordWorksDao();

            RoleRecordWorks roleRecordWorks = roleRecordWorksDao.queryBuilder().where(RoleRecordWorksDao.Properties.Id.eq(id))
                    .build()
                    .unique();

            e.onNext(roleRecordWorks);

            e.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Emits all state rows for one works id, across every key, or an empty list when the works has
     * none.
     */
    @Override
    public Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId) {

        return Flowable.create((FlowableEmitter<List<RoleRecordRoleState>> emitter) -> {

            List<RoleRecordRoleState> roleRecordRoleStateList = DBHelper.getInstance().getDaoSession()
                    .getRoleRecordRoleStateDao()
                    .queryBuilder()
                    .where(RoleRecordRoleStateDao.Properties.WorksId.eq(worksId))
                    .build()
                    .list();

            emitter.onNext(roleRecordRoleStateList);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Marks each key as recorded by the current user, stores path as a file row, and links it to
     * every key at the given index. It then emits the updated state rows. The writes are separate
     * calls with no surrounding transaction, so an exception part way through leaves the earlier
     * rows in place.
     */
    @Override
    public Flowable<List<RoleRecordRoleState>> saveRoleRecord(long worksId, List<String> keyList, int index, String path) {
        return Flowable.create((FlowableEmitter<List<RoleRecordRoleState>> emitter) -> {

            RoleRecordRoleStateDao roleRecordRoleStateDao = DBHelper.getInstance().getDaoSession()
                    .getRoleRecordRoleStateDao();

            // The user is read once before the loops. Its id, nickname, phone and avatar are then
            // copied onto every state row.
            String userKey = sharePreferenceManager.getFromPreferences(context, "user8.3", "userKey", "");
            UserEntity userEntity = serializer.deserialize(userKey, UserEntity.class);

            // A key already present for this works reuses its row, so insertOrReplace updates it
            // in place; otherwise a fresh row is inserted. unique() throws if two rows share the
            // same works id and key.
            for (String key : keyList) {
                RoleRecordRoleState roleRecordRoleState = roleRecordRoleStateDao.queryBuilder()
                        .where(RoleRecordRoleStateDao.Properties.WorksId.eq(worksId), RoleRecordRoleStateDao.Properties.Key.eq(key))
                        .build()
                        .unique();

                if (roleRecordRoleState == null) {
                    roleRecordRoleState = new RoleRecordRoleState();
                }

                roleRecordRoleState.setWorksId(worksId);
                roleRecordRoleState.setKey(key);
                // Every key passed in is set to state -2, whatever its earlier state was.
                roleRecordRoleState.setState(-2);
                roleRecordRoleState.setExecutorUserId(userEntity.getId());
                roleRecordRoleState.setExecutorNickname(userEntity.getNickname());
                roleRecordRoleState.setExecutorPhone(userEntity.getPhone());
                roleRecordRoleState.setExecutorAvatar(userEntity.getAvatar());

                roleRecordRoleStateDao.insertOrReplace(roleRecordRoleState);
            }

            RoleRecordFileDao roleRecordFileDao = DBHelper.getInstance().getDaoSession()
                    .getRoleRecordFileDao();

            // One file row is written per call, timed at the moment of saving, however many keys
            // share it.
            RoleRecordFile roleRecordFile = new RoleRecordFile();
            roleRecordFile.setPath(path);
            roleRecordFile.setTime(DateUtil.nowDate());
            roleRecordFileDao.insertOrReplace(roleRecordFile);

            RoleRecordFileRelationDao roleRecordFileRelationDao = DBHelper.getInstance().getDaoSession()
                    .getRoleRecordFileRelationDao();
            // With three keys, three relation rows are written, all sharing this path and index.
            for (String key : keyList) {
                RoleRecordFileRelation roleRecordFileRelation = new RoleRecordFileRelation();
                roleRecordFileRelation.setWorksId(worksId);
                roleRecordFileRelation.setKey(key);
                roleRecordFileRelation.setIndex(index);
                roleRecordFileRelation.setPath(path);
                roleRecordFileRelationDao.insertOrReplace(roleRecordFileRelation);
            }

            // This is filtered on works id and key, so only state rows for these keys under
            // worksId are emitted.
            List<RoleRecordRoleState> roleRecordRoleStateList = roleRecordRoleStateDao.queryBuilder()
                    .where(RoleRecordRoleStateDao.Properties.WorksId.eq(worksId), RoleRecordRoleStateDao.Properties.Key.in(keyList))
                    .build()
                    .list();
            emitter.onNext(roleRecordRoleStateList);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }
}
