/*
 * Repository for work likes, backed only by the cloud store. The list read turns the domain
 * RefreshType into the data layer's Refresh value, forwards the support-time cursor and maps the
 * entities to domain WorkLikes. The post call forwards the shared id and the cancel flag.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.Refresh;
import com.landatix.data.entity.mapper.diybook.work.WorkLikesEntityDataMapper;
import com.landatix.data.repository.diybook.work.datasource.likes.WorkLikesDataStore;
import com.landatix.data.repository.diybook.work.datasource.likes.WorkLikesDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.work.WorkLikes;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.repository.diybook.work.WorkLikesRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 作品点赞
 */
@AppScope
public class WorkLikesDataRepository implements WorkLikesRepository {

  /**
   * Asked for a cloud store on every call; the repository keeps no store between calls.
   */
  private final WorkLikesDataStoreFactory workLikeDataStoreFactory;

  private final WorkLikesEntityDataMapper workLikesEntityDataMapper;

  @Inject
  WorkLikesDataRepository(WorkLikesDataStoreFactory workLikeDataStoreFactory,
      WorkLikesEntityDataMapper workLikesEntityDataMapper) {
    this.workLikeDataStoreFactory = workLikeDataStoreFactory;
    this.workLikesEntityDataMapper = workLikesEntityDataMapper;
  }

  @Override
  public Flowable<List<WorkLikes>> likesList(RefreshType refreshType,
      long comparedSupportTime) {
    final WorkLikesDataStore workLikesDataStore = this.workLikeDataStoreFactory.createCloudStore();
    // Only REFRESH_PULL_UP maps to Refresh.UP. Every other value, null included, maps to
    // Refresh.DOWN, because the constant is on the left of ==.
    boolean refreshUp = RefreshType.REFRESH_PULL_UP == refreshType;
    // For example, REFRESH_PULL_UP with comparedSupportTime 500 becomes likesList(Refresh.UP,
    // 500), and the mapper then converts the emitted entity list.
    return workLikesDataStore
        .likesList(refreshUp ? Refresh.UP : Refresh.DOWN, comparedSupportTime).map(
            workLikesEntityDataMapper::transform);
  }

  @Override
  public Flowable<Boolean> postLikes(long sharedId, boolean isCancel) {
    final WorkLikesDataStore workLikesDataStore = this.workLikeDataStoreFactory.createCloudStore();
    // The isCancel flag goes to the store as given, and its Boolean is returned unmapped.
    return workLikesDataStore.postLikes(sharedId, isCancel);
  }


}
