/*
 * Converts database Record beans into domain RecordEntity objects, either one at a time or as a
 * list. The list form reuses the single-item conversion and drops any null results.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Record;
import com.landatix.domain.entity.bean.RecordEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecordEntityDataMapper {

    @Inject
    public RecordEntityDataMapper(){}

    /**
     * Copies id, resource id, index, path and date field by field, with no checks or conversion. A
     * null record yields null rather than an empty entity.
     */
    public RecordEntity transform(Record record){
        RecordEntity recordEntity = null;
        if (record != null) {
            recordEntity = new RecordEntity();
            recordEntity.setId(record.getId());
            recordEntity.setResourceId(record.getResourceId());
            recordEntity.setIndex(record.getIndex());
            recordEntity.setPath(record.getPath());
            recordEntity.setDate(record.getDate());
        }
        return recordEntity;
    }

    /**
     * Null elements map to null and are skipped, so the list can be shorter than the input. An
     * empty collection gives an empty list, and a null collection throws NullPointerException in
     * the for-each.
     */
    public List<RecordEntity> transform(Collection<Record> recordCollection){
        List<RecordEntity> recordEntityList = new ArrayList<>();
        RecordEntity recordEntity;
        for (Record record : recordCollection) {
            recordEntity = transform(record);
            if (recordEntity != null) {
                recordEntityList.add(recordEntity);
            }
        }

        return recordEntityList;
    }
}
