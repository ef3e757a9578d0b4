/*
 * Converts RecommendSheetMusic domain objects into RecommendSheetMusicModel objects, either
 * individually or for a collection, with the collection overload looping and delegating to the
 * single transform.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.musicalstories.mvlisten.model.RecommendSheetMusicModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RecommendSheetMusicModelMapper {

    @Inject
    RecommendSheetMusicModelMapper() {
    }

    /**
     * The model is keyed in its constructor by functionResConnId, not by id, and the track's own
     * id is then set separately by setter. The remaining fields cover the resource link, function
     * ids, display, theme, category and type data, size, and the free flag read through isFree. A
     * null argument throws NullPointerException at once.
     */
    public RecommendSheetMusicModel transform(RecommendSheetMusic recommendSheetMusic) {
        Preconditions.checkNotNull(recommendSheetMusic);

        RecommendSheetMusicModel recommendSheetModel = new RecommendSheetMusicModel(recommendSheetMusic.getFunctionResConnId());

        recommendSheetModel.setResConnId(recommendSheetMusic.getResConnId());
        recommendSheetModel.setFunctionId(recommendSheetMusic.getFunctionId());
        recommendSheetModel.setSubFunctionId(recommendSheetMusic.getSubFunctionId());
        recommendSheetModel.setId(recommendSheetMusic.getId());
        recommendSheetModel.setName(recommendSheetMusic.getName());
        recommendSheetModel.setImg(recommendSheetMusic.getImg());
        recommendSheetModel.setUrl(recommendSheetMusic.getUrl());
        recommendSheetModel.setDisplayOrder(recommendSheetMusic.getDisplayOrder());
        recommendSheetModel.setThemeId(recommendSheetMusic.getThemeId());
        recommendSheetModel.setThemeType(recommendSheetMusic.getThemeType());
        recommendSheetModel.setCategoryId(recommendSheetMusic.getCategoryId());
        recommendSheetModel.setResType(recommendSheetMusic.getResType());
        recommendSheetModel.setSubFunctionId(recommendSheetMusic.getSubFunctionId());
        recommendSheetModel.setSize(recommendSheetMusic.getSize());
        recommendSheetModel.setFree(recommendSheetMusic.isFree());

        return recommendSheetModel;
    }

    /**
     * Null or empty input gives an empty list. Otherwise the output holds one model per element in
     * iteration order, so a caller's display ordering is kept as given rather than sorted by
     * displayOrder.
     */
    public List<RecommendSheetMusicModel> transform(Collection<RecommendSheetMusic> recommendSheetCollection) {
        List<RecommendSheetMusicModel> recommendSheetMusicModels = new ArrayList<>();

        if (recommendSheetCollection != null && !recommendSheetCollection.isEmpty()) {
            for (RecommendSheetMusic recommendSheetMusic : recommendSheetCollection) {
                recommendSheetMusicModels.add(transform(recommendSheetMusic));
            }
        }

        return recommendSheetMusicModels;
    }

}
