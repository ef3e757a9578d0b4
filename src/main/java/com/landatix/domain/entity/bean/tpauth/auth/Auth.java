/*
 * Groups a list of TeacherAuth entries and a list of ParentAuth entries into one object, built
 * with a single constructor call.
 */
package com.landatix.domain.entity.bean.tpauth.auth;

import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuth;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuth;

import java.util.List;

public class Auth {

    private List<TeacherAuth> teacherAuthList;
    private List<ParentAuth> parentAuthList;

    /**
     * The lists are stored as given, not copied, so changes made through the caller's references
     * show up here. A null list is kept as null, and the getters hand back these same references.
     */
    public Auth(List<TeacherAuth> teacherAuthList, List<ParentAuth> parentAuthList) {
        this.teacherAuthList = teacherAuthList;
        this.parentAuthList = parentAuthList;
    }

    public List<TeacherAuth> getTeacherAuthList() {
        return teacherAuthList;
    }

    public void setTeacherAuthList(List<TeacherAuth> teacherAuthList) {
        this.teacherAuthList = teacherAuthList;
    }

    public List<ParentAuth> getParentAuthList() {
        return parentAuthList;
    }

    public void setParentAuthList(List<ParentAuth> parentAuthList) {
        this.parentAuthList = parentAuthList;
    }
}
