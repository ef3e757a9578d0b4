/*
 * Counts gift card theme relations per theme type. It produces one GiftCardThemeTypeEntity for
 * each distinct type, holding the number of relations of that type.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.GiftCardThemeRelation;
import com.landatix.domain.entity.bean.GiftCardThemeTypeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 礼品卡数据转换实体赋值
 */
@Singleton
public class GiftCardEntityDataMapper {

    @Inject
    public GiftCardEntityDataMapper() {
    }

    public List<GiftCardThemeTypeEntity> transform(List<GiftCardThemeRelation> themeRelations) {
        List<GiftCardThemeTypeEntity> data = new ArrayList<>();

        // A null or empty list yields an empty result, never null.
        if (themeRelations != null && themeRelations.size() > 0) {

            Map<Long, List<GiftCardThemeRelation>> typeMap = new HashMap<>();

            for (GiftCardThemeRelation giftCardThemeRelation : themeRelations) {
                // As an example, relations with theme types 1, 1 and 3 give a map of 1 to two
                // items and 3 to one item, and so the entities (1, 2) and (3, 1).
                List<GiftCardThemeRelation> typeGroups = typeMap.get(giftCardThemeRelation.getThemeType());
                if (typeGroups == null) {
                    typeGroups = new ArrayList<>();
                }
                typeGroups.add(giftCardThemeRelation);
                typeMap.put(giftCardThemeRelation.getThemeType(), typeGroups);
            }


            Set<Long> themeTypes = typeMap.keySet();

            // HashMap keys have no defined order, so the order of types in the output is not
            // fixed.
            for (Long themeType : themeTypes) {
                GiftCardThemeTypeEntity typeEntity = new GiftCardThemeTypeEntity();
                // The long key is narrowed to int with intValue, which keeps only its low 32 bits.
                typeEntity.setType(themeType.intValue());
                typeEntity.setCount(typeMap.get(themeType).size());
                data.add(typeEntity);
            }
        }


        return data;
    }

}
