/*
 * Copies RecordEntity fields (id, resource id, index, path, date) into RecordModel objects, one at
 * a time or across a collection through repeated calls to the single-item method.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.musicalstories.model.RecordModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class RecordModelDataMapper {
    @Inject
    public RecordModelDataMapper() {
    }

    /**
     * 把实体类{@link RecordEntity}转换到UI层的{@link RecordModel}
     */
    public RecordModel transform(RecordEntity recordEntity) {
        // A null record throws NullPointerException with this message, which also stops the
        // collection overload at its first null element.
        Preconditions.checkNotNull(recordEntity, "不能转换一个null值");
        RecordModel recordModel = new RecordModel();
        recordModel.setId(recordEntity.getId());
        recordModel.setResourceId(recordEntity.getResourceId());
        recordModel.setIndex(recordEntity.getIndex());
        recordModel.setPath(recordEntity.getPath());
        recordModel.setDate(recordEntity.getDate());
        return recordModel;
    }

    /**
     * 把实体类集合{@link RecordEntity}转换到UI层的集合{@link RecordModel}
     */
    public Collection<RecordModel> transform(Collection<RecordEntity> recordEntityCollection) {
        Collection<RecordModel> recordModelCollection;

        // For null or empty input the result is the shared immutable empty list; otherwise a new
        // ArrayList keeps the source iteration order, so two records in give two models out in the
        // same order.
        if (recordEntityCollection != null && !recordEntityCollection.isEmpty()) {
            recordModelCollection = new ArrayList<>();
            for (RecordEntity recordEntity : recordEntityCollection) {
                RecordModel recordModel = transform(recordEntity);
                recordModelCollection.add(recordModel);
            }
        } else {
            recordModelCollection = Collections.emptyList();
        }

        return recordModelCollection;
    }
}
