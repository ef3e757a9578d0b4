package com.landatix.domain.repository.tpauth;

import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuthRelate;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 老师关联学校
 *
 */

public interface TeacherAuthRepository {

    /**
     * 关联学校
     */
    Flowable<Boolean> auth();

    /**
     * 验证教师是否认证
     */
    Flowable<Boolean> checkIsTeacher();

    /**
     * check authenticate status for current user
     */
    Flowable<Boolean> checkIsTeacher(long deptId);

    /**
     * 验证是不是管理员
     */
    Flowable<Boolean> checkIsAdmin();

    /**
     * 验证是不是管理员
     */
    Flowable<Boolean> checkIsAdmin(long deptId);

    /**
     * 查询关联班级列表
     */
    Flowable<List<TeacherAuthRelate>> authRelateList();

}
