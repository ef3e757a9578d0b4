/*
 * Converts WorkChildEntity data objects, singly or as a list, into WorkChild domain objects, with
 * the creator mapped through the injected WorkUserEntityDataMapper.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.domain.entity.bean.diybook.work.WorkChild;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkChildEntityDataMapper {

    private final WorkUserEntityDataMapper workUserEntityDataMapper;

    @Inject
    WorkChildEntityDataMapper(WorkUserEntityDataMapper workUserEntityDataMapper) {
        this.workUserEntityDataMapper = workUserEntityDataMapper;
    }

    /**
     * Loops over the single-item transform and drops its null results, so [a, null] yields one
     * WorkChild; a null or empty input gives an empty list.
     */
    public List<WorkChild> transform(List<WorkChildEntity> workChildEntities) {
        List<WorkChild> workChildList = new ArrayList<>();

        if(workChildEntities != null && !workChildEntities.isEmpty()) {
            for(WorkChildEntity each : workChildEntities) {
                WorkChild workChild = transform(each);
                if(workChild != null) {
                    workChildList.add(workChild);
                }
            }
        }

        return workChildList;
    }

    /**
     * Null in, null out; otherwise recordId is the constructor argument and the name, URL,
     * orientation flag, publish time, both comment counts and score are copied unchanged.
     */
    public WorkChild transform(WorkChildEntity entity) {
        if(entity == null) {
            return null;
        }

        WorkChild workChild = new WorkChild(entity.getRecordId());
        workChild.setRecordName(entity.getRecordName());
        workChild.setUrl(entity.getUrl());
        workChild.setIsHorizontal(entity.getIsHorizontal());
        workChild.setPublishTime(entity.getPublishTime());
        workChild.setPublishCommentCount(entity.getPublishCommentCount());
        workChild.setNormalCommentCount(entity.getNormalCommentCount());
        workChild.setScore(entity.getScore());
        // The creator is the only nested object; it is passed to the user mapper as is, null
        // included.
        workChild.setCreator(workUserEntityDataMapper.transform(entity.getCreator()));

        return workChild;
    }
}
