/*
 * Builds WorkEntity objects from work results. Record and parent-record fields are copied
 * directly, submit-form fields are flattened onto the entity, and the creator is mapped through a
 * WorkUserResultMapper field. Both nested objects are read only when present. The list method
 * calls the single-item method for each element and keeps the non-null results in order.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.db.bean.WorkEntity;
import com.landatix.data.net.diybook.result.work.WorkResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkResultMapper {

    private final WorkUserResultMapper workUserResultMapper = new WorkUserResultMapper();

    @Inject
    public WorkResultMapper() {}

    /**
     * A null or empty input gives an empty list, so this method never returns null.
     */
    public List<WorkEntity> transform(List<WorkResult> resultList) {
        List<WorkEntity> workEntityList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (WorkResult result : resultList) {
                WorkEntity workEntity = transform(result);
                if (workEntity != null) {
                    workEntityList.add(workEntity);
                }
            }
        }
        return workEntityList;
    }

    public WorkEntity transform(WorkResult result) {
        if (result == null) {
            return null;
        }

        WorkEntity workEntity = new WorkEntity();

        workEntity.setRecordId(result.getRecordId());
        workEntity.setRecordName(result.getRecordName());
        workEntity.setStatus(result.getStatus());
        workEntity.setCoverImage(result.getCoverImage());
        workEntity.setFirstImage(result.getFirstImage());
        workEntity.setShareUrl(result.getShareUrl());
        workEntity.setResourceId(result.getResourceId());
        workEntity.setIsHorizontal(result.getIsHorizontal());
        workEntity.setPublishTime(result.getPublishTime());
        workEntity.setParentRecordId(result.getParentRecordId());
        workEntity.setParentRecordName(result.getParentRecordName());
        workEntity.setParentSharedUrl(result.getParentSharedUrl());
        workEntity.setParentUserCenterId(result.getParentUserCenterId());

        // When the submit form is absent, the end time and the three function ids are not set on
        // the entity, and mapping carries on instead of failing.
        if (result.getSubmitForm() != null) {
            workEntity.setEndTime(result.getSubmitForm().getEndTime());
            workEntity.setFunctionId(result.getSubmitForm().getFunctionId());
            workEntity.setSubFunctionId(result.getSubmitForm().getSubFunctionId());
            workEntity.setFunctionResConnId(result.getSubmitForm().getFunctionResConnId());
        }

        // This guard is needed because WorkUserResultMapper.transform dereferences its argument.
        // With it, a work without a creator keeps its creator unset instead of throwing.
        if (result.getCreator() != null) {
            workEntity.setCreator(workUserResultMapper.transform(result.getCreator()));
        }

        return workEntity;
    }
}
