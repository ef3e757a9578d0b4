/*
 * Bridges the comment API and the local comment database for a course, exposing results as RxJava
 * Flowables that deliver on the Android main thread. Loading comments first pushes any pending
 * like changes through uploadCommentSupport when it has something to send, then fetches a page,
 * writes it to the database and converts it into LocalCommentModel objects sorted by descending
 * comment id. Submitting and deleting call the server first and only then mirror the change in the
 * local table. getLocalComment reads the stored rows synchronously without touching the network.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.local.LocalCommentModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCommentDelete;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCommentModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCommentSupportModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteSubmitCommentModel;
import com.fenmenix.commonlibrary.db.bean.Comment;
import com.fenmenix.commonlibrary.db.dal.ICommentDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.dal.impl.CommentDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * Holds no state beyond its two DAL instances, so each call is independent; the config DAL used
 * for the current user id is created fresh inside saveDataToDb.
 */
public class CommentSourceHandler {

    /**
     * Shared by all the Rx mappers below, so these database calls run on whatever thread emits the
     * network result, not on the caller's thread.
     */
    private ICommentDal mICommentDal = new CommentDalImpl();
    private ICourseDal mICourseDal = new CourseDalImpl();

    /**
     * A type of 0 is treated as a full refresh; any other value adds the fetched page to what is
     * already stored. courseId and commentId are sent as request parameters, and commentId is
     * passed through unchanged.
     */
    public Flowable<List<LocalCommentModel>> loadRemoteComment(final long courseId, long commentId, final int type) {
        final Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("commentId", commentId);
        // A null here means there are no pending like changes to send, which selects the plain
        // fetch path at the bottom of the method.
        Flowable<RemoteCommentSupportModel> remoteCommentSupportModelFlowable = uploadCommentSupport(courseId);
        if (remoteCommentSupportModelFlowable != null) {
            return remoteCommentSupportModelFlowable
                    .flatMap(new Function<RemoteCommentSupportModel, Publisher<RemoteCommentModel>>() {
                        @Override
                        public Publisher<RemoteCommentModel> apply(RemoteCommentSupportModel remoteCommentSupportModel) throws Exception {
                            return NetHelper.getInstance().getApiWrapper().getCourseComments(params);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .map(new Function<RemoteCommentModel, List<LocalCommentModel>>() {
                        @Override
                        public List<LocalCommentModel> apply(RemoteCommentModel remoteCommentModel) throws Exception {
                            if (type == 0) {
                                // The clear must run before saveDataToDb, otherwise it would wipe
                                // the page just fetched. A full refresh also stores the comment
                                // count on the course.
                                mICommentDal.clear(courseId);
                                if (remoteCommentModel.getData() != null) {
                                    mICourseDal.updateComment(courseId, remoteCommentModel.getData().getCommentCount());
                                }
                            }
                            saveDataToDb(remoteCommentModel);
                            return remote2Local(remoteCommentModel);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // No pending likes, so the comment list is fetched directly.
        return NetHelper.getInstance().getApiWrapper().getCourseComments(params)
                .subscribeOn(Schedulers.io())
                .map(new Function<RemoteCommentModel, List<LocalCommentModel>>() {
                    @Override
                    public List<LocalCommentModel> apply(RemoteCommentModel remoteCommentModel) throws Exception {
                        // Same full-refresh handling as the upload path: the course's stored rows
                        // are cleared and its comment count recorded before the page is saved.
                        if (type == 0) {
                            mICommentDal.clear(courseId);
                            if (remoteCommentModel.getData() != null) {
                                mICourseDal.updateComment(courseId, remoteCommentModel.getData().getCommentCount());
                            }
                        }
                        saveDataToDb(remoteCommentModel);
                        return remote2Local(remoteCommentModel);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the text, then stores the returned comment locally. The row key joins the returned
     * user id and comment id with a bar, so user 42 and comment 7 give "42|7". If the response
     * carries no data the mapper returns null, which RxJava 2 delivers as an error to the
     * subscriber instead of an item.
     */
    public Flowable<LocalCommentModel> submitComment(long courseId, String commentContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("commentContent", commentContent);
        return NetHelper.getInstance().getApiWrapper().sendComment(params).subscribeOn(Schedulers.io())
                .map(new Function<RemoteSubmitCommentModel, LocalCommentModel>() {
                    @Override
                    public LocalCommentModel apply(RemoteSubmitCommentModel remoteSubmitCommentModel) throws Exception {
                        RemoteCommentModel.Comment data = remoteSubmitCommentModel.getData();
                        LocalCommentModel model = null;
                        if (data != null) {
                            // The like flag is true only when mySupport equals 1; the flag after
                            // it is always false for a newly submitted comment.
                            Comment c = new Comment(data.getUserId() + "|" + data.getCommentId(),
                                    data.getCommentId(),
                                    data.getModuleId(),
                                    data.getCommentTime(),
                                    (int) data.getSupportCount(),
                                    data.getUserAvatar(),
                                    data.getCommentContent(),
                                    data.getUserId(),
                                    data.getUserName(),
                                    data.getMySupport() == 1,
                                    false,//默认
                                    data.getUserId());
                            mICommentDal.saveOrReplaceComment(c);
                            model = new LocalCommentModel(
                                    data.getCommentId(),
                                    data.getCommentContent(),
                                    data.getCommentTime(),
                                    data.getModuleId(),
                                    data.getSupportCount(),
                                    data.getMySupport() == 1,
                                    data.getUserId(),
                                    data.getLoginId(),
                                    data.getUserName(),
                                    data.getUserAvatar(),
                                    false
                            );
                        }
                        return model;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes on the server first and removes the local row only after a response arrives, so a
     * failed request leaves the database untouched. The emitted model is rebuilt from the removed
     * row; when no local row matched, null is returned and RxJava 2 reports that as an error.
     */
    public Flowable<LocalCommentModel> deleteComment(final long commentId) {
        List<Long> commentIdList = new ArrayList<>();
        commentIdList.add(commentId);
        return NetHelper.getInstance().getApiWrapper().deleteUserComment(commentIdList)
                .subscribeOn(Schedulers.io())
                .map(new Function<RemoteCommentDelete, LocalCommentModel>() {
                    @Override
                    public LocalCommentModel apply(RemoteCommentDelete remoteCommentDelete) throws Exception {
                        Comment comment = mICommentDal.deleteByCommentId(commentId);
                        LocalCommentModel localCommentModel = null;
                        if (comment != null) {
                            localCommentModel = new LocalCommentModel(
                                    comment.getCommentId(),
                                    comment.getCommentContent(),
                                    comment.getCommentTime(),
                                    comment.getCourseId(),
                                    comment.getLikeCount(),
                                    comment.getIsSupport(),
                                    comment.getUserId(),
                                    "",
                                    comment.getUserName(),
                                    comment.getUserAvatar(),
                                    comment.getIsOperate()
                            );
                        }
                        return localCommentModel;

                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Collects the comments the DAL returns for the course and sends each as an id plus a
     * supportType of 1 for liked or 0 for not. Returns null, not an empty Flowable, when that list
     * is null or empty, so callers must check. The request is built but not subscribed here and
     * has no scheduler set; the caller decides both.
     */
    public Flowable<RemoteCommentSupportModel> uploadCommentSupport(final long courseId) {
        List<Map<String, Object>> params = null;
        final List<Comment> list = mICommentDal.getCommentBySupportIsOption(courseId);
        Flowable<RemoteCommentSupportModel> remoteCommentSupportModelFlowable = null;
        if (list != null && list.size() > 0) {
            params = new ArrayList<>();
            for (Comment c : list) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", c.getCommentId());
                map.put("supportType", c.getIsSupport() ? 1 : 0);
                params.add(map);
            }
            remoteCommentSupportModelFlowable = NetHelper.getInstance().getApiWrapper().uploadCommentSupport(params)
                    .map(new Function<RemoteCommentSupportModel, RemoteCommentSupportModel>() {
                        @Override
                        public RemoteCommentSupportModel apply(RemoteCommentSupportModel remoteCommentSupportModel) throws Exception {
                            // The operate flags are cleared and the rows saved back only after the
                            // server answers the batch; the list captured here is the same one
                            // that was sent.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setIsOperate(false);
                            }
                            mICommentDal.saveOrReplaceComment(list);
                            return remoteCommentSupportModel;
                        }
                    });

        }
        return remoteCommentSupportModelFlowable;
    }

    /**
     * Converts a fetched page into Comment rows and saves them in one batch; null data or an empty
     * comment list writes nothing. Each key combines the current user id from the app config with
     * the comment id, for example "42|7" for user 42 and comment 7, so the key differs per
     * signed-in user.
     */
    private void saveDataToDb(RemoteCommentModel remoteCommentModel) {
        RemoteCommentModel.Data data = remoteCommentModel.getData();
        if (data != null) {
            List<RemoteCommentModel.Comment> comments = data.getComments();
            if (comments != null && comments.size() > 0) {
                List<Comment> list = new ArrayList<>();
                long mCurrentUserId = new ConfigDalImpl().getAPPConfig().getUserId();
                for (RemoteCommentModel.Comment comment : comments) {
                    Comment c = new Comment();
                    c.setId(mCurrentUserId + "|" + comment.getCommentId());
                    c.setUserId(comment.getUserId());
                    // The remote moduleId is stored as the course id.
                    c.setCourseId(comment.getModuleId());
                    c.setCommentId(comment.getCommentId());
                    c.setCommentContent(comment.getCommentContent());
                    c.setCommentTime(comment.getCommentTime());
                    c.setCurrentUserId(mCurrentUserId);
                    c.setUserName(comment.getUserName());
                    c.setUserAvatar(comment.getUserAvatar());
                    // The long support count is narrowed to int for storage.
                    c.setLikeCount((int) comment.getSupportCount());
                    c.setIsSupport(comment.getMySupport() == 1);
                    list.add(c);
                }
                mICommentDal.saveOrReplaceComment(list);
            }
        }
    }

    /**
     * Builds the subscriber's list from the response itself, not from the database, so it holds
     * only this page; the result is empty, never null, when data or comments are missing.
     */
    private List<LocalCommentModel> remote2Local(RemoteCommentModel remoteCommentModel) {
        List<LocalCommentModel> list = new ArrayList<>();
        RemoteCommentModel.Data data = remoteCommentModel.getData();
        if (data != null) {
            if (data.getComments() != null) {
                List<RemoteCommentModel.Comment> comments = data.getComments();
                for (RemoteCommentModel.Comment c : comments) {
                    list.add(new LocalCommentModel(
                            c.getCommentId(),
                            c.getCommentContent(),
                            c.getCommentTime(),
                            c.getModuleId(),
                            c.getSupportCount(),
                            c.getMySupport() == 1,//0 自己未点赞，1 自己已点赞
                            c.getUserId(),
                            c.getLoginId(),
                            c.getUserName(),
                            c.getUserAvatar(),
                            false
                    ));
                }
                // Sorted after conversion so the comment with the highest id comes first.
                toSort(list);
            }
        }
        return list;
    }

    /**
     * Runs synchronously on the calling thread, passes 0L as the DAL's second argument and keeps
     * the DAL's order, since toSort is not applied. The position that remote2Local fills with the
     * login id receives the comment id as text here.
     */
    public List<LocalCommentModel> getLocalComment(long courseId) {
        List<Comment> comments = mICommentDal.getComments(courseId, 0L);
        List<LocalCommentModel> list = new ArrayList<>();
        if (comments != null) {
            for (Comment c : comments) {
                list.add(new LocalCommentModel(
                        c.getCommentId(),
                        c.getCommentContent(),
                        c.getCommentTime(),
                        c.getCourseId(),
                        c.getLikeCount(),
                        c.getIsSupport(),
                        c.getUserId(),
                        c.getCommentId() + "",
                        c.getUserName(),
                        c.getUserAvatar(),
                        false
                ));
            }
        }
        return list;
    }

    /**
     * Sorts in place by descending comment id: compare(5, 9) returns 9 - 5 = 4, so 9 sorts before
     * 5. The long difference is cast to int before it is returned.
     */
    private void toSort(List<LocalCommentModel> list) {
        Collections.sort(list, new Comparator<LocalCommentModel>() {
            @Override
            public int compare(LocalCommentModel o1, LocalCommentModel o2) {
                return (int) (o2.getCommentId() - o1.getCommentId());
            }
        });
    }
}
