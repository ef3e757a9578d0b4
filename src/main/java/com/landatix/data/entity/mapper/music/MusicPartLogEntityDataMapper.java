/*
 * Maps stored music part-log records to domain MusicPartLog objects by copying id, function id and
 * update date, one record or a collection at a time. The collection method calls the single-record
 * one for each element.
 */
package com.landatix.data.entity.mapper.music;

import com.landatix.data.db.bean.MusicPartLogEntity;
import com.landatix.domain.entity.bean.music.MusicPartLog;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class MusicPartLogEntityDataMapper {

    @Inject
    MusicPartLogEntityDataMapper() {
    }

    /**
     * Returns null for a null entity, which the collection method then skips.
     */
    public MusicPartLog transform(MusicPartLogEntity entity) {
        if (entity != null) {
            MusicPartLog part = new MusicPartLog();
            part.setId(entity.getId());
            part.setFunctionId(entity.getFunctionId());
            part.setUpdateDate(entity.getUpdateDate());

            return part;
        }
        return null;
    }

    public List<MusicPartLog> transform(Collection<MusicPartLogEntity> entities) {
        List<MusicPartLog> listParts = new ArrayList<>();

        MusicPartLog part;
        // Null or empty input gives an empty list, never null.
        if (entities != null && !entities.isEmpty()) {
            for (MusicPartLogEntity entity : entities) {
                part = this.transform(entity);
                if (part != null) {
                    listParts.add(part);
                }
            }
        }

        return listParts;
    }




}
