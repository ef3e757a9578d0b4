/*
 * Builds one flat list of search results from two sources, custom-sheet tracks and
 * recommended-sheet tracks. Each source is first mapped to SheetSearchModel by its own per-item
 * and per-collection methods. transformSearchResult then merges the two lists through a HashSet
 * and sorts the survivors by musicId. Both mappings fill the same seven fields, so results from
 * either source can be compared and sorted together.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.musicalstories.mvlisten.model.SheetSearchModel;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SheetSearchModelMapper {

    @Inject
    SheetSearchModelMapper() {
    }

    /**
     * There is no null check here, so a null track throws NullPointerException at its first
     * getter. The track's musicId becomes the model's musicId.
     */
    public SheetSearchModel transformCustom(CustomSheetMusic customSheetMusic) {

        SheetSearchModel sheetSearchModel =new SheetSearchModel();

        sheetSearchModel.setMusicId(customSheetMusic.getMusicId( ));
        sheetSearchModel.setName(customSheetMusic.getName( ));
        sheetSearchModel.setThemeId(customSheetMusic.getThemeId( ));
        sheetSearchModel.setThemeType(customSheetMusic.getThemeType( ));
        sheetSearchModel.setImg(customSheetMusic.getImg( ));
        sheetSearchModel.setUrl(customSheetMusic.getUrl( ));
        sheetSearchModel.setSize(customSheetMusic.getSize( ));

        return sheetSearchModel;
    }

    /**
     * For recommended tracks the model's musicId comes from getId(), so both sources share one
     * musicId key. This is what the sort and any id-based equality in the merge work on.
     */
    public SheetSearchModel transformRecommend(RecommendSheetMusic recommendSheetMusic) {

        SheetSearchModel sheetSearchModel =new SheetSearchModel();

        sheetSearchModel.setMusicId(recommendSheetMusic.getId( ));
        sheetSearchModel.setName(recommendSheetMusic.getName( ));
        sheetSearchModel.setThemeId(recommendSheetMusic.getThemeId( ));
        sheetSearchModel.setThemeType(recommendSheetMusic.getThemeType( ));
        sheetSearchModel.setImg(recommendSheetMusic.getImg( ));
        sheetSearchModel.setUrl(recommendSheetMusic.getUrl( ));
        sheetSearchModel.setSize(recommendSheetMusic.getSize( ));

        return sheetSearchModel;
    }

    /**
     * Returns an empty list for null or empty input, otherwise one model per track in iteration
     * order.
     */
    public List<SheetSearchModel> transformCustoms(Collection<CustomSheetMusic> customSheetMusicCollection) {
        List<SheetSearchModel> searchModels = new ArrayList<>();

        if (customSheetMusicCollection != null && !customSheetMusicCollection.isEmpty()) {
            for (CustomSheetMusic customSheetMusic : customSheetMusicCollection) {
                searchModels.add(transformCustom(customSheetMusic));
            }
        }

        return searchModels;
    }

    /**
     * Same contract as transformCustoms: null or empty input gives an empty list, never null.
     */
    public List<SheetSearchModel> transformRecommends(Collection<RecommendSheetMusic> recommendSheetMusicCollection) {
        List<SheetSearchModel> sheetSearchModels = new ArrayList<>();

        if (recommendSheetMusicCollection != null && !recommendSheetMusicCollection.isEmpty()) {
            for (RecommendSheetMusic recommendSheetMusic : recommendSheetMusicCollection) {
                sheetSearchModels.add(transformRecommend(recommendSheetMusic));
            }
        }

        return sheetSearchModels;
    }

    /**
     * Either collection may be null or empty, since the list methods turn that into an empty list.
     * If both are empty, the result is an empty list.
     */
    public List<SheetSearchModel> transformSearchResult(Collection<CustomSheetMusic> customSheetMusicCollection, Collection<RecommendSheetMusic> recommendSheetMusicCollection) {

        List<SheetSearchModel> transformCustom = this.transformCustoms(customSheetMusicCollection);
        List<SheetSearchModel> transformRecommend = this.transformRecommends(recommendSheetMusicCollection);

        // Merge both results into a set to drop duplicates
        HashSet<SheetSearchModel> searchModels = Sets.newHashSet();

        // Custom results go in first. HashSet.add leaves an existing equal element in place, so
        // when a custom model and a recommended model are equal under SheetSearchModel's equals
        // and hashCode, the custom one is kept.
        searchModels.addAll(transformCustom);
        searchModels.addAll(transformRecommend);

        // A HashSet has no defined iteration order, so the merged results are copied into a list
        // and sorted before they are returned.
        List<SheetSearchModel> sheetSearchModels = Lists.newArrayList();
        if(!searchModels.isEmpty()) {
            sheetSearchModels.addAll(searchModels);
            // Sorts in ascending order by musicId; for example ids 5 (custom) and 3 (recommended)
            // come out as [3, 5]. Elements that share a musicId but are unequal stay in the order
            // the set gave them.
            Collections.sort(sheetSearchModels, (t, t2) -> {
                return Long.compare(t.getMusicId( ), t2.getMusicId( ));
            });
        }

        return sheetSearchModels;
    }

}
