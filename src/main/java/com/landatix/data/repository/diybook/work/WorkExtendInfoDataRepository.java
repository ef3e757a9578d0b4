/*
 * Fetches the extended info for one work from the cloud store and maps the result to a domain
 * WorkExtendInfo. The factory and mapper are its only state.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.entity.mapper.diybook.work.WorkExtendInfoEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.ext.WorkExtendInfoDataStore;
import com.landatix.data.repository.diybook.work.datasource.ext.WorkExtendInfoDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.work.WorkExtendInfo;
import com.landatix.domain.repository.diybook.work.WorkExtendInfoRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

@AppScope
public class WorkExtendInfoDataRepository implements WorkExtendInfoRepository {

  private final WorkExtendInfoDataStoreFactory workExtendInfoDataStoreFactory;
  private final WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper;

  @Inject
  WorkExtendInfoDataRepository(WorkExtendInfoDataStoreFactory workExtendInfoDataStoreFactory,
      WorkExtendInfoEntityDataMapper workExtendInfoEntityDataMapper) {
    this.workExtendInfoDataStoreFactory = workExtendInfoDataStoreFactory;
    this.workExtendInfoEntityDataMapper = workExtendInfoEntityDataMapper;
  }

  @Override
  public Flowable<WorkExtendInfo> extendInfo(long workId) {
    // A new cloud store is taken on each call. No disk store is used for this data.
    final WorkExtendInfoDataStore workExtendInfoDataStore =  this.workExtendInfoDataStoreFactory.createCloudStore();
    // workId is forwarded unchanged, and each emitted entity goes through the mapper's transform.
    return workExtendInfoDataStore.extendInfo(workId).map(workExtendInfoEntityDataMapper::transform);
  }
}
