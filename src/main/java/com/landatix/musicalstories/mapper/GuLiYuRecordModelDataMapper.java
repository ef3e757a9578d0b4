/*
 * Copies record entities field by field into GuLiYuRecordModel objects: id, category and
 * sub-category ids, audio id, file path and date. The collection overload applies the single
 * overload to each element and keeps their order.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.musicalstories.model.GuLiYuRecordModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/***
 * 录音记录数据转换
 */
public class GuLiYuRecordModelDataMapper {

    @Inject
    public GuLiYuRecordModelDataMapper() {
    }

    public GuLiYuRecordModel transform(GuLiYuRecordEntity entity) {
        // Null entities are rejected with a NullPointerException, so the collection overload fails
        // on the first null element rather than skipping it.
        Preconditions.checkNotNull(entity, "不能转换一个空值");
        GuLiYuRecordModel model = new GuLiYuRecordModel();
        model.setId(entity.getId());
        model.setCategoryId(entity.getCategoryId());
        model.setSubCateogryId(entity.getSubCategoryId());
        model.setAudioId(entity.getAudioId());
        model.setPath(entity.getPath());
        model.setDate(entity.getDate());
        return model;
    }

    public Collection<GuLiYuRecordModel> transform(Collection<GuLiYuRecordEntity> collection) {

        Collection<GuLiYuRecordModel> result;
        // Null or empty input returns the immutable empty list, and any other input gets a new
        // ArrayList.
        if (collection != null && !collection.isEmpty()) {
            result = new ArrayList<>();

            for (GuLiYuRecordEntity entity : collection) {
                result.add(transform(entity));
            }
        } else result = Collections.emptyList();

        return result;
    }

}
