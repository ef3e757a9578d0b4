/*
 * Serves custom and recommended music sheets and the music entries inside them, converting between
 * domain beans and stored entities. Custom sheets are created, updated, looked up, searched and
 * deleted only through the store returned by createDiskStore(). Recommended sheet music and its
 * search also come from the disk store. Four mappers, one per type, turn entity results into
 * domain objects. Boolean results such as existence checks and delete outcomes come back unmapped.
 */
package com.landatix.data.repository.music;

import com.landatix.data.entity.mapper.music.CustomSheetEntityDataMapper;
import com.landatix.data.entity.mapper.music.CustomSheetMusicEntityDataMapper;
import com.landatix.data.entity.mapper.music.RecommendSheetEntityDataMapper;
import com.landatix.data.entity.mapper.music.RecommendSheetMusicEntityDataMapper;
import com.landatix.data.repository.music.datasource.sheet.MusicSheetStoreFactory;
import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.music.RecommendSheet;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.repository.music.MusicSheetRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 乐谱数据
 * 包含自定义和推荐的乐谱类型
 * Data for {@link CustomSheet} and {@link RecommendSheet}
 */
@AppScope
public class MusicSheetDataRepository implements MusicSheetRepository {

    /**
     * createDiskStore() is called again on each method call rather than kept in a field.
     */
    private final MusicSheetStoreFactory musicSheetStoreFactory;

    /**
     * Read side only, for single custom sheets and custom sheet lists.
     */
    private final CustomSheetEntityDataMapper customSheetEntityDataMapper;
    /**
     * Used both ways: domain to entity in addCustomSheetMusic, and entity lists back to domain in
     * the list and search reads.
     */
    private final CustomSheetMusicEntityDataMapper customSheetMusicEntityDataMapper;

    /**
     * Read side only, for recommendSheetList.
     */
    private final RecommendSheetEntityDataMapper recommendSheetEntityDataMapper;
    /**
     * Read side only, for the recommended music list and its keyword search.
     */
    private final RecommendSheetMusicEntityDataMapper recommendSheetMusicEntityDataMapper;

    @Inject
    MusicSheetDataRepository(MusicSheetStoreFactory musicSheetStoreFactory,
                             CustomSheetEntityDataMapper customSheetEntityDataMapper,
                             CustomSheetMusicEntityDataMapper customSheetMusicEntityDataMapper,
                             RecommendSheetEntityDataMapper recommendSheetEntityDataMapper,
                             RecommendSheetMusicEntityDataMapper recommendSheetMusicEntityDataMapper) {
        this.musicSheetStoreFactory = musicSheetStoreFactory;
        this.customSheetEntityDataMapper = customSheetEntityDataMapper;
        this.customSheetMusicEntityDataMapper = customSheetMusicEntityDataMapper;
        this.recommendSheetEntityDataMapper = recommendSheetEntityDataMapper;
        this.recommendSheetMusicEntityDataMapper = recommendSheetMusicEntityDataMapper;
    }

    @Override
    public Flowable<Boolean> addOrUpdateCustomSheet(final long functionId, final long sheetId, final String sheetName) {
        // functionId, sheetId and sheetName are forwarded untouched. Whether a given sheetId leads
        // to an insert or an update is left to the store, and its Boolean outcome is returned as
        // is.
        return musicSheetStoreFactory.createDiskStore().addOrUpdateCustomSheet(functionId, sheetId, sheetName);
    }

    @Override
    public Flowable<Boolean> deleteCustomSheet(final long sheetId) {
        return musicSheetStoreFactory.createDiskStore().deleteCustomSheet(sheetId);
    }

    @Override
    public Flowable<CustomSheet> customSheetByName(long functionId, String sheetName) {
        // Looks up one sheet by function and name. Whatever the store emits is mapped, so an empty or
        // erroring store stream passes straight through.
        return musicSheetStoreFactory.createDiskStore()
                .customSheetByName(functionId, sheetName)
                .map(customSheetEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<CustomSheet>> customSheetList(final long functionId) {
        return musicSheetStoreFactory.createDiskStore()
                .customSheetList(functionId)
                .map(customSheetEntityDataMapper::transform);
    }

    @Override
    public Flowable<Boolean> isExistCustomSheetMusic(final long sheetId, final long musicId) {
        // The store's Boolean is returned directly; an existence check needs no mapping.
        return musicSheetStoreFactory.createDiskStore().isExistCustomSheetMusic(sheetId, musicId);
    }

    @Override
    public Flowable<Boolean> addCustomSheetMusic(CustomSheetMusic customSheetMusic) {
        // The mapper runs when addCustomSheetMusic is called, before any subscription, so a
        // mapping failure is thrown to the caller rather than delivered through the stream.
        return musicSheetStoreFactory.createDiskStore()
                .addCustomSheetMusic(customSheetMusicEntityDataMapper.transform(customSheetMusic));
    }

    @Override
    public Flowable<Boolean> deleteCustomSheetMusic(long sheetMusicId) {
        // Deletes by a single sheetMusicId, unlike isExistCustomSheetMusic, which takes sheetId
        // and musicId as a pair.
        return musicSheetStoreFactory.createDiskStore().deleteCustomSheetMusic(sheetMusicId);
    }

    @Override
    public Flowable<List<CustomSheetMusic>> customSheetMusicList(long sheetId) {
        return musicSheetStoreFactory.createDiskStore()
                .customSheetMusicList(sheetId)
                .map(customSheetMusicEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<CustomSheetMusic>> searchCustomSheetMusicList(long functionId, String keyword) {
        // functionId scopes the search and keyword is forwarded unchanged, so how matching works,
        // and what happens with an empty or null keyword, is decided by the store.
        return musicSheetStoreFactory.createDiskStore()
                .searchCustomSheetMusicList(functionId, keyword)
                .map(customSheetMusicEntityDataMapper::transform);
    }

    /*=============================以下为推荐的乐谱========================================*/

    @Override
    public Flowable<List<RecommendSheet>> recommendSheetList(long functionId) {
        // Only the recommended sheet list picks its store through createSheet(functionId). The
        // same functionId is then passed to that store, so both the choice of store and the query
        // depend on it.
        return musicSheetStoreFactory.createSheet(functionId)
                .recommendSheetList(functionId)
                .map(recommendSheetEntityDataMapper::transform);
    }

    /**
     * Music inside a recommended sheet is looked up by sheetId in the disk store, and each emitted
     * entity list is mapped to RecommendSheetMusic.
     */
    @Override
    public Flowable<List<RecommendSheetMusic>> recommendSheetMusicList(long sheetId) {
        return musicSheetStoreFactory.createDiskStore()
                .recommendSheetMusicList(sheetId)
                .map(recommendSheetMusicEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<RecommendSheetMusic>> searchRecommendSheetMusicList(long functionId, String keyword) {
        // Same search shape as searchCustomSheetMusicList, but it runs over recommended music and
        // uses the recommended-music mapper.
        return musicSheetStoreFactory.createDiskStore()
                .searchRecommendSheetMusicList(functionId, keyword)
                .map(recommendSheetMusicEntityDataMapper::transform);
    }
}
