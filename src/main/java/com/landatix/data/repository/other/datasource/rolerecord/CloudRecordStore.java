/*
 * Implements RoleRecordStore without holding any fields. RoleRecordStoreFactory.createCloud makes
 * a new instance on each call. createStoryWorksToServer turns its arguments into two structures.
 * The first is a parameter map: top-level works fields, plus a one-entry role list that links the
 * recorded file's name to the given roles. The second is a map that holds the file's content as a
 * multipart body, keyed by the same file name.
 */
package com.landatix.data.repository.other.datasource.rolerecord;

import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CloudRecordStore implements RoleRecordStore {

    @Override
    public Flowable<RoleRecordWorks> createStoryWorksToServer(long worksId,
                                                              String worksName, long courseId,
                                                              String duration, long
                                                                      resourceId,
                                                              List<String> roles, File file) {
        // Top-level fields: name, courseid, duration and resourceid, plus a fixed type of 1. The
        // ids are boxed as Long and the type as Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("name", worksName);
        params.put("courseid", courseId);
        params.put("duration", duration);
        params.put("resourceid", resourceId);
        params.put("type", 1);
        // roledubbing always holds exactly one entry for the one file. fileName in that entry is
        // the same name that goes into the part key below, which is what ties the role list to the
        // uploaded content.
        List<Map<String, Object>> roleDubbingList = new ArrayList<>();
        Map<String, Object> roleDubbing = new HashMap<>();
        roleDubbing.put("fileName", file.getName());
        roleDubbing.put("fileRoleList", roles);
        roleDubbingList.add(roleDubbing);
        params.put("roledubbing", roleDubbingList);
        Map<String, RequestBody> partMap = new HashMap<>();
        // The body's content is the file itself, with media type multipart/form-data. file must be
        // non-null, because file.getName() has already been called above.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // part key carries the file name for the multipart Content-Disposition header
        partMap.put("file\"; filename=\"" + file.getName(), body);
        return null;
    }

    @Override
    public Flowable<RoleRecordWorks> createWorks(String name,
                                                 int worksFunction,
                                                 String url,
                                                 String thumbnail,
                                                 String createTime,
                                                 int delayTime,
                                                 String validDay,
                                                 String phone,
                                                 String nickname,
                                                 String avatar) {
        return null;
    }

    @Override
    public Flowable<List<RoleRecordWorks>> getWorksList(int worksFunction) {
        return null;
    }

    @Override
    public Flowable<RoleRecordWorks> getWorks(long storyWorksId) {
        return null;
    }

    @Override
    public Flowable<List<RoleRecordRoleState>> getWorksRoleState(long worksId) {
        return null;
    }

    @Override
    public Flowable<List<RoleRecordRoleState>> saveRoleRecord(long worksId,
                                                              List<String> keyList,
                                                              int index, String
                                                                      path) {
        return null;
    }
}
