/*
 * Course detail screen: shows one course, passed in as the serialized "Course" extra, followed by
 * its comment list in a RecyclerView with pull-to-refresh. Pulling down replaces the list with the
 * newest comments, and pulling up appends older ones keyed by the last comment's id. Adding a
 * comment goes through CommentEditDialog, and deleting one goes through an adapter callback. Both
 * then change the course's comment count in the database, in the shared mLocalCourseModel and in
 * the adapter, and post the model on EventBus. Download progress and category pay-state changes
 * come in as EventBus events. Every Rx subscription is collected in mCompositeDisposable and
 * cleared in onDestroy.
 */
package com.fenmenix.commonlibrary.ui.detail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.CourseDetailAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCommentModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.source.remote.CommentSourceHandler;
import com.fenmenix.commonlibrary.data.source.remote.CourseSourceHandler;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.dal.ICommentDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDownloadDal;
import com.fenmenix.commonlibrary.db.dal.impl.CommentDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDownloadDalImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.share.ShareDialog;
import com.fenmenix.commonlibrary.ui.CourseWatchActivity;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.utils.NetworkUtil;
import com.fenmenix.commonlibrary.view.CenterTitleToolbar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情页面
 */

public class CourseDetailActivity extends BaseActivity {

    private CenterTitleToolbar mToolbar;
    private RecyclerView mRecyclerView;
    private CourseDetailAdapter mAdapter;
    private PtrClassicFrameLayout mPtrClassicFrameLayout;
    /**
     * Created lazily by pullDownRefresh, which onCreate calls; the submit and delete paths use it
     * without a null check and rely on that first call.
     */
    private CommentSourceHandler mCommentSourceHandler;
    private ICommentDal mICommentDal;
    private ICourseDal mICourseDal;
    private ICourseDownloadDal mICourseDownloadDal;
    /**
     * Course shown on this screen, read from the intent; mutated in place when comments change or
     * pay state updates, then written to the database and posted on EventBus.
     */
    private LocalCourseModel mLocalCourseModel;
    /**
     * Created in initData, so any subscription must come after initData.
     */
    private CompositeDisposable mCompositeDisposable;
    private LinearLayout mEditComment;

