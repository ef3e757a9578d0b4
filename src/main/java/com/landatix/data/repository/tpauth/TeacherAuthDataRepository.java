/*
 * Exposes teacher authorization data by picking a store from TeacherAuthStoreFactory for each
 * call. The relation list lets the factory choose the store and maps its entities to
 * TeacherAuthRelate beans. Auth always goes to the cloud store. Every admin and teacher check
 * reads the disk store, whether or not a deptId is given. Only the two injected collaborators are
 * held, so calls are independent of each other.
 */
package com.landatix.data.repository.tpauth;

import com.landatix.data.entity.mapper.tpauth.TeacherAuthRelateEntityDataMapper;
import com.landatix.data.repository.tpauth.datasource.teacher.TeacherAuthStoreFactory;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuthRelate;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@AppScope
public class TeacherAuthDataRepository implements TeacherAuthRepository {

    private final TeacherAuthStoreFactory teacherAuthStoreFactory;
    private final TeacherAuthRelateEntityDataMapper teacherAuthRelateEntityDataMapper;

    @Inject
    TeacherAuthDataRepository(TeacherAuthStoreFactory teacherAuthStoreFactory,
                              TeacherAuthRelateEntityDataMapper teacherAuthRelateEntityDataMapper) {
        this.teacherAuthStoreFactory = teacherAuthStoreFactory;
        this.teacherAuthRelateEntityDataMapper = teacherAuthRelateEntityDataMapper;
    }

    @Override
    public Flowable<List<TeacherAuthRelate>> authRelateList() {
        // Passes false to the factory's create, which leaves the choice of store to it. The mapper
        // converts each emitted entity list.
        return this.teacherAuthStoreFactory.create(false).authList().map(this.teacherAuthRelateEntityDataMapper::transform);
    }

    @Override
    public Flowable<Boolean> auth() {
        // Unlike the parent variant, auth takes no arguments. The cloud store's Boolean is
        // returned unmapped.
        return this.teacherAuthStoreFactory.createCloudStore().auth();
    }

    @Override
    public Flowable<Boolean> checkIsAdmin() {
        return this.teacherAuthStoreFactory.createDiskStore().checkIsAdmin();
    }

    @Override
    public Flowable<Boolean> checkIsAdmin(long deptId) {
        return this.teacherAuthStoreFactory.createDiskStore().checkIsAdmin(deptId);
    }

    @Override
    public Flowable<Boolean> checkIsTeacher() {
        return this.teacherAuthStoreFactory.createDiskStore().checkIsTeacher();
    }

    @Override
    public Flowable<Boolean> checkIsTeacher(long deptId) {
        return this.teacherAuthStoreFactory.createDiskStore().checkIsTeacher(deptId);
    }
}
