/*
 * Converts WorkEntity data objects, singly or as a list, into Work domain objects. The list method
 * calls the single method per element and keeps only non-null results. The single method copies
 * the work's own fields, its parent-record fields and its function fields, and maps the creator
 * through the injected WorkUserEntityDataMapper.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.db.bean.WorkEntity;
import com.landatix.domain.entity.bean.diybook.work.Work;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkEntityDataMapper {

    private final WorkUserEntityDataMapper workUserEntityDataMapper;

    @Inject
    WorkEntityDataMapper(WorkUserEntityDataMapper workUserEntityDataMapper) {
        this.workUserEntityDataMapper = workUserEntityDataMapper;
    }

    /**
     * A null or empty list gives an empty result, and null elements are skipped, so three entries
     * with one null yield two works.
     */
    public List<Work> transform(List<WorkEntity> diyBookEntities) {
        List<Work> diyBooks = new ArrayList<>();

        if(diyBookEntities != null && !diyBookEntities.isEmpty()) {
            for(WorkEntity each : diyBookEntities) {
                Work diyBook = transform(each);
                if(diyBook != null) {
                    diyBooks.add(diyBook);
                }
            }
        }

        return diyBooks;
    }

    /**
     * Null in, null out; recordId is the only constructor argument, the remaining sixteen scalar
     * fields are copied one to one and the creator goes through the user mapper.
     */
    public Work transform(WorkEntity entity) {
        if(entity == null) {
            return null;
        }

        Work work = new Work(entity.getRecordId());
        work.setRecordName(entity.getRecordName());
        work.setStatus(entity.getStatus());
        work.setCoverImage(entity.getCoverImage());
        work.setFirstImage(entity.getFirstImage());
        work.setShareUrl(entity.getShareUrl());
        work.setResourceId(entity.getResourceId());
        work.setIsHorizontal(entity.getIsHorizontal());
        work.setPublishTime(entity.getPublishTime());
        work.setEndTime(entity.getEndTime());
        // The parent fields are copied as they are, with no check on whether the work has a parent
        // record.
        work.setParentRecordId(entity.getParentRecordId());
        work.setParentRecordName(entity.getParentRecordName());
        work.setParentSharedUrl(entity.getParentSharedUrl());
        work.setParentUserCenterId(entity.getParentUserCenterId());
        work.setFunctionId(entity.getFunctionId());
        work.setSubFunctionId(entity.getSubFunctionId());
        work.setFunctionResConnId(entity.getFunctionResConnId());
        work.setCreator(workUserEntityDataMapper.transform(entity.getCreator()));

        return work;
    }

}
