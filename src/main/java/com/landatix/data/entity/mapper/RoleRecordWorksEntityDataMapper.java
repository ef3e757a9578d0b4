/*
 * Converts RoleRecordWorks database beans into RoleRecordWorksEntity domain objects, one at a time
 * or as a list, by plain field copying with no database access. The list overload runs the
 * single-item transform for every element and keeps only the non-null results.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.RoleRecordWorks;
import com.landatix.domain.entity.bean.RoleRecordWorksEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RoleRecordWorksEntityDataMapper {

    @Inject
    public RoleRecordWorksEntityDataMapper(){}

    /**
     * Null gives null. Otherwise fifteen fields are copied unchanged, and the last is the only
     * renamed pair: the bean's getWorksFunction() feeds the entity's setFunction(). No value is
     * validated, so nulls or odd values pass straight through.
     */
    public RoleRecordWorksEntity transform(RoleRecordWorks roleRecordWorks) {
        RoleRecordWorksEntity roleRecordWorksEntity = null;
        if (roleRecordWorks != null) {
            roleRecordWorksEntity = new RoleRecordWorksEntity();
            roleRecordWorksEntity.setId(roleRecordWorks.getId());
            roleRecordWorksEntity.setName(roleRecordWorks.getName());
            roleRecordWorksEntity.setThumbnail(roleRecordWorks.getThumbnail());
            roleRecordWorksEntity.setUrl(roleRecordWorks.getUrl());
            roleRecordWorksEntity.setState(roleRecordWorks.getState());
            roleRecordWorksEntity.setProgress(roleRecordWorks.getProgress());
            roleRecordWorksEntity.setCompleteTime(roleRecordWorks.getCompleteTime());
            roleRecordWorksEntity.setValidDay(roleRecordWorks.getValidDay());
            roleRecordWorksEntity.setValidity(roleRecordWorks.getValidity());
            roleRecordWorksEntity.setShareUrl(roleRecordWorks.getShareUrl());
            roleRecordWorksEntity.setPhone(roleRecordWorks.getPhone());
            roleRecordWorksEntity.setNickname(roleRecordWorks.getNickname());
            roleRecordWorksEntity.setAvatar(roleRecordWorks.getAvatar());
            roleRecordWorksEntity.setCreateTime(roleRecordWorks.getCreateTime());
            roleRecordWorksEntity.setFunction(roleRecordWorks.getWorksFunction());
        }
        return roleRecordWorksEntity;
    }

    /**
     * The returned list is new and follows the input's iteration order. Null elements are skipped,
     * an empty collection gives an empty list, and a null collection throws NullPointerException
     * in the for-each.
     */
    public List<RoleRecordWorksEntity> transform(Collection<RoleRecordWorks> worksCollection) {
        List<RoleRecordWorksEntity> worksEntityList = new ArrayList<>();
        RoleRecordWorksEntity worksEntity;
        for (RoleRecordWorks roleRecordWorks : worksCollection) {
            worksEntity = transform(roleRecordWorks);
            if (worksEntity != null) {
                worksEntityList.add(worksEntity);
            }
        }

        return worksEntityList;
    }
}
