/*
 * Converts recognition-history entities into RecognitionHistoryModel objects and lists of them
 * without rejecting null: the single-item method returns null for a null entity, and the list
 * method drops those nulls instead of failing.
 */
package com.landatix.musicalstories.mapper;

import com.landatix.domain.entity.bean.RecognitionHistoryEntity;
import com.landatix.musicalstories.model.RecognitionHistoryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecognitionHistoryModelDataMapper {
    @Inject
    public RecognitionHistoryModelDataMapper() {
    }

    /**
     * 把实体类转换到UI层的模型
     */
    public RecognitionHistoryModel transform(RecognitionHistoryEntity recognitionHistoryEntity) {
        // Starts as null so that a null entity flows straight to the return; callers of this
        // overload must handle a null result.
        RecognitionHistoryModel recognitionHistoryModel = null;
        if (recognitionHistoryEntity != null) {
            recognitionHistoryModel = new RecognitionHistoryModel();
            recognitionHistoryModel.setId(recognitionHistoryEntity.getId());
            recognitionHistoryModel.setImage(recognitionHistoryEntity.getImage());
            recognitionHistoryModel.setYearMonthDay(recognitionHistoryEntity.getYearMonthDay());
            recognitionHistoryModel.setDate(recognitionHistoryEntity.getDate());
        }
        return recognitionHistoryModel;
    }

    /***
     * 把实体类集合转换到UI层的模型集合
     */
    public List<RecognitionHistoryModel> transform(Collection<RecognitionHistoryEntity> recognitionHistoryEntityCollection) {
        List<RecognitionHistoryModel> recognitionHistoryModelCollection;
        // Returns a mutable ArrayList for non-empty input and the immutable
        // Collections.emptyList() otherwise.
        if (recognitionHistoryEntityCollection != null && !recognitionHistoryEntityCollection.isEmpty()) {
            recognitionHistoryModelCollection = new ArrayList<>();
            for (RecognitionHistoryEntity recognitionHistoryEntity : recognitionHistoryEntityCollection) {
                RecognitionHistoryModel recognitionHistoryModel = transform(recognitionHistoryEntity);
                // Null elements are skipped, so the output can be shorter than the input: three
                // entities with one null yield a list of two, in the remaining order.
                if (recognitionHistoryModel != null) {
                    recognitionHistoryModelCollection.add(recognitionHistoryModel);
                }
            }
        } else {
            recognitionHistoryModelCollection = Collections.emptyList();
        }
        return recognitionHistoryModelCollection;
    }
}
