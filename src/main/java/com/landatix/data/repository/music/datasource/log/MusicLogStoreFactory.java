/*
 * Builds the music log data store. There is only a disk variant, and each createDiskStore call
 * returns a new instance that shares the one injected cache.
 */
package com.landatix.data.repository.music.datasource.log;

import com.landatix.data.cache.music.MusicLogCache;

import javax.inject.Inject;

public class MusicLogStoreFactory {

    private final MusicLogCache musicLogCache;

    @Inject
    MusicLogStoreFactory(MusicLogCache musicLogCache) {
        this.musicLogCache = musicLogCache;
    }

    public MusicLogDataStore createDiskStore() {
        return new DiskMusicLogDataStore(this.musicLogCache);
    }

}
