/*
 * Pairs a Dept with a TeacherAuthRelate, in the same shape as ParentAuth. Both are set at
 * construction and can be replaced, and neither is null-checked.
 */
package com.landatix.domain.entity.bean.tpauth.auth.teacher;

import com.landatix.domain.entity.bean.dept.Dept;

public class TeacherAuth {

    private Dept dept;
    private TeacherAuthRelate authRelate;

    public TeacherAuth(Dept dept, TeacherAuthRelate authRelate) {
        this.dept = dept;
        this.authRelate = authRelate;
    }

    public Dept getDept() {
        return dept;
    }

    public void setDept(Dept dept) {
        this.dept = dept;
    }

    public TeacherAuthRelate getAuthRelate() {
        return authRelate;
    }

    public void setAuthRelate(TeacherAuthRelate authRelate) {
        this.authRelate = authRelate;
    }

}
