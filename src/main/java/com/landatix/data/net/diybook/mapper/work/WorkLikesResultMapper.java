/*
 * Maps liked-work results to WorkLikesEntity objects and returns the list ordered by liked time.
 * The nested counts and flags come from a WorkExtendInfoResultMapper created with this mapper.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.db.bean.WorkLikesEntity;
import com.landatix.data.net.diybook.result.work.WorkLikesResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkLikesResultMapper {

    private final WorkExtendInfoResultMapper workExtendInfoResultMapper = new WorkExtendInfoResultMapper();

    @Inject
    public WorkLikesResultMapper() {}

    /**
     * Null elements are skipped before sorting. With liked times 50, 10 and 90, the descending
     * comparator returns 90, 50, 10, and equal times stay in input order because Collections.sort
     * is stable. A null or empty input returns an empty list.
     */
    public List<WorkLikesEntity> transform(List<WorkLikesResult> resultList) {
        List<WorkLikesEntity> workEntityList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (WorkLikesResult result : resultList) {
                WorkLikesEntity workEntity = transform(result);
                if (workEntity != null) {
                    workEntityList.add(workEntity);
                }
            }
        }

        // Most recently liked first
        Collections.sort(workEntityList, (o1, o2) -> Long.compare(o2.getLikedTime(), o1.getLikedTime()));
        return workEntityList;
    }

    public WorkLikesEntity transform(WorkLikesResult result) {
        if (result == null) {
            return null;
        }

        WorkLikesEntity workEntity = new WorkLikesEntity();

        workEntity.setRecordId(result.getRecordId());
        workEntity.setRecordName(result.getRecordName());
        workEntity.setImage(result.getImage());
        workEntity.setShareUrl(result.getShareUrl());
        workEntity.setPublishTime(result.getPublishTime());
        workEntity.setIsHorizontal(result.getIsHorizontal());
        workEntity.setLikedTime(result.getLikedTime());

        // getInfo() must be non-null, because the extend-info mapper reads its argument without
        // checking.
        workEntity.setExtendInfo(workExtendInfoResultMapper.transform(result.getInfo()));

        return workEntity;
    }
}
