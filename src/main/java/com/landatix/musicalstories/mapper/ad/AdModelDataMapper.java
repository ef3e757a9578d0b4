/*
 * Converts domain Advertisement objects into presentation AdModel objects, either one at a time or
 * as a whole collection. The collection overload loops over its input and calls the single-item
 * overload for each element, so every element gets the same null check and field copy. Null or
 * empty input yields an empty list instead of null.
 */
package com.landatix.musicalstories.mapper.ad;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.ad.Advertisement;
import com.landatix.musicalstories.model.ad.AdModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class AdModelDataMapper {

    @Inject
    AdModelDataMapper() {
    }


    public Collection<AdModel> transform(Collection<Advertisement> advertisementCollection) {
        Collection<AdModel> adModelCollection;

        // Null and empty input share one branch, so the method never returns null.
        if (advertisementCollection != null && !advertisementCollection.isEmpty()) {
            adModelCollection = new ArrayList<>();
            for (Advertisement advertisement : advertisementCollection) {
                adModelCollection.add(transform(advertisement));
            }
        } else {
            // Collections.emptyList() is immutable, so callers must not add to the result when it
            // comes from this path.
            adModelCollection = Collections.emptyList();
        }

        return adModelCollection;
    }

    public AdModel transform(Advertisement advertisement) {
        // Throws NullPointerException for a null advertisement, so a single null element aborts
        // the whole collection mapping.
        Preconditions.checkNotNull(advertisement, "不能转换一个空值");
        AdModel adModel = new AdModel(advertisement.getId());
        adModel.setTitle(advertisement.getTitle());
        adModel.setImg(advertisement.getImg());
        adModel.setDesc(advertisement.getDesc());
        adModel.setUrl(advertisement.getUrl());
        adModel.setType(advertisement.getType());

        return adModel;
    }
}
