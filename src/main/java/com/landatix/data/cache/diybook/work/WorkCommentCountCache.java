package com.landatix.data.cache.diybook.work;

/**
 * Stores one comment count for each comment status.
 */
public interface WorkCommentCountCache {

    void put(int status, long commentCount);

    long get(int status);
}
