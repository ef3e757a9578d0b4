/*
 * Repository for work collections, backed only by the cloud store. The list read turns the domain
 * RefreshType into the data layer's Refresh value, forwards the time cursor and maps the entity
 * list to domain WorkCollection objects. Posting or cancelling a collection forwards both
 * arguments and returns the store's Boolean unmapped.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.Refresh;
import com.landatix.data.entity.mapper.diybook.work.WorkCollectionEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.collection.WorkCollectionDataStore;
import com.landatix.data.repository.diybook.work.datasource.collection.WorkCollectionDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.work.WorkCollection;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 作品收藏
 */
@AppScope
public class WorkCollectionDataRepository implements WorkCollectionRepository {

  /**
   * The repository asks this factory for a store on each call and keeps no store in a field.
   */
  private final WorkCollectionDataStoreFactory workCollectionDataStoreFactory;

  private final WorkCollectionEntityDataMapper workCollectionEntityDataMapper;

  @Inject
  WorkCollectionDataRepository(WorkCollectionDataStoreFactory workCollectionDataStoreFactory,
      WorkCollectionEntityDataMapper workCollectionEntityDataMapper) {
    this.workCollectionDataStoreFactory = workCollectionDataStoreFactory;
    this.workCollectionEntityDataMapper = workCollectionEntityDataMapper;
  }

  @Override
  public Flowable<List<WorkCollection>> collectionList(RefreshType refreshType,
      long comparedCollectedTime) {
    final WorkCollectionDataStore workCollectionDataStore = this.workCollectionDataStoreFactory
        .createCloudStore();
    // Only REFRESH_PULL_UP gives Refresh.UP. Every other value gives Refresh.DOWN, and that
    // includes null, because the constant is on the left of == and nothing is dereferenced.
    boolean refreshUp = RefreshType.REFRESH_PULL_UP == refreshType;
    return workCollectionDataStore
        .collectionList(refreshUp ? Refresh.UP : Refresh.DOWN, comparedCollectedTime).map(
            workCollectionEntityDataMapper::transform);
  }

  @Override
  public Flowable<Boolean> postCollection(long sharedId, boolean cancel) {
    final WorkCollectionDataStore workCollectionDataStore = this.workCollectionDataStoreFactory
        .createCloudStore();
    // cancel goes to the store as given, so one call both adds and removes depending on the flag.
    return workCollectionDataStore.postCollection(sharedId, cancel);
  }
}
