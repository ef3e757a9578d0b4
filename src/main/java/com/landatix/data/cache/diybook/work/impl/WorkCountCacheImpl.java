/*
 * Persists counts per share type and share state as long values in a preferences file through
 * FileManager, building one key from both numbers for each write and read.
 */
package com.landatix.data.cache.diybook.work.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.diybook.work.WorkCountCache;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

/**
 * Counts are stored in the "work" preferences file, one entry per share type and state.
 */
@AppScope
public class WorkCountCacheImpl implements WorkCountCache {

    /**
     * put and get build the same key from these constants, so changing either leaves counts
     * written earlier unreadable.
     */
    private static final String WORK_COUNT_KEY = "workCountKey";
    private static final String WORK_COUNT_FILE_NAME = "work";

    private final Context context;
    private final FileManager fileManager;

    @Inject
    WorkCountCacheImpl(Context context, FileManager fileManager) {
        this.context = context;
        this.fileManager = fileManager;
    }

    @Override
    public void put(int shareType, int shareState, long count) {
        // shareType 1 and shareState 2 give the key "workCountKey_1_2".
        String workCountCountKey = WORK_COUNT_KEY + "_" + shareType + "_" + shareState;
        fileManager.writeToPreferences(this.context, WORK_COUNT_FILE_NAME, workCountCountKey, count);
    }

    @Override
    public long get(int shareType, int shareState) {
        // The underscore between the numbers keeps pairs apart: type 12 with state 3 gives
        // workCountKey_12_3, while type 1 with state 23 gives workCountKey_1_23.
        String workCountCountKey = WORK_COUNT_KEY + "_" + shareType + "_" + shareState;
        // A pair that was never written reads as 0.
        return fileManager.getFromPreferences(this.context, WORK_COUNT_FILE_NAME, workCountCountKey, 0L);
    }
}
