package com.landatix.data.cache.diybook.work;

/**
 * Stores one count for each pair of work id and type.
 */
public interface WorkCountCache {

    void put(int workId, int type, long count);

    long get(int workId, int type);

}
