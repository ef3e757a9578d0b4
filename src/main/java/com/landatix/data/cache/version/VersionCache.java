/*
 * Declares a version cache that reports whether a keyed entry is stale and records the local and
 * remote version numbers for each key.
 */
package com.landatix.data.cache.version;

import com.landatix.data.db.bean.DataVersion;

import java.util.List;

public interface VersionCache {

  boolean isExpired(String key);

  void putCacheVersion(String key, long version);

  void putCloudVersion(String key, long version);

  void putCloudVersion(List<DataVersion> dataVersions);
}
