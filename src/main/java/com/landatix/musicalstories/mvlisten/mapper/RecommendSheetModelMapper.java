/*
 * Builds RecommendSheetModel objects from RecommendSheet domain objects, singly or for a whole
 * collection, with the collection path reusing the single-object transform for each element.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import com.landatix.domain.entity.bean.music.RecommendSheet;
import com.landatix.musicalstories.mvlisten.model.RecommendSheetModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RecommendSheetModelMapper {

    @Inject
    RecommendSheetModelMapper() {
    }

    /**
     * Rejects null input, passes the id to the constructor, then copies name, image, order and
     * count.
     */
    public RecommendSheetModel transform(RecommendSheet recommendSheet) {
        Preconditions.checkNotNull(recommendSheet);

        RecommendSheetModel recommendSheetModel = new RecommendSheetModel(recommendSheet.getId());

        recommendSheetModel.setName(recommendSheet.getName());
        recommendSheetModel.setImg(recommendSheet.getImg());
        recommendSheetModel.setOrder(recommendSheet.getOrder());
        recommendSheetModel.setCount(recommendSheet.getCount());

        return recommendSheetModel;
    }

    /**
     * A null or empty collection produces an empty list. Otherwise the result holds one model per
     * sheet in the collection's iteration order, and a null element throws NullPointerException.
     */
    public List<RecommendSheetModel> transform(Collection<RecommendSheet> recommendSheetCollection) {
        List<RecommendSheetModel> recommendSheetModelList = new ArrayList<>();

        if (recommendSheetCollection != null && !recommendSheetCollection.isEmpty()) {
            for (RecommendSheet recommendSheet : recommendSheetCollection) {
                recommendSheetModelList.add(transform(recommendSheet));
            }
        }

        return recommendSheetModelList;
    }

}
