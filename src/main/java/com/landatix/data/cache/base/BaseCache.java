/*
 * Common contract for caches that can report whether their stored data is stale.
 */
package com.landatix.data.cache.base;

public interface BaseCache {
    /**
     * 缓存版本是否过期
     * @return true：已过期需要更新，false：未过期，不需要更新
     */
    boolean isExpired();
}
