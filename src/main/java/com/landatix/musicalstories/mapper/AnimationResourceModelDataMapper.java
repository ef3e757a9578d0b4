/*
 * Copies the fields of an AnimationResourceEntity one to one into a new AnimationResourceModel,
 * for a single entity or for a whole collection. The collection overload calls the single overload
 * on each element, so one null element stops the loop with the precondition's exception.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.AnimationResourceEntity;
import com.landatix.musicalstories.model.AnimationResourceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 动画资源实体转模型
 */
public class AnimationResourceModelDataMapper {

    @Inject
    public AnimationResourceModelDataMapper() {
    }

    /**
     * 转换为模型数据
     */
    public AnimationResourceModel transform(AnimationResourceEntity entity) {

        // Fails fast with a NullPointerException carrying this message instead of returning null,
        // so callers must filter out nulls first.
        Preconditions.checkNotNull(entity, "不能转换一个空值");

        AnimationResourceModel model = new AnimationResourceModel();

        model.setId(entity.getId());
        model.setName(entity.getName());
        model.setUrl(entity.getUrl());
        model.setSort(entity.getSort());
        model.setLocalFileName(entity.getLocalFileName());
        model.setSize(entity.getSize());
        return model;
    }

    /**
     * 转换为模型集合数据
     */
    public List<AnimationResourceModel> transform(Collection<AnimationResourceEntity> collection) {
        List<AnimationResourceModel> result;

        if (collection != null && !collection.isEmpty()) {

            result = new ArrayList<>();
            for (AnimationResourceEntity entity : collection) {
                result.add(transform(entity));
            }

        } else {
            // Null and empty input both give the shared immutable empty list. Only non-empty input
            // gives a new, modifiable ArrayList in the collection's iteration order.
            result = Collections.emptyList();
        }

        return result;
    }
}
