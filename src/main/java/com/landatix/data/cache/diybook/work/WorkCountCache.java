package com.landatix.data.cache.diybook.work;

/**
 * Stores one count for each pair of share type and share state.
 */
public interface WorkCountCache {

    void put(int shareType, int shareState, long count);

    long get(int shareType, int shareState);

}
