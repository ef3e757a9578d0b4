/*
 * Converts WorkCollectionEntity data objects, singly or as a list, into WorkCollection domain
 * objects, with the nested extend info mapped by the injected WorkExtendInfoEntityDataMapper.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.db.bean.WorkCollectionEntity;
import com.landatix.domain.entity.bean.diybook.work.WorkCollection;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkCollectionEntityDataMapper {
    private final WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper;

    @Inject
    WorkCollectionEntityDataMapper(WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper) {
        this.workExtendInfoEntityDataMapper = workExtendInfoEntityDataMapper;
    }

    /**
     * Null or empty input gives an empty list, and null elements are skipped, so [a, null, b]
     * yields two collections.
     */
    public List<WorkCollection> transform(List<WorkCollectionEntity> collectionEntities) {
        List<WorkCollection> collections = new ArrayList<>();

        if(collectionEntities != null && !collectionEntities.isEmpty()) {
            for(WorkCollectionEntity each : collectionEntities) {
                WorkCollection collection = transform(each);
                if(collection != null) {
                    collections.add(collection);
                }
            }
        }

        return collections;
    }

    /**
     * Returns null for null; WorkCollection has a no-argument constructor, so recordId is set like
     * any other field rather than passed in.
     */
    public WorkCollection transform(WorkCollectionEntity entity) {
        if(entity == null) {
            return null;
        }

        WorkCollection workCollection = new WorkCollection();
        workCollection.setRecordId(entity.getRecordId());
        workCollection.setRecordName(entity.getRecordName());
        workCollection.setImage(entity.getImage());
        workCollection.setShareUrl(entity.getShareUrl());
        workCollection.setPublishTime(entity.getPublishTime());
        workCollection.setIsHorizontal(entity.getIsHorizontal());
        workCollection.setCollectedTime(entity.getCollectedTime());
        // The extend-info mapper returns an empty WorkExtendInfo for a null input, so every
        // collection built here carries a non-null extend info.
        workCollection.setExtendInfo(workExtendInfoEntityDataMapper.transform(entity.getExtendInfo()));

        return workCollection;
    }
}
