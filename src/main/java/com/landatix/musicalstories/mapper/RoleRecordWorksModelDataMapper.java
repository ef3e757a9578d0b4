/*
 * Converts role-record-works entities from the domain layer into presentation models, either one
 * at a time or as a whole collection. The collection overload loops over its input and hands each
 * element to the single-item transform, so every element gets the same null check and field copy.
 * The entity's state and function values go through the valueOf lookups of RoleRecordWorksStatus
 * and ResourceFunction. Every other field is copied straight across.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.RoleRecordWorksEntity;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.RoleRecordWorksStatus;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class RoleRecordWorksModelDataMapper {

    /**
     * Takes no dependencies, so the injector needs no other bindings to build it.
     */
    @Inject
    public RoleRecordWorksModelDataMapper(){

    }

    /**
     * Builds a new model on every call, so two calls never return the same model instance.
     */
    public RoleRecordWorksModel transform(RoleRecordWorksEntity roleRecordWorksEntity){
        // A null entity stops here with a NullPointerException carrying this message, before any
        // getter is called on it.
        Preconditions.checkNotNull(roleRecordWorksEntity, "不能转换一个null值");
        RoleRecordWorksModel model = new RoleRecordWorksModel();
        model.setId(roleRecordWorksEntity.getId());
        model.setName(roleRecordWorksEntity.getName());
        model.setThumbnail(roleRecordWorksEntity.getThumbnail());
        model.setUrl(roleRecordWorksEntity.getUrl());
        // The entity's raw state becomes a RoleRecordWorksStatus here; further down, its
        // getFunction value becomes a ResourceFunction in the same way.
        model.setState(RoleRecordWorksStatus.valueOf(roleRecordWorksEntity.getState()));
        model.setProgress(roleRecordWorksEntity.getProgress());
        model.setCompleteTime(roleRecordWorksEntity.getCompleteTime());
        model.setValidDay(roleRecordWorksEntity.getValidDay());
        model.setValidity(roleRecordWorksEntity.getValidity());
        model.setShareUrl(roleRecordWorksEntity.getShareUrl());
        model.setPhone(roleRecordWorksEntity.getPhone());
        model.setNickname(roleRecordWorksEntity.getNickname());
        model.setAvatar(roleRecordWorksEntity.getAvatar());
        model.setCreateTime(roleRecordWorksEntity.getCreateTime());
        model.setResourceFunction(ResourceFunction.valueOf(roleRecordWorksEntity.getFunction()));
        return model;
    }

    public Collection<RoleRecordWorksModel> transform(Collection<RoleRecordWorksEntity> roleRecordWorksEntityCollection){
        Collection<RoleRecordWorksModel> roleRecordWorksModelCollection;
        // Null and empty input both go to the else branch, so callers get an empty collection
        // instead of null. A null element inside a non-empty input reaches the single-item
        // transform and fails its null check.
        if(roleRecordWorksEntityCollection != null && !roleRecordWorksEntityCollection.isEmpty()){
            roleRecordWorksModelCollection = new ArrayList<>();
            for(RoleRecordWorksEntity roleRecordWorksEntity: roleRecordWorksEntityCollection){
                roleRecordWorksModelCollection.add(transform(roleRecordWorksEntity));
            }
        }else{
            // Collections.emptyList() is shared and immutable, so a caller that adds to this
            // result must copy it first. A non-empty result is a fresh, mutable ArrayList.
            roleRecordWorksModelCollection = Collections.emptyList();
        }
        return roleRecordWorksModelCollection;
    }
}
