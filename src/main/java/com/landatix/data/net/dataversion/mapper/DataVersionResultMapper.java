/*
 * Flattens a parsed data-version response into one list of DataVersion entries keyed by strings.
 * Seven fixed keys come first, in a set order, and take the scalar versions. After them, each
 * optional list adds one entry per element, with a key built from that element's ids. Every entry
 * gets 0L as its third constructor argument.
 */
package com.landatix.data.net.dataversion.mapper;

import com.landatix.data.db.bean.DataVersion;
import com.landatix.data.net.dataversion.result.DataVersionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DataVersionResultMapper {

    /**
     * dataVersionResult must not be null. The seven fixed entries are always added, even when the
     * server left those fields out, in which case their versions are 0.
     */
    public List<DataVersion> transform(DataVersionResult dataVersionResult) {
        List<DataVersion> dataVersionList = new ArrayList<>();
        dataVersionList.add(new DataVersion("Adver", dataVersionResult.getAd(), 0L));
        dataVersionList.add(new DataVersion("HotSearch", dataVersionResult.getHotSearch(), 0L));
        dataVersionList.add(new DataVersion("ThemeList", dataVersionResult.getThemeList(), 0L));
        dataVersionList.add(new DataVersion("ImageSearchCutScenes", dataVersionResult.getImageSearchCutScenes(), 0L));
        dataVersionList.add(new DataVersion("CutScenes", dataVersionResult.getCutScenes(), 0L));
        dataVersionList.add(new DataVersion("PageConfig", dataVersionResult.getPageConfig(), 0L));
        dataVersionList.add(new DataVersion("ThemeBuyState", dataVersionResult.getBuyState(), 0L));

        // A null list is skipped rather than failing; the later lists are still processed.
        List<DataVersionResult.ResourceVersionResult> resource = dataVersionResult.getResource();
        if (resource != null) {
            for (DataVersionResult.ResourceVersionResult resourceVersionResult : resource) {
                // Both ids go into one key: resourceType 3 with subResourceType 1 gives
                // "ResourceType3SubResourceType1". %d formats digits for Locale.getDefault(), so
                // the keys follow the device locale.
                String type = String.format(Locale.getDefault(), "ResourceType%dSubResourceType%d", resourceVersionResult.getResourceType(),
                        resourceVersionResult.getSubResourceType());
                dataVersionList.add(new DataVersion(type, resourceVersionResult.getVersion(), 0L));
            }
        }
        List<DataVersionResult.ThemeResourceRelationVersionResult> themeResourceRelationVersionResultList = dataVersionResult.getThemeResourceConnect();
        if (themeResourceRelationVersionResultList != null) {
            for (DataVersionResult.ThemeResourceRelationVersionResult themeResourceRelationVersionResult : themeResourceRelationVersionResultList) {
                String type = String.format(Locale.getDefault()
                        , "ThemeId%d"
                        , themeResourceRelationVersionResult.getThemeId());
                // Duplicates are not merged: a themeId sent twice adds two entries with the same
                // key, such as "ThemeId7" twice.
                dataVersionList.add(new DataVersion(type, themeResourceRelationVersionResult.getVersion(), 0L));
            }
        }

        // This list also keys on getThemeId, but under the prefix "PictureBookQR", so theme 7
        // gives "ThemeId7" above and "PictureBookQR7" here without a clash.
        List<DataVersionResult.ThemeResourcePictureBookVersionResult> list = dataVersionResult.getThemeResourceConnect_PictureBook();
        if (list != null) {
            for (DataVersionResult.ThemeResourcePictureBookVersionResult themeResourceRelationVersionResult : list) {
                String type = String.format(Locale.getDefault()
                        , "PictureBookQR%d"
                        , themeResourceRelationVersionResult.getThemeId());
                dataVersionList.add(new DataVersion(type, themeResourceRelationVersionResult.getVersion(), 0L));
            }
        }

        List<DataVersionResult.FunctionResourceVersionResult> functionResourceVersionResultList =  dataVersionResult.getFunctionResource();
        if (functionResourceVersionResultList != null) {
            for(DataVersionResult.FunctionResourceVersionResult functionResourceVersionResult: functionResourceVersionResultList) {
                String type = String.format(Locale.getDefault()
                        , "FunctionResource%d"
                        , functionResourceVersionResult.getFunctionId());
                dataVersionList.add(new DataVersion(type, functionResourceVersionResult.getVersion(), 0L));
            }
        }

        List<DataVersionResult.RecommendResVersionResult> recommendResList = dataVersionResult.getRecommendResList();
        // A null list and an empty list both add nothing. functionId 12 gives "sheetRecommend12",
        // which is distinct from "FunctionResource12" built above from the same id.
        if(recommendResList != null && !recommendResList.isEmpty()) {
            for(DataVersionResult.RecommendResVersionResult recommendResVersionResult: recommendResList) {
                String type = String.format(Locale.getDefault()
                        , "sheetRecommend%d"
                        , recommendResVersionResult.getFunctionId());
                dataVersionList.add(new DataVersion(type, recommendResVersionResult.getVersion(), 0L));
            }
        }

        return dataVersionList;
    }
}
