/*
 * Converts stored work-like records into domain WorkLikes objects, either one at a time or as a
 * list. The list method passes each element to the single-record method and drops any null result.
 * The single-record method hands the nested extend-info record to the injected
 * WorkExtendInfoEntityDataMapper.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.db.bean.WorkLikesEntity;
import com.landatix.domain.entity.bean.diybook.work.WorkLikes;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkLikesEntityDataMapper {

    private final WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper;

    @Inject
    WorkLikesEntityDataMapper(WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper) {
        this.workExtendInfoEntityDataMapper = workExtendInfoEntityDataMapper;
    }

    /**
     * Never returns null: a null or empty input gives an empty new list, and null elements are
     * skipped, so the result may be shorter than the input.
     */
    public List<WorkLikes> transform(List<WorkLikesEntity> workLikesEntities) {
        List<WorkLikes> workLikesList = new ArrayList<>();

        WorkLikes workLikes;
        if (workLikesEntities != null && !workLikesEntities.isEmpty()) {
            for (WorkLikesEntity workLikesEntity : workLikesEntities) {
                workLikes = this.transform(workLikesEntity);
                if (workLikes != null) {
                    workLikesList.add(workLikes);
                }
            }
        }

        return workLikesList;
    }

    public WorkLikes transform(WorkLikesEntity workLikesEntity) {
        WorkLikes workLikes = null;

        if (workLikesEntity != null) {
            workLikes = new WorkLikes();
            workLikes.setRecordId(workLikesEntity.getRecordId());
            workLikes.setRecordName(workLikesEntity.getRecordName());
            workLikes.setImage(workLikesEntity.getImage());
            workLikes.setShareUrl(workLikesEntity.getShareUrl());
            workLikes.setPublishTime(workLikesEntity.getPublishTime());
            workLikes.setIsHorizontal(workLikesEntity.getIsHorizontal());
            workLikes.setLikedTime(workLikesEntity.getLikedTime());

            // The nested record is passed on as is, null included, so what a missing extend info
            // becomes is decided by that mapper.
            workLikes.setExtendInfo(workExtendInfoEntityDataMapper.transform(workLikesEntity.getExtendInfo()));


        }

        return workLikes;
    }

}
