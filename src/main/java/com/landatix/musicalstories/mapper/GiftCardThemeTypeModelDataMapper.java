/*
 * Turns gift-card theme-type entities into models that hold a ThemeType and a count, either singly
 * or as a collection. The collection overload returns the general Collection type, backed by an
 * ArrayList in iteration order for non-empty input.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.GiftCardThemeTypeEntity;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.GiftCardThemeTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 礼品卡主题类型转换
 */

public class GiftCardThemeTypeModelDataMapper {

    @Inject
    public GiftCardThemeTypeModelDataMapper() {
    }

    public GiftCardThemeTypeModel transform(GiftCardThemeTypeEntity entity) {
        Preconditions.checkNotNull(entity, "不能转换一个空值");
        GiftCardThemeTypeModel model = new GiftCardThemeTypeModel();
        // The entity's type is converted with ThemeType.valueOf, so it must be a value that type
        // accepts. The count is copied unchanged.
        model.setThemeType(ThemeType.valueOf(entity.getType()));
        model.setCount(entity.getCount());
        return model;
    }

    public Collection<GiftCardThemeTypeModel> transform(Collection<GiftCardThemeTypeEntity> collection) {
        Collection<GiftCardThemeTypeModel> result;

        // Null or empty input falls through to the immutable empty list, while a null element
        // throws from the precondition in transform.
        if (collection != null && !collection.isEmpty()) {
            result = new ArrayList<>();

            for (GiftCardThemeTypeEntity entity : collection) {
                result.add(transform(entity));
            }
        } else result = Collections.emptyList();
        return result;
    }
}
