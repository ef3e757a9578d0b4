/*
 * Serves recommendation details and saves notes. Details come from a store picked by function id
 * and are mapped with that same id, while notes are always written through the disk store.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.RecommendDetailDataMapper;
import com.landatix.data.repository.other.datasource.recommend.RecommendStoreFactory;
import com.landatix.domain.entity.bean.RecommendDetailEntity;
import com.landatix.domain.repository.RecommendRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecommendDataRepository implements RecommendRepository {

  private RecommendStoreFactory factory;
  private RecommendDetailDataMapper recommendDetailMapper;

  /**
   * The constructor is package-private, so code outside this package builds the class through
   * injection or the factory beside it.
   */
  @Inject
  RecommendDataRepository(RecommendStoreFactory factory,
                          RecommendDetailDataMapper recommendDetailMapper) {
    this.factory = factory;
    this.recommendDetailMapper = recommendDetailMapper;
  }

  @Override
  public Flowable<List<RecommendDetailEntity>> getDetail(long functionId) {
    // The function id is used three times: to pick the store, as the query, and as an extra
    // argument to the mapper.
    return factory.createRecommend(functionId)
        .getDetail(functionId)
        .map(entity -> recommendDetailMapper.transform(entity, functionId));
  }

  @Override
  public Flowable<Boolean> addNotes(long themeId, long functionId) {
    return factory.createDisk().addNotes(themeId, functionId);
  }
}
