package com.landatix.data.repository.music.datasource.sheet;

import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.music.mapper.RecommendSheetResultMapper;
import com.landatix.data.net.music.rest.MusicSheetRestApi;
import com.landatix.data.net.music.rest.impl.MusicSheetRestApiImpl;

import java.util.Locale;

import javax.inject.Inject;

public class MusicSheetStoreFactory {

    private final VersionCache versionCache;
    private final MusicSheetCache musicSheetCache;

    /**
     * Construct a factory for {@link MusicSheetDataStore}.
     *
     * @param versionCache          {@link VersionCache}.
     * @param musicSheetCache       {@link MusicSheetCache}.
     */
    @Inject
    MusicSheetStoreFactory(VersionCache versionCache,
                                   MusicSheetCache musicSheetCache) {
        this.versionCache = versionCache;
        this.musicSheetCache = musicSheetCache;
    }

    /**
     * Create {@link MusicSheetDataStore} for the given id: the disk store when the
     * recommend sheets are cached and not expired, otherwise the cloud store.
     */
    public MusicSheetDataStore createSheet(long functionId) {

        MusicSheetDataStore musicSheetDataStore;

        // The expiry key is per id; functionId 42 gives "sheetRecommend42".
        String key = String.format(Locale.getDefault(), "sheetRecommend%d", functionId);

        // Disk is chosen only when both hold: the recommend sheets are cached and the key has not
        // expired. Otherwise the cloud store fetches and rewrites the cache.
        if (musicSheetCache.isCachedRecommendSheet(functionId) && !versionCache.isExpired(key)) {
            musicSheetDataStore = this.createDiskStore();
        } else {
            musicSheetDataStore = this.createCloudStore();
        }

        return musicSheetDataStore;
    }

    /**
     * Create {@link MusicSheetDataStore} to read data from the Cloud.
     */
    public MusicSheetDataStore createCloudStore() {

        // A new mapper and REST API are built on each call; only the caches are shared.
        final RecommendSheetResultMapper recommendSheetResultMapper = new RecommendSheetResultMapper();

        final MusicSheetRestApi musicSheetRestApi =
                new MusicSheetRestApiImpl(recommendSheetResultMapper, versionCache);

        return new CloudMusicSheetDataStore(musicSheetRestApi, musicSheetCache);
    }

    /**
     * Create {@link MusicSheetDataStore} to read data out of the disk
     */
    public MusicSheetDataStore createDiskStore() {
        // Shares the injected MusicSheetCache with cloud stores, so both read and write the same
        // data.
        return new DiskMusicSheetDataStore(musicSheetCache);
    }
}
