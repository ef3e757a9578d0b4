/*
 * Exposes parent authorization data to the domain layer by picking a data store for each call and
 * returning that store's Flowable. Student lookup, authorizing and cancelling always go to the
 * cloud store. Counts and both parent checks always read the disk store. The relation list lets
 * the factory pick the store, and its entities are then mapped to domain beans. The class holds
 * only its two injected collaborators, so calls are independent and can come in any order.
 */
package com.landatix.data.repository.tpauth;

import com.landatix.data.entity.mapper.tpauth.ParentAuthRelateEntityDataMapper;
import com.landatix.data.repository.tpauth.datasource.parent.ParentAuthStoreFactory;
import com.landatix.domain.entity.bean.tpauth.Student;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link ParentAuthRepository} for retrieving data from the cloud or the disk.
 */
@AppScope
public class ParentAuthDataRepository implements ParentAuthRepository {

    private final ParentAuthStoreFactory parentAuthStoreFactory;
    private final ParentAuthRelateEntityDataMapper parentAuthRelateEntityDataMapper;

    /**
     * Constructs a {@link ParentAuthRepository}.
     *
     * @param parentAuthStoreFactory       {@link ParentAuthStoreFactory} factory to create different data stores.
     */
    @Inject
    ParentAuthDataRepository(ParentAuthStoreFactory parentAuthStoreFactory,
                             ParentAuthRelateEntityDataMapper parentAuthRelateEntityDataMapper) {
        this.parentAuthStoreFactory = parentAuthStoreFactory;
        this.parentAuthRelateEntityDataMapper = parentAuthRelateEntityDataMapper;
    }

    /**
     * Student lookup always queries the cloud. The student number is passed through as given.
     */
    @Override
    public Flowable<List<Student>> students(String studentNumber) {
        return this.parentAuthStoreFactory.createCloudStore().students(studentNumber);
    }

    @Override
    public Flowable<List<ParentAuthRelate>> authRelateList() {
        // Passes false to the factory's create, which leaves the choice of store to the factory.
        // Each emitted entity list is run through the mapper into ParentAuthRelate beans.
        return this.parentAuthStoreFactory.create(false).authList().map(parentAuthRelateEntityDataMapper::transform);
    }

    @Override
    public Flowable<Boolean> auth(long studentDeptRelatedId) {
        // Authorizing goes to the cloud store, and its Boolean is returned as is, with no mapping.
        return this.parentAuthStoreFactory.createCloudStore().auth(studentDeptRelatedId);
    }

    @Override
    public Flowable<Boolean> cancelAuth(long studentDeptRelatedId, int reasonType, String reasonDesc) {
        return this.parentAuthStoreFactory.createCloudStore().cancelAuth(studentDeptRelatedId, reasonType, reasonDesc);
    }

    @Override
    public Flowable<Long> count() {
        // The count and both parent checks read the disk store only, so none of them starts a
        // cloud request from here.
        return this.parentAuthStoreFactory.createDiskStore().count();
    }

    @Override
    public Flowable<Boolean> checkIsParent() {
        return this.parentAuthStoreFactory.createDiskStore().checkIsParent();
    }

    @Override
    public Flowable<Boolean> checkIsParent(long deptId) {
        return this.parentAuthStoreFactory.createDiskStore().checkIsParent(deptId);
    }
}
