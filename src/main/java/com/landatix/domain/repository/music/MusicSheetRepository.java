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
        Flowable<Boolean> addOrUpdateCustomSheet(long functionId,long sheetId,String sheetName);

        Flowable<List<CustomSheet>>  customSheetList(long functionId);

        /**
         * The name lookup is scoped to one function's sheets, so functionId is needed.
         */
        Flowable<CustomSheet> customSheetByName(long functionId,String sheetName);

        Flowable<Boolean> addCustomSheetMusic(CustomSheetMusic customSheetMusic);

        Flowable<Boolean> deleteCustomSheetMusic(long sheetMusicId);

        Flowable<Boolean> deleteCustomSheet(long sheetId);

        Flowable<List<CustomSheetMusic>>  customSheetMusicList(long sheetId);

        /**
         * Searches by music name within the custom sheets of one function only.
         */
        Flowable<List<CustomSheetMusic>>  searchCustomSheetMusicList(long functionId,String keyword);

        /**
         * The same name search, but within the recommended sheets of one function.
         */
        Flowable<List<RecommendSheetMusic>> searchRecommendSheetMusicList(long functionId,String keyword);

        Flowable<List<RecommendSheet>>  recommendSheetList(long functionId);

        Flowable<List<RecommendSheetMusic>>  recommendSheetMusicList(long sheetId);

        /**
         * Emits whether musicId is already in the given custom sheet.
         */
        Flowable<Boolean> isExistCustomSheetMusic(long sheetId,long musicId);
}
