package com.landatix.domain.repository.tpauth;

import com.landatix.domain.entity.bean.tpauth.Student;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 家长
 *
 */

public interface ParentAuthRepository {

    /**
     * 关联学生
     */
    Flowable<Boolean> auth(long studentDeptRelatedId);

    /**
     * 取消关联学生
     */
    Flowable<Boolean> cancelAuth(long studentDeptRelatedId, int reasonType, String reasonDesc);

    /**
     * 验证是否是家长
     */
    Flowable<Boolean> checkIsParent();

    /**
     * check authenticate status for current user
     */
    Flowable<Boolean> checkIsParent(long deptId);

    /**
     * 查询关联学生数量
     */
    Flowable<Long> count();

    /**
     * 查询关联学生列表
     */
    Flowable<List<ParentAuthRelate>> authRelateList();

    /**
     * 搜索学生
     */
    Flowable<List<Student>> students(String studentNumber);

}
