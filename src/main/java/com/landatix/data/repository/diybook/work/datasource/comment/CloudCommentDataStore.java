/*
 * Sends every work comment operation except count to a WorkCommentRestApi. Read calls forward
 * their arguments, with the Refresh direction turned into 1 or 2. Write calls first copy domain
 * parameter objects into the cloud parameter types the API takes. count throws here;
 * DiskCommentDataStore serves it instead by reading a local cache.
 */
package com.landatix.data.repository.diybook.work.datasource.comment;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.data.entity.MineCommentEntity;
import com.landatix.data.net.diybook.entity.work.CommentDeleteCloudParam;
import com.landatix.data.net.diybook.entity.work.CommentPostCloudParam;
import com.landatix.data.net.diybook.rest.work.WorkCommentRestApi;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam;
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

class CloudCommentDataStore implements CommentDataStore {

  private final WorkCommentRestApi restApi;

  CloudCommentDataStore(WorkCommentRestApi restApi) {
    this.restApi = restApi;
  }

  @Override
  public Flowable<List<WorkCommentEntity>> commentList(long sharedId, int status, Refresh refresh, long comparedId, int dataFrom) {
    // Refresh.UP maps to 1; any other value, null included, maps to 2, because this is a reference
    // comparison and not a method call on refresh.
    final int refreshType = refresh == Refresh.UP ? 1 : 2;
    return restApi.commentList(sharedId, status, refreshType, comparedId, dataFrom);
  }

  @Override
  public Flowable<List<WorkCommentChildEntity>> commentChildList(long sharedId, long topCommentId, int dataType) {
    return restApi.commentChildList(sharedId, topCommentId, dataType);
  }

  @Override
  public Flowable<Long> count(int status) {
    // The exception is thrown when count is called, before any Flowable exists, so it does not
    // arrive through onError.
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Flowable<Boolean> postComment(WorkCommentPostParam workCommentPostParam) {
    // Fields are copied one by one. Nickname and avatar go into the userNickname and userAvatar
    // setters, and the reply and record user ids pass through unchanged.
    CommentPostCloudParam commentPostCloudParam = new CommentPostCloudParam();
    commentPostCloudParam.setRecordId(workCommentPostParam.getRecordId());
    commentPostCloudParam.setTopCommentId(workCommentPostParam.getTopCommentId());
    commentPostCloudParam.setParentCommentId(workCommentPostParam.getParentCommentId());
    commentPostCloudParam.setContent(workCommentPostParam.getContent());
    commentPostCloudParam.setUserCenterId(workCommentPostParam.getUserCenterId());
    commentPostCloudParam.setUserNickname(workCommentPostParam.getNickname());
    commentPostCloudParam.setUserAvatar(workCommentPostParam.getAvatar());
    commentPostCloudParam.setReplyUserCenterId(workCommentPostParam.getReplyUserCenterId());
    commentPostCloudParam.setReplyNickname(workCommentPostParam.getReplyNickname());
    commentPostCloudParam.setReplyAvatar(workCommentPostParam.getReplyAvatar());
    commentPostCloudParam.setRecordUserCenterId(workCommentPostParam.getRecordUserCenterId());
    commentPostCloudParam.setParentRecordUserCenterId(workCommentPostParam.getParentRecordUserCenterId());
    // publish true becomes type 2 and false becomes type 1.
    commentPostCloudParam.setType(workCommentPostParam.isPublish() ? 2 : 1);
    return restApi.postComment(commentPostCloudParam);
  }

  @Override
  public Flowable<Boolean> removeComment(List<WorkCommentDeleteParam> workCommentDeleteParams
      ) {
    // One cloud parameter is built per input, in the same order. An empty list sends an empty
    // list, and a null list throws a NullPointerException in the loop.
    List<CommentDeleteCloudParam> params = new ArrayList<>();
    for (WorkCommentDeleteParam workCommentDeleteParam : workCommentDeleteParams) {
      CommentDeleteCloudParam param = new CommentDeleteCloudParam();
      param.setRecordId(workCommentDeleteParam.getRecordId());
      param.setCommentId(workCommentDeleteParam.getCommentId());
      param.setTopCommentId(workCommentDeleteParam.getTopCommentId());
      params.add(param);
    }
    return restApi.removeComment(params);
  }

  @Override
  public Flowable<Boolean> publishedComment(long sharedId, long commentId, long topCommentId, long commentUserCenterId, boolean cancel) {
    return restApi.publishedComment(sharedId, commentId, topCommentId, commentUserCenterId, cancel);
  }

  @Override
  public Flowable<List<MineCommentEntity>> mineCommentList(int dataType, long mineCommentTime, Refresh refresh) {
    // Same mapping as commentList: UP gives 1, anything else 2.
    final int refreshType = refresh == Refresh.UP ? 1 : 2;
    return restApi.mineCommentList(dataType, mineCommentTime, refreshType);
  }

  @Override
  public Flowable<Long> mineCommentNewCommentCount( ) {
    return restApi.mineCommentNewCommentCount();
  }
}
