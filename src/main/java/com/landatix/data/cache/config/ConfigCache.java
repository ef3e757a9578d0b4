/*
 * Stores the tokens, the user-center id and the server time, with evictAll to drop them together.
 */
package com.landatix.data.cache.config;

/**
 * 保存配置信息的缓存接口
 */
public interface ConfigCache {
    /**
     * 获取缓存的服务器token
     */
    String getServerToken();

    /**
     * 缓存服务器token
     */
    void putServerToken(String serverToken);

    String getToken();

    void putToken(String token);

    String getXunDaToken();

    void putXunDaToken(String token);

    long getUserCenterId();

    void putUserCenterId(long userCenterId);

    /**
     * The stored value feeds the getServerTimestamp estimate in implementations.
     */
    void putServerTimestamp(long timestamp);

    long getServerTimestamp();

    void evictAll();
}
