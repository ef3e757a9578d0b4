/*
 * Serves role-record works and role-state data to the domain layer. Stores come from
 * RoleRecordStoreFactory, and beans are converted by two mappers: works go through the works
 * mapper and role states through the role-state mapper. createWorks, saveStoryRoleRecord and
 * getWorksRoleState always use the disk store. The works list and single-works reads use whatever
 * store create() returns.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.RoleRecordRoleStateEntityDataMapper;
import com.landatix.data.entity.mapper.RoleRecordWorksEntityDataMapper;
import com.landatix.data.repository.other.datasource.rolerecord.RoleRecordStoreFactory;
import com.landatix.domain.entity.bean.RoleRecordRoleStateEntity;
import com.landatix.domain.entity.bean.RoleRecordWorksEntity;
import com.landatix.domain.repository.RoleRecordRepository;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RoleRecordDataRepository implements RoleRecordRepository {

    private RoleRecordStoreFactory roleRecordStoreFactory;
    private RoleRecordWorksEntityDataMapper roleRecordWorksEntityDataMapper;
    private RoleRecordRoleStateEntityDataMapper roleRecordRoleStateEntityDataMapper;

    @Inject
    public RoleRecordDataRepository(RoleRecordStoreFactory roleRecordStoreFactory,
                                    RoleRecordWorksEntityDataMapper roleRecordWorksEntityDataMapper, RoleRecordRoleStateEntityDataMapper roleRecordRoleStateEntityDataMapper) {
        this.roleRecordStoreFactory = roleRecordStoreFactory;
        this.roleRecordWorksEntityDataMapper = roleRecordWorksEntityDataMapper;
        this.roleRecordRoleStateEntityDataMapper = roleRecordRoleStateEntityDataMapper;
    }

    /**
     * All ten arguments are passed to the disk store unchanged and in the same order. The one
     * emitted works bean is mapped to an entity.
     */
    @Override
    public Flowable<RoleRecordWorksEntity> createWorks(String name,int worksFunction, String url, String thumbnail, String createTime, int delayTime, String validDay, String phone, String nickname, String avatar) {

        return this.roleRecordStoreFactory.createDisk()
                .createWorks(name, worksFunction, url,  thumbnail,  createTime,  delayTime,  validDay,  phone,  nickname,  avatar).map(this.roleRecordWorksEntityDataMapper::transform);
    }

    /**
     * create() takes no arguments, so worksFunction only filters the query and does not affect
     * which store is used.
     */
    @Override
    public Flowable<List<RoleRecordWorksEntity>> getWorksList(int worksFunction) {
        return this.roleRecordStoreFactory.create().getWorksList(worksFunction).map(this.roleRecordWorksEntityDataMapper::transform);
    }

    @Override
    public Flowable<RoleRecordWorksEntity> getWorks(long worksId) {
        return this.roleRecordStoreFactory.create().getWorks(worksId).map(this.roleRecordWorksEntityDataMapper::transform);
    }

    /**
     * Role states are read from the disk store only, never from the store chosen by create().
     */
    @Override
    public Flowable<List<RoleRecordRoleStateEntity>> getWorksRoleState(long worksId) {
        return this.roleRecordStoreFactory.createDisk().getWorksRoleState(worksId).map(this.roleRecordRoleStateEntityDataMapper::transform);
    }

    /**
     * keyList, index and path go to the disk store as given. After the save, it emits the works'
     * role-state list, which is then mapped.
     */
    @Override
    public Flowable<List<RoleRecordRoleStateEntity>> saveStoryRoleRecord(long worksId
        , List<String> keyList, int index, String path) {
        return roleRecordStoreFactory.createDisk()
            .saveRoleRecord(worksId, keyList, index, path)
            .map(this.roleRecordRoleStateEntityDataMapper::transform);
    }

    @Override
    public Flowable<RoleRecordWorksEntity> createStoryWorksToServer(long storyId, String title
        , long duration, String name, long resTypeId, List<String> roleNames,  List<File> files) {
        return null;
    }
}
