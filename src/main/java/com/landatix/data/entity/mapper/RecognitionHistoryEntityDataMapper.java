/*
 * Copies stored recognition history rows (id, image, year-month-day value and date) into domain
 * entities, one at a time or across a collection.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.domain.entity.bean.RecognitionHistoryEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecognitionHistoryEntityDataMapper {

    @Inject
    public RecognitionHistoryEntityDataMapper() {
    }

    /**
     * Returns null when given null. Every field is passed through unchanged, with no conversion.
     */
    public RecognitionHistoryEntity transform(RecognitionHistory image) {
        RecognitionHistoryEntity imageEntity = null;
        if (image != null) {
            imageEntity = new RecognitionHistoryEntity();
            imageEntity.setId(image.getId());
            imageEntity.setImage(image.getImage());
            imageEntity.setYearMonthDay(image.getYearMonthDay());
            imageEntity.setDate(image.getDate());
        }

        return imageEntity;
    }

    /**
     * Iterates the collection in order, keeps only non-null results, and returns a fresh list that
     * is empty when the input is empty. A null collection throws NullPointerException at the loop.
     */
    public List<RecognitionHistoryEntity> transform(Collection<RecognitionHistory> imageCollection) {
        List<RecognitionHistoryEntity> imageEntityList = new ArrayList<>();
        RecognitionHistoryEntity imageEntity;
        for (RecognitionHistory image : imageCollection) {
            imageEntity = transform(image);
            if (imageEntity != null) {
                imageEntityList.add(imageEntity);
            }
        }

        return imageEntityList;
    }
}
