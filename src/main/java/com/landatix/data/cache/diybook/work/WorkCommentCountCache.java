package com.landatix.data.cache.diybook.work;

/**
 * Stores one comment count for each work id.
 */
public interface WorkCommentCountCache {

    void put(int workId, long commentCount);

    long get(int workId);
}
