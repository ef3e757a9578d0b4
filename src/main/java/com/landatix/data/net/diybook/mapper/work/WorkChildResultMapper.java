/*
 * Maps child work results to WorkChildEntity objects, copying the record, comment-count and score
 * fields. The creator is turned into a WorkUserEntity through a WorkUserResultMapper owned by this
 * class. The list method delegates to the single-item method for each element, so both paths build
 * identical entities.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.data.net.diybook.result.work.WorkChildResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkChildResultMapper {

    private final WorkUserResultMapper workCreatorResultMapper = new WorkUserResultMapper();

    @Inject
    public WorkChildResultMapper() {}

    /**
     * Returns a fresh list even for null or empty input. Null elements are dropped and the order
     * is kept.
     */
    public List<WorkChildEntity> transform(List<WorkChildResult> resultList) {
        List<WorkChildEntity> workChildEntityList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (WorkChildResult result : resultList) {
                WorkChildEntity workChildEntity = transform(result);
                if (workChildEntity != null) {
                    workChildEntityList.add(workChildEntity);
                }
            }
        }
        return workChildEntityList;
    }

    public WorkChildEntity transform(WorkChildResult result) {
        if (result == null) {
            return null;
        }

        WorkChildEntity workChildEntity = new WorkChildEntity();

        workChildEntity.setRecordId(result.getRecordId());
        workChildEntity.setRecordName(result.getRecordName());
        workChildEntity.setUrl(result.getUrl());
        workChildEntity.setIsHorizontal(result.getIsHorizontal());
        workChildEntity.setPublishTime(result.getPublishTime());
        workChildEntity.setPublishCommentCount(result.getPublishCommentCount());
        workChildEntity.setNormalCommentCount(result.getNormalCommentCount());
        workChildEntity.setScore(result.getScore());
        // The creator must be non-null, because WorkUserResultMapper.transform calls its getters
        // without checking.
        workChildEntity.setCreator(workCreatorResultMapper.transform(result.getCreator()));

        return workChildEntity;
    }
}
