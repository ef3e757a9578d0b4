/*
 * Pairs a Dept with a ParentAuthRelate. Both are set at construction and can be replaced through
 * the setters, and neither is null-checked.
 */
package com.landatix.domain.entity.bean.tpauth.auth.parent;

import com.landatix.domain.entity.bean.dept.Dept;

public class ParentAuth {

    private Dept dept;
    private ParentAuthRelate authRelate;

    public ParentAuth(Dept dept, ParentAuthRelate authRelate) {
        this.dept = dept;
        this.authRelate = authRelate;
    }

    public Dept getDept() {
        return dept;
    }

    public void setDept(Dept dept) {
        this.dept = dept;
    }

    public ParentAuthRelate getAuthRelate() {
        return authRelate;
    }

    public void setAuthRelate(ParentAuthRelate authRelate) {
        this.authRelate = authRelate;
    }

}
