/*
 * Copies stored GuLiYuRecord rows into GuLiYuRecordEntity objects field by field, keeping
 * category, sub-category, audio id, path and date unchanged. The list overload maps each element
 * and drops nulls.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.GuLiYuRecord;
import com.landatix.domain.entity.bean.GuLiYuRecordEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 录音记录数据转换实体赋值
 */
@Singleton
public class GuLiYuRecordEntityDataMapper {

    @Inject
    public GuLiYuRecordEntityDataMapper() {
    }

    /**
     * A null record maps to null rather than to an empty entity.
     */
    public GuLiYuRecordEntity transform(GuLiYuRecord record) {
        GuLiYuRecordEntity data = null;
        if (record != null) {
            data = new GuLiYuRecordEntity();
            data.setId(record.getId());
            data.setCategoryId(record.getCategoryId());
            data.setSubCategoryId(record.getSubCategoryId());
            data.setAudioId(record.getAudioId());
            data.setPath(record.getPath());
            data.setDate(record.getDate());
        }
        return data;
    }

    /**
     * The collection must not be null. An empty one gives an empty list, and the result is always
     * a new list.
     */
    public List<GuLiYuRecordEntity> transform(Collection<GuLiYuRecord> coll) {
        List<GuLiYuRecordEntity> datas = new ArrayList<>();
        for (GuLiYuRecord record : coll) {
            GuLiYuRecordEntity recordEntity = transform(record);
            if (recordEntity != null) {
                datas.add(recordEntity);
            }
        }
        return datas;
    }

}
