/*
 * Declares storage for role recording works: a work is created from its metadata and owner
 * details, recordings are saved per work with a key list, an index and a path, and works are
 * listed by function or fetched by id.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;

import io.reactivex.Flowable;

import java.util.List;

public interface RoleRecordCache {
    Flowable<RoleRecordWorks> createWorks(String name, int worksFunction, String url, String thumbnail, String createTime, int delayTime, String validDay, String phone, String nickname,String avatar);
    /**
     * Returns the work's role states as a list after the save.
     */
    Flowable<List<RoleRecordRoleState>> saveRoleRecord(long worksId, List<String> keyList, int index, String path);
    Flowable<List<RoleRecordWorks>> getWorksList(int worksFunction);
    Flowable<RoleRecordWorks> getWorks(long id);
    Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId);
}