    /**
     * Must run before initData, which attaches the layout manager and adapter to mRecyclerView
     * found here.
     */
    private void initView() {

        mToolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_courseDetail);
        mPtrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id
                .layout_ptrClassicFrameLayout);
        mEditComment = (LinearLayout) findViewById(R.id.layout_details_comment);
        // Tunes the pull gesture: resistance 1.7, refresh threshold at 1.2 times the header
        // height, and close/back animation durations in milliseconds.
        mPtrClassicFrameLayout.setResistance(1.7f);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToBackHeader(700);
        mPtrClassicFrameLayout.setDurationToCloseFooter(700);
        // With pull-to-refresh off, the refresh fires when the user releases past the threshold,
        // not while still pulling.
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true); // 刷新时，保持头部

        // PtrDefaultHandler2 handles both directions: pulling up loads more at the bottom, pulling
        // down refreshes from the top.
        mPtrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pullUpLoadMore();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pullDownRefresh();
            }
        });

        mEditComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commenting is blocked only for a paid course (noMoney not 1) whose pay state is
                // 2 or 3, e.g. noMoney 0 and payState 2 sends the broadcast, while payState 1 or
                // noMoney 1 opens the dialog.
                if (mLocalCourseModel.getNoMoney() != 1 && mLocalCourseModel.getPayState() != 1 &&
                        (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() ==
                                3)) {
                    // Sends an app-wide broadcast carrying the "pay needed" message instead of
                    // opening the editor.
                    Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                    intent.putExtra("message", getString(R.string.not_operation_course_need_pay));
                    BaseApplication.getContext().sendBroadcast(intent);
                } else {
                    CommentEditDialog commentEditDialog =
                            CommentEditDialog.newInstance(mLocalCourseModel.getCourseId());
                    // The listener is attached right after show; submission needs a click, which
                    // can only happen after this method returns.
                    commentEditDialog.show(getSupportFragmentManager(), "");
                    commentEditDialog.setOnSubmitCommentListener(new CommentEditDialog
                            .OnSubmitCommentListener() {
                        @Override
                        public void onSubmitComment(long courseId, String commentContent) {
                            // The request is added to the composite so onDestroy cancels it if the
                            // screen closes first.
                            mCompositeDisposable.add(
                                    mCommentSourceHandler.submitComment(courseId, commentContent)
                                            .subscribeWith(new CustomSubscriber<LocalCommentModel>() {
                                                @Override
                                                public void onNext(LocalCommentModel
                                                                           localCommentModel) {
                                                    Toast.makeText(CourseDetailActivity.this, R
                                                            .string.comment_success, Toast.LENGTH_SHORT)
                                                            .show();
                                                    // Database and model are both derived from the same
                                                    // old count, e.g. 5 becomes 6 in both; the model is
                                                    // only changed afterwards.
                                                    mICourseDal.updateComment(mLocalCourseModel
                                                                    .getCourseId(),
                                                            mLocalCourseModel
                                                                    .getCommentCountOfCourse() + 1);
                                                    mLocalCourseModel.setCommentCountOfCourse
                                                            (mLocalCourseModel
                                                                    .getCommentCountOfCourse() + 1);
                                                    // The adapter gets the updated course header first,
                                                    // then the new comment is added to its list.
                                                    mAdapter.updateCourseData(mLocalCourseModel);
                                                    mAdapter.addCommentToList(localCommentModel);
                                                    // Posts the whole updated model so other screens
                                                    // listening on EventBus see the new comment count.
                                                    EventBus.getDefault().post(mLocalCourseModel);
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                    super.onError(t);
                                                    Toast.makeText(CourseDetailActivity.this, R
                                                            .string.comment_failed, Toast
                                                            .LENGTH_SHORT).show();
                                                }
                                            }));
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        mCompositeDisposable = new CompositeDisposable();
        // Null when the extra is missing; the adapter and RecyclerView setup below only run when
        // the model exists.
        mLocalCourseModel = (LocalCourseModel) getIntent().getSerializableExtra("Course");
        if (mLocalCourseModel != null) {
            mAdapter = new CourseDetailAdapter(mLocalCourseModel, this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(mAdapter);
        }

        // Data-access objects used later by the comment callbacks; they must exist before any
        // submit or delete succeeds.
        mICommentDal = new CommentDalImpl();
        mICourseDal = new CourseDalImpl();
        mICourseDownloadDal = new CourseDownloadDalImpl();

        mAdapter.setOnClickCourseListener(new CourseDetailAdapter.OnClickCourseListener() {

            @Override
            public void onClick(String url) {

                // Storage permission is requested on every course click; downloadCourse runs only
                // when it is granted, and a denial does nothing.
                new RxPermissions(CourseDetailActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    downloadCourse();
                                }
                            }
                        });
            }

            @Override
            public void deleteComment(long commentId) {
                // Delete requests from the comment list are forwarded to the remote delete below.
                deleteCourseComment(commentId);
            }
        });
    }

    /**
     * If the course archive is already fully downloaded, it opens locally; otherwise it starts a
     * download when a network is present, or shows a toast when none is.
     */
    private void downloadCourse() {
        if (DownloadManager.getInstance().getStatus(mLocalCourseModel.getCourseUrl()) ==
                FileDownloadStatus.completed) {
            Intent intent = new Intent(BaseApplication.getContext(), CourseWatchActivity.class);
            intent.putExtra("url", "file:///" + LocalFilePath
                    .getCoursePath(mLocalCourseModel.getCourseUrl()) + "/index.html");
            intent.putExtra("courseId", mLocalCourseModel.getCourseId());
            startActivity(intent);
        } else {
            if (NetworkUtil.hasNetwork(BaseApplication.getContext())) {
                DownloadManager.getInstance().startDownload(mLocalCourseModel.getCourseUrl());
            } else {
                Toast.makeText(BaseApplication.getContext(), R.string.net_connect, Toast
                        .LENGTH_SHORT).show();
            }
        }
    }

    private void deleteCourseComment(long commentId) {
        mCompositeDisposable.add(
                mCommentSourceHandler.deleteComment(commentId).subscribeWith(new
                                                                                     CustomSubscriber<LocalCommentModel>() {
                    @Override
                    public void onNext(LocalCommentModel localCommentModel) {
                        // Mirror of the submit path: the database and model both get the old count
                        // minus one, e.g. 5 becomes 4.
                        mICourseDal.updateComment(mLocalCourseModel.getCourseId(),
                                mLocalCourseModel.getCommentCountOfCourse() - 1);
                        mLocalCourseModel.setCommentCountOfCourse(mLocalCourseModel
                                .getCommentCountOfCourse() - 1);
                        EventBus.getDefault().post(mLocalCourseModel);
                        // The adapter updates the course header and removes the deleted comment
                        // returned by the server.
                        mAdapter.deleteToRefresh(mLocalCourseModel, localCommentModel);
                        Toast.makeText(BaseApplication.getContext(), R.string
                                .comment_delete_success, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Toast.makeText(BaseApplication.getContext(), R.string
                                .comment_delete_failed, Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * The order matters: views first, then data and adapter, then the first comment load, which
     * also creates mCommentSourceHandler. EventBus registration comes last because a sticky
     * pay-state event is delivered at once on registering and needs the model and adapter already
     * set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        initView();
        initData();
        pullDownRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() cancels every pending request but leaves the composite usable; the callbacks
        // then no longer touch this destroyed activity.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events arrive for every download; only those whose URL matches this course refresh the
     * adapter's download state. TextUtils.equals tolerates null URLs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventDownload(final BaseDownloadTask task) {
        if (TextUtils.equals(mLocalCourseModel.getCourseUrl(), task.getUrl())) {
            mAdapter.refreshDownloadState(task);
        }
    }

    /**
     * Sticky, so the most recent category list posted before this screen opened is delivered on
     * registration too.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPayState(List<LocalCategoryModel> localCategoryModels) {
        if (localCategoryModels != null && localCategoryModels.size() > 0) {
            for (LocalCategoryModel localCategoryModel : localCategoryModels) {
                // Only the category matching this course and only a paid state of 1 are applied;
                // the loop stops at the first match.
                if (localCategoryModel.getCategoryId() == mLocalCourseModel.getCategoryOfCourse()
                        .getCategoryId() && localCategoryModel.getPayState() == 1) {
                    mLocalCourseModel.setPayState(localCategoryModel.getPayState());
                    saveCourseToDb(mLocalCourseModel);
                    // A full data-set refresh so every row re-reads the new pay state.
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Persists the course with the current user id, replacing any stored row for it.
     */
    private void saveCourseToDb(LocalCourseModel localCourseModel) {
        long userId = new ConfigDalImpl().getAPPConfig().getUserId();

        // The record key joins user, unit and course ids with "|", e.g. user 7, unit 3, course 42
        // gives "7|3|42".
        Course course = new Course(userId + "|" + localCourseModel.getUnitId() + "|" +
                localCourseModel.getCourseId(),
                userId,
                localCourseModel.getCourseId(),
                localCourseModel.getCourseName(),
                localCourseModel.getCourseSize(),
                localCourseModel.getCommentCountOfCourse(),
                localCourseModel.getSupportCountOfCourse(),
                localCourseModel.getReadCountOfCourse(),
                localCourseModel.getCourseSort(),
                localCourseModel.getCourseBeat(),
                localCourseModel.getCourseImg(),
                localCourseModel.getCourseDuration(),
                localCourseModel.getCourseDescription(),
                localCourseModel.getCategoryOfCourse().getCategoryId(),
                localCourseModel.getUnitId(),
                localCourseModel.getCourseUrl(),
                localCourseModel.getCourseUrl(),
                localCourseModel.getCourseUrlOfNew(),
                localCourseModel.isSupport(),
                localCourseModel.getCourseModifiedTime(),
                localCourseModel.getNoMoney(),
                localCourseModel.getPayState(),
                !localCourseModel.isOperation());

        // saveOrReplace lets repeated pay-state events overwrite the same row instead of
        // duplicating it.
        new CourseDalImpl().saveOrReplaceCourse(course);
    }

    /**
     * 下拉刷新
     * 获取最新的评论数据
     */
    public void pullDownRefresh() {
        if (mCommentSourceHandler == null) {
            mCommentSourceHandler = new CommentSourceHandler();
        }

        // Requests the first page with the arguments 0, 0. On success the adapter list is replaced
        // and the refresh indicator is closed.
        mCompositeDisposable.add(mCommentSourceHandler.loadRemoteComment(mLocalCourseModel
                        .getCourseId(), 0, 0)
                .subscribe(new Consumer<List<LocalCommentModel>>() {
                    @Override
                    public void accept(List<LocalCommentModel> localCommentModels) throws Exception {
                        mAdapter.clear();
                        mAdapter.addCommentToList(localCommentModels);
                        mPtrClassicFrameLayout.refreshComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the indicator is closed first, then the list is rebuilt from
                        // locally stored comments for this course, so the screen still shows
                        // something offline.
                        mPtrClassicFrameLayout.refreshComplete();
                        L.e("获取最新的评论数据失败");
                        List<LocalCommentModel> localCommentModels = mCommentSourceHandler
                                .getLocalComment(mLocalCourseModel.getCourseId());
                        mAdapter.clear();
                        mAdapter.addCommentToList(localCommentModels);
                    }
                }));

    }

    /**
     * 上拉加载更多
     * 获取更多的评论数据
     */
    public void pullUpLoadMore() {
        if (mCommentSourceHandler == null) {
            mCommentSourceHandler = new CommentSourceHandler();
        }

        // The last shown comment's id is the paging cursor, e.g. a list with ids 30, 25, 20
        // requests more after 20 with the argument 1.
        List<LocalCommentModel> localCommentModelList = mAdapter.getLocalCommentModelList();
        if (localCommentModelList != null && localCommentModelList.size() > 0) {
            mCompositeDisposable.add(mCommentSourceHandler.loadRemoteComment(mLocalCourseModel
                            .getCourseId(),
                    localCommentModelList.get(localCommentModelList.size() - 1).getCommentId(), 1)
                    .subscribe(new Consumer<List<LocalCommentModel>>() {
                        @Override
                        public void accept(List<LocalCommentModel> localCommentModels) throws
                                Exception {

                            // New results are appended, not replacing the list, and the indicator
                            // is closed.
                            mAdapter.addCommentToList(localCommentModels);
                            mPtrClassicFrameLayout.refreshComplete();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure only the indicator is closed; the existing list is left
                            // as it was.
                            mPtrClassicFrameLayout.refreshComplete();
                            L.e("获取更多的评论数据失败");
                        }
                    }));

        } else {
            // With no comments there is no cursor, so the indicator is just closed to avoid
            // leaving it spinning.
            mPtrClassicFrameLayout.refreshComplete();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course_detail, menu);
        // The inflated share item is handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_courseDetailShare) {
            share();
            // Returning true marks the share item as handled; other items go to the default
            // handling.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches a share URL for this course from the server, then opens the share dialog with it;
     * the request is tracked so onDestroy can cancel it.
     */
    private void share() {
        CourseSourceHandler courseSourceHandler = new CourseSourceHandler();
        mCompositeDisposable.add(courseSourceHandler.loadRemoteCourseShare(mLocalCourseModel
                .getCourseId()).subscribeWith(new CustomSubscriber<String>() {
            @Override
            public void onNext(String shareUrl) {
                ShareDialog shareDialog = ShareDialog.newInstance(shareUrl, ShareDialog.SHARE_TYPE_COURSE, mLocalCourseModel);
                shareDialog.show(getSupportFragmentManager(), "shareCourse");
            }
        }));
    }
}
