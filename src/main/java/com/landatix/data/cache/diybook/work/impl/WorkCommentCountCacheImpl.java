package com.landatix.data.cache.diybook.work.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

/**
 * Comment counts are stored in the "workComment" preferences file, one entry per work.
 */
@AppScope
public class WorkCommentCountCacheImpl implements WorkCommentCountCache {

    private static final String WORK_COMMENT_COUNT_KEY = "workCommentCountKey";
    private static final String WORK_COMMENT_COUNT_FILE_NAME = "workComment";

    private final Context context;
    private final FileManager fileManager;

    @Inject
    WorkCommentCountCacheImpl(Context context, FileManager fileManager){
        this.context = context;
        this.fileManager = fileManager;
    }

    @Override
    public void put(int workId, long commentCount) {
        // workId 42 gives the key "workCommentCountKey_42".
        String workCommentCountKey = WORK_COMMENT_COUNT_KEY + "_" + workId;
        fileManager.writeToPreferences(this.context, WORK_COMMENT_COUNT_FILE_NAME, workCommentCountKey, commentCount);
    }

    @Override
    public long get(int workId) {
        String workCommentCountKey = WORK_COMMENT_COUNT_KEY + "_" + workId;
        // A work that was never written reads as 0.
        return fileManager.getFromPreferences(this.context, WORK_COMMENT_COUNT_FILE_NAME, workCommentCountKey, 0L);
    }
}
