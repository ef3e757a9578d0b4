/*
 * Declares the network call that fetches recommended music sheets for a function id as a reactive
 * stream of entity lists.
 */
package com.landatix.data.net.music.rest;

import com.landatix.data.db.bean.MusicRecommendSheetEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MusicSheetRestApi {
    //===========推荐表========================================================================

    Flowable<List<MusicRecommendSheetEntity>> recommendSheetList(long functionId);
}
