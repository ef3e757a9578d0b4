package com.landatix.domain.repository.music;

import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.music.RecommendSheet;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;

import io.reactivex.Flowable;

import java.util.List;

public interface MusicSheetRepository  {

        /**
         * One call covers both adding and updating a custom sheet.
         */
        Flowable<Boolean> addOrUpdateCustomSheet(long userId,long id,String name);

        Flowable<List<CustomSheet>>  customSheetList(long userId);

        /**
         * The name lookup is scoped to one user's sheets, so userId is needed.
         */
        Flowable<CustomSheet> customSheetByName(long userId,String name);

        Flowable<Boolean> addCustomSheetMusic(CustomSheetMusic customSheetMusic);

        Flowable<Boolean> deleteCustomSheetMusic(long musicId);

        Flowable<Boolean> deleteCustomSheet(long sheetId);

        Flowable<List<CustomSheetMusic>>  customSheetMusicList(long sheetId);

        /**
         * Searches by music name within one custom sheet only.
         */
        Flowable<List<CustomSheetMusic>>  searchCustomSheetMusicList(long sheetId,String musicName);

        /**
         * The same name search, but within one recommended sheet.
         */
        Flowable<List<RecommendSheetMusic>> searchRecommendSheetMusicList(long sheetId,String musicName);

        Flowable<List<RecommendSheet>>  recommendSheetList(long type);

        Flowable<List<RecommendSheetMusic>>  recommendSheetMusicList(long sheetId);

        /**
         * Emits whether musicId is already in the given custom sheet.
         */
        Flowable<Boolean> isExistCustomSheetMusic(long sheetId,long musicId);
}
