/*
 * Contract for storing share records of DIY books and looking them up by book id.
 */
package com.landatix.data.cache.share;

import com.landatix.data.db.bean.DiyBookShareEntity;

public interface DiyBookShareCache {

    void  put(DiyBookShareEntity book);

    DiyBookShareEntity get(long bookId);

    boolean isCached(long bookId);

}
