/*
 * Turns collected-work results into WorkCollectionEntity objects and returns them sorted by
 * collection time. Each item's counts, like and collect flags, and score are mapped by a
 * WorkExtendInfoResultMapper that this class creates for itself.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.db.bean.WorkCollectionEntity;
import com.landatix.data.net.diybook.result.work.WorkCollectionResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkCollectionResultMapper {

    private final WorkExtendInfoResultMapper workExtendInfoResultMapper = new WorkExtendInfoResultMapper();

    @Inject
    public WorkCollectionResultMapper() {}

    /**
     * Null elements are skipped before sorting, and a null or empty input sorts to an empty list.
     * With collected times 100, 300 and 200, comparing o2 to o1 gives 300, 200, 100.
     * Collections.sort is stable, so equal times keep their input order.
     */
    public List<WorkCollectionEntity> transform(List<WorkCollectionResult> resultList) {
        List<WorkCollectionEntity> workEntityList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (WorkCollectionResult result : resultList) {
                WorkCollectionEntity workEntity = transform(result);
                if (workEntity != null) {
                    workEntityList.add(workEntity);
                }
            }
        }

        // Most recently collected first
        Collections.sort(workEntityList, (o1, o2) -> Long.compare(o2.getCollectedTime(), o1.getCollectedTime()));
        return workEntityList;
    }

    public WorkCollectionEntity transform(WorkCollectionResult result) {
        if (result == null) {
            return null;
        }

        WorkCollectionEntity workEntity = new WorkCollectionEntity();

        workEntity.setRecordId(result.getRecordId());
        workEntity.setRecordName(result.getRecordName());
        workEntity.setImage(result.getImage());
        workEntity.setShareUrl(result.getShareUrl());
        workEntity.setPublishTime(result.getPublishTime());
        workEntity.setIsHorizontal(result.getIsHorizontal());
        workEntity.setCollectedTime(result.getCollectedTime());

        // getInfo() is passed straight through, and WorkExtendInfoResultMapper.transform has no
        // null check, so every result needs extend info.
        workEntity.setExtendInfo(workExtendInfoResultMapper.transform(result.getInfo()));

        return workEntity;
    }
}
