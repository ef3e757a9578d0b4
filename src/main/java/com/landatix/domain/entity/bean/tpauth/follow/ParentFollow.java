/*
 * Bundles one Dept with a follow relation and a parent auth relation. The second uses the same
 * ParentAuthRelate type that ParentAuth holds, so one dept carries both kinds of link side by
 * side.
 */
package com.landatix.domain.entity.bean.tpauth.follow;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;

public class ParentFollow {

    private Dept dept;
    private ParentFollowRelate followRelate;        // 我关注的宝宝
    private ParentAuthRelate parentAuthRelate;      // 我有查看权限的宝宝

    /**
     * Arguments go dept, follow relation, then auth relation. The two relations have different
     * types, so swapping them fails to compile. Nulls are stored unchecked.
     */
    public ParentFollow(Dept dept, ParentFollowRelate followRelate, ParentAuthRelate parentAuthRelate) {
        this.dept = dept;
        this.followRelate = followRelate;
        this.parentAuthRelate = parentAuthRelate;
    }

    public Dept getDept() {
        return dept;
    }

    public void setDept(Dept dept) {
        this.dept = dept;
    }

    public ParentFollowRelate getFollowRelate() {
        return followRelate;
    }

    public void setFollowRelate(ParentFollowRelate followRelate) {
        this.followRelate = followRelate;
    }

    public ParentAuthRelate getParentAuthRelate() {
        return parentAuthRelate;
    }

    public void setParentAuthRelate(ParentAuthRelate parentAuthRelate) {
        this.parentAuthRelate = parentAuthRelate;
    }
}
