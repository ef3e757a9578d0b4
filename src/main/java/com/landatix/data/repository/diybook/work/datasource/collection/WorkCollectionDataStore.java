/*
 * Contract for work collection data: a list fetched by refresh direction and collected time, and a
 * post taking a shared id and a cancel flag.
 */
package com.landatix.data.repository.diybook.work.datasource.collection;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkCollectionEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface WorkCollectionDataStore {
  /**
   * 获取作品收藏列表
   */
  Flowable<List<WorkCollectionEntity>> collectionList(Refresh refresh, long comparedCollectedTime);

  /**
   * 发送收藏
   */
  Flowable<Boolean> postCollection(long sharedId, boolean cancel);

}
