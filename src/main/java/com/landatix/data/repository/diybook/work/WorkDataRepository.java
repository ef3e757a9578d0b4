/*
 * Repository for works. Every call except count takes a fresh cloud store from the factory. Single
 * works and work lists both pass through WorkEntityDataMapper; child lists use
 * WorkChildEntityDataMapper instead. postWork returns the store's Boolean unmapped. count is the
 * one call served by the disk store.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.Refresh;
import com.landatix.data.entity.mapper.diybook.work.WorkChildEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.work.WorkDataStore;
import com.landatix.data.repository.diybook.work.datasource.work.WorkDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.work.Work;
import com.landatix.domain.entity.bean.diybook.work.WorkChild;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.repository.diybook.work.WorkRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@AppScope
public class WorkDataRepository implements WorkRepository {

  /**
   * Supplies a cloud or disk work store, and it is asked again on each call instead of a store
   * being kept.
   */
  private final WorkDataStoreFactory workDataStoreFactory;

  private final WorkEntityDataMapper workEntityDataMapper;

  private final WorkChildEntityDataMapper workChildEntityDataMapper;

  @Inject
  WorkDataRepository(WorkDataStoreFactory workDataStoreFactory,
      WorkEntityDataMapper workEntityDataMapper,
      WorkChildEntityDataMapper workChildEntityDataMapper) {
    this.workDataStoreFactory = workDataStoreFactory;
    this.workEntityDataMapper = workEntityDataMapper;
    this.workChildEntityDataMapper = workChildEntityDataMapper;
  }

  @Override
  public Flowable<Boolean> postWork(long recordId, long cloudBookId, long endTime) {
    final WorkDataStore workDataStore = this.workDataStoreFactory.createCloudStore();
    // The three values are all long and go to the store in this order, so a swap still compiles.
    return workDataStore.postWork(recordId, cloudBookId, endTime);
  }

  @Override
  public Flowable<List<Work>> workList(int shareType, int shareState, RefreshType refreshType,
      long comparedTime) {
    final WorkDataStore workDataStore = this.workDataStoreFactory.createCloudStore();
    // REFRESH_PULL_UP becomes Refresh.UP. Any other value, null included, becomes Refresh.DOWN,
    // because the constant is on the left of ==.
    boolean refreshUp = RefreshType.REFRESH_PULL_UP == refreshType;
    // shareType, shareState and comparedTime pass through unchanged, with the direction placed
    // third, between shareState and comparedTime.
    return workDataStore.workList(shareType, shareState, refreshUp ? Refresh.UP : Refresh.DOWN, comparedTime).map(
        workEntityDataMapper::transform);
  }

  @Override
  public Flowable<Work> work(long workId) {
    final WorkDataStore workDataStore = this.workDataStoreFactory.createCloudStore();
    // The same mapper is used here on one entity, while workList applies it to a whole list.
    return workDataStore.work(workId).map(workEntityDataMapper::transform);
  }

  @Override
  public Flowable<Work> parentWorkChildOfMe(long parentWorkId) {
    final WorkDataStore workDataStore = this.workDataStoreFactory.createCloudStore();
    // Yields one mapped Work for the given parent work id, from the cloud store.
    return workDataStore.parentWorkChildOfMe(parentWorkId).map(workEntityDataMapper::transform);
  }

  @Override
  public Flowable<List<WorkChild>> workChildList(long workId) {
    final WorkDataStore workDataStore = this.workDataStoreFactory.createCloudStore();
    // Child lists use their own mapper, not the work mapper used by the other read calls.
    return workDataStore.workChildList(workId).map(workChildEntityDataMapper::transform);
  }

  @Override
  public Flowable<Long> count(int shareType, int shareState) {
    // Disk store only; shareType and shareState pass through unchanged.
    final WorkDataStore workDataStore = this.workDataStoreFactory.createDiskStore();
    return workDataStore.count(shareType, shareState);
  }
}
