/*
 * Posts a score for a work through a cloud data store and returns that store's Flowable of Boolean
 * unchanged.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.repository.diybook.work.datasource.score.WorkScoreDataStoreFactory;
import com.landatix.domain.repository.diybook.work.WorkScoreRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

@AppScope
public class WorkScoreDataRepository implements WorkScoreRepository {

  private final WorkScoreDataStoreFactory workScoreDataStoreFactory;

  @Inject
  WorkScoreDataRepository(
      WorkScoreDataStoreFactory workScoreDataStoreFactory) {
    this.workScoreDataStoreFactory = workScoreDataStoreFactory;
  }

  @Override
  public Flowable<Boolean> postScore(long id, int score) {
    // A fresh cloud store is requested from the factory on each call; no store is held between
    // calls.
    return workScoreDataStoreFactory.createCloudStore().postScore(id, score);
  }
}
