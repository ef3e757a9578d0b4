package com.landatix.data.cache.diybook.work.impl;

import android.content.Context;

import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

/**
 * Comment counts are stored in the "workComment" preferences file, one entry per comment status.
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
    public void put(int status, long commentCount) {
        // status 2 gives the key "workCommentCountKey_2".
        String workCommentCountKey = WORK_COMMENT_COUNT_KEY + "_" + status;
        fileManager.writeToPreferences(this.context, WORK_COMMENT_COUNT_FILE_NAME, workCommentCountKey, commentCount);
    }

    @Override
    public long get(int status) {
        String workCommentCountKey = WORK_COMMENT_COUNT_KEY + "_" + status;
        // A status that was never written reads as 0.
        return fileManager.getFromPreferences(this.context, WORK_COMMENT_COUNT_FILE_NAME, workCommentCountKey, 0L);
    }
}
