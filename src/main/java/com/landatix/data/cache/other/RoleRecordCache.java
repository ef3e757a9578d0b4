package com.landatix.data.cache.other;

import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;

import io.reactivex.Flowable;

import java.util.List;

public interface RoleRecordCache {
    /**
     * status and roleId are Strings here, though getWorksList filters by an int status.
     */
    Flowable<RoleRecordWorks> createWorks(String timeAxisName, int picNum, String description, String filePath, String picPath, int picWidth, String tagIds, String extra, String status,String roleId);
    Flowable<List<RoleRecordRoleState>> saveRoleRecord(long id, List<String> content, int picNum, String picPath);
    Flowable<List<RoleRecordWorks>> getWorksList(int status);
    Flowable<RoleRecordWorks> getWorks(long id);
    Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId);
}
