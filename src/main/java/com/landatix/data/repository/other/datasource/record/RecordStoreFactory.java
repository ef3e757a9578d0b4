/*
 * Creates record stores on demand from one set of injected dependencies, returning a new store on
 * each call. It makes no cache-freshness choice, so the caller decides between them. The disk
 * store needs only the cache, while the cloud store also needs the context and serializer.
 */
package com.landatix.data.repository.other.datasource.record;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.other.RecordCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Create instances of {@link RecordStore} based on where data should be returned from.
 *
 */
@Singleton
public class RecordStoreFactory {
  private Context context;
  private RecordCache recordCache;
  private Serializer serializer;

  @Inject
  public RecordStoreFactory(Context context,
      RecordCache recordCache, Serializer serializer) {
    this.context = context;
    this.recordCache = recordCache;
    this.serializer = serializer;
  }

  public RecordStore createDisk() {
    return new DiskRecordStore(recordCache);
  }

  public RecordStore createCloud() {
    return new CloudRecordStore(this.context, this.recordCache, this.serializer);
  }
}
