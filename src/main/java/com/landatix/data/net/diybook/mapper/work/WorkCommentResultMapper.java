/*
 * Converts comment results into two entity shapes. WorkCommentEntity carries the comment itself,
 * while WorkCommentChildEntity also carries the top and parent comment ids. Each shape has a list
 * method that delegates to its single-item method and drops nulls. Both shapes map the commentator
 * and the replied-to commentator through the one WorkUserResultMapper field.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.data.net.diybook.result.work.WorkCommentResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkCommentResultMapper {

    private final WorkUserResultMapper workUserResultMapper = new WorkUserResultMapper();

    @Inject
    public WorkCommentResultMapper() {}

    /**
     * Builds the shape without ancestor ids, so any top or parent comment id in the results is not
     * copied. A null or empty input gives an empty list.
     */
    public List<WorkCommentEntity> transform(List<WorkCommentResult> resultList) {
        List<WorkCommentEntity> workCommentEntityList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (WorkCommentResult result : resultList) {
                WorkCommentEntity workCommentEntity = transform(result);
                if (workCommentEntity != null) {
                    workCommentEntityList.add(workCommentEntity);
                }
            }
        }
        return workCommentEntityList;
    }

    public WorkCommentEntity transform(WorkCommentResult result) {
        if (result == null) {
            return null;
        }

        WorkCommentEntity workEntity = new WorkCommentEntity();

        workEntity.setId(result.getId());
        workEntity.setContent(result.getContent());
        workEntity.setType(result.getType());
        workEntity.setTime(result.getTime());
        workEntity.setChildCount(result.getChildCount());
        workEntity.setCommentator(workUserResultMapper.transform(result.getCommentator()));
        // Both the commentator and the reply commentator must be non-null, since the user mapper
        // dereferences its argument. A null one throws NullPointerException.
        workEntity.setReplyCommentator(workUserResultMapper.transform(result.getReplyCommentator()));

        return workEntity;
    }

    /**
     * Takes the same input type as transform but builds WorkCommentChildEntity objects. Null or
     * empty input and null elements are handled the same way: an empty list, or skipped.
     */
    public List<WorkCommentChildEntity> transformCommentChild(List<WorkCommentResult> resultList) {
        List<WorkCommentChildEntity> workCommentChildEntityList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (WorkCommentResult result : resultList) {
                WorkCommentChildEntity workCommentChildEntity = transformCommentChild(result);
                if (workCommentChildEntity != null) {
                    workCommentChildEntityList.add(workCommentChildEntity);
                }
            }
        }
        return workCommentChildEntityList;
    }

    /**
     * Copies the same fields as transform plus topCommentId and parentCommentId. It has the same
     * non-null requirement on both users.
     */
    public WorkCommentChildEntity transformCommentChild(WorkCommentResult result) {
        if (result == null) {
            return null;
        }

        WorkCommentChildEntity workEntity = new WorkCommentChildEntity();

        workEntity.setId(result.getId());
        workEntity.setTopCommentId(result.getTopCommentId());
        workEntity.setParentCommentId(result.getParentCommentId());
        workEntity.setContent(result.getContent());
        workEntity.setType(result.getType());
        workEntity.setTime(result.getTime());
        workEntity.setChildCount(result.getChildCount());
        workEntity.setCommentator(workUserResultMapper.transform(result.getCommentator()));
        workEntity.setReplyCommentator(workUserResultMapper.transform(result.getReplyCommentator()));

        return workEntity;
    }
}
