/*
 * Converts network ad results into database ad entities, either one at a time or as a whole list.
 * The list form calls the single form for each element and drops any element that maps to null.
 * Fields are copied one to one, except that img becomes image and link becomes url.
 */
package com.landatix.data.net.ad.mapper;

import com.landatix.data.db.bean.AdEntity;
import com.landatix.data.net.ad.result.AdResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class AdResultMapper {

    @Inject
    public AdResultMapper() {
    }

    /**
     * Always returns a new mutable list, never null, and null or empty input gives an empty list.
     * For example, input [a, null, b] gives [A, B].
     */
    public List<AdEntity> transform(List<AdResult> adResultList) {
        List<AdEntity> adEntityList = new ArrayList<>();
        if (adResultList != null && !adResultList.isEmpty()) {
            for (AdResult adResult : adResultList) {
                AdEntity adEntity = transform(adResult);
                if (adEntity != null) {
                    adEntityList.add(adEntity);
                }
            }
        }

        return adEntityList;
    }

    /**
     * Returns null only for null input. Otherwise it returns a new entity with all seven fields
     * copied.
     */
    public AdEntity transform(AdResult adResult) {
        if (null == adResult) {
            return null;
        }

        AdEntity adEntity = new AdEntity();
        adEntity.setId(adResult.getId());
        adEntity.setTitle(adResult.getTitle());
        adEntity.setImage(adResult.getImg());
        adEntity.setDesc(adResult.getDesc());
        adEntity.setUrl(adResult.getLink());
        adEntity.setType(adResult.getType());
        adEntity.setSort(adResult.getSort());

        return adEntity;
    }
}
