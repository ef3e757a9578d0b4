/*
 * Fetches recommended sheets for a function id. The id is formatted into a JSON file address, the
 * shared API service downloads that file, and each response is mapped to entities. While mapping,
 * the response version is stored in the version cache and the entities are sorted by their order.
 */
package com.landatix.data.net.music.rest.impl;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.net.HttpHelper;
import com.landatix.data.net.music.mapper.RecommendSheetResultMapper;
import com.landatix.data.net.music.rest.MusicSheetRestApi;
import com.landatix.data.net.music.result.MusicRecommendSheetResult;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MusicSheetRestApiImpl implements MusicSheetRestApi {

    private final RecommendSheetResultMapper musicSheetRecoResultMapper;
    private final VersionCache versionCache;

    public MusicSheetRestApiImpl(final RecommendSheetResultMapper musicSheetRecoResultMapper, VersionCache themeCache) {
        this.musicSheetRecoResultMapper = musicSheetRecoResultMapper;
        this.versionCache = themeCache;
    }

    /**
     * 推荐歌单列表
     */
    @Override
    public Flowable<List<MusicRecommendSheetEntity>> recommendSheetList(long functionId) {
        String versionStr = "http://app.example/recommendres/data/%d_1.json";
        // With functionId 12 the file name part becomes 12_1.json; Locale.US keeps the digits
        // ASCII whatever the device locale is.
        versionStr = String.format(Locale.US, versionStr, functionId);
        return HttpHelper.getApiService()
                .recommendSheet(versionStr)
                .map(result -> handleRecommendSheetResult(result));
    }

    /**
     * Runs inside map, so any exception thrown here ends the Flowable with an error instead of
     * emitting a list.
     */
    private List<MusicRecommendSheetEntity> handleRecommendSheetResult(MusicRecommendSheetResult result) throws Exception {
        List<MusicRecommendSheetResult.SheetResult> results = result.getSheetResults();
        long version = result.getVersion();
        long functionId = result.getFunctionId();
        String versionStr = "sheetRecommend%d";
        // The key uses the function id reported in the response, not the one requested; id 12
        // gives the key sheetRecommend12.
        versionStr = String.format(Locale.getDefault(), versionStr, functionId);
        //缓存版本
        versionCache.putCacheVersion(versionStr,version);
        //域对象
        final List<MusicRecommendSheetEntity> entities = musicSheetRecoResultMapper.transform(results,functionId);
        //排序
        if (entities != null){
            // Ascending by order; Long.compare avoids the overflow that subtraction could hit. A
            // null mapper result skips sorting and is returned as null.
            Collections.sort(entities, (o1, o2) -> Long.compare(o1.getOrder(),o2.getOrder()));
        }
        return entities;
    }
}
