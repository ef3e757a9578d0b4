package com.landatix.data.repository.diybook.work.datasource.collection;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkCollectionEntity;
import com.landatix.data.net.diybook.rest.work.WorkCollectionRestApi;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Reads and posts work collections through a REST API, turning the Refresh direction into the
 * numeric code the API takes.
 */
class CloudWorkCollectionDataStore implements WorkCollectionDataStore {

  private final WorkCollectionRestApi restApi;

  CloudWorkCollectionDataStore(WorkCollectionRestApi restApi) {
    this.restApi = restApi;
  }

  @Override
  public Flowable<List<WorkCollectionEntity>> collectionList(Refresh refresh, long comparedCollectedTime) {
    // Refresh.UP becomes 1; every other value, including null, becomes 2, since the check is a
    // plain reference comparison.
    final int refreshType = refresh == Refresh.UP ? 1 : 2;
    return restApi.collectionList(refreshType, comparedCollectedTime);
  }

  @Override
  public Flowable<Boolean> postCollection(long sharedId, boolean cancel) {
    return restApi.postCollection(sharedId, cancel);
  }
}
