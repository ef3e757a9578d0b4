/*
 * Shows one course as a page of the home screen. It reads a category, a course and the full course
 * list from its arguments, finds the course's place in those lists, and fills the cover, names,
 * counts, collection and like states and one download/play/lock button. The free flag and the pay
 * state decide whether that button shows download status or a lock, and whether clicks open
 * content or send a pay-required broadcast. While its view exists it listens on the default
 * EventBus for download task updates, download resets, edited course models and sticky category
 * pay-state lists, and redraws the matching widgets. Likes and pay-state changes are saved as a
 * whole Course row; collection changes go through the collection DAL.
 */
package com.fenmenix.commonlibrary.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.dal.IDownloadDal;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.DownloadDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.UnitDalImpl;
import com.fenmenix.commonlibrary.db.gen.CourseDao;
import com.fenmenix.commonlibrary.net.download.DownloadEntity;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.ui.CourseWatchActivity;
import com.fenmenix.commonlibrary.ui.detail.CourseDetailActivity;
import com.fenmenix.commonlibrary.ui.record.RecordFactoryActivity;
import com.fenmenix.commonlibrary.utils.APPInfoHelper;
import com.fenmenix.commonlibrary.view.CustomProgressWithPercentageView;
import com.fenmenix.commonlibrary.view.RecordTypeSelectedDialog;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程显示的fragment
 */

public class HomeContentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code that onClickComment passes to startActivityForResult when it opens the course
     * detail screen.
     */
    public static final int REQUEST_CODE_DETAILS = 1;
    /**
     * Bundle keys written by newInstance and read back in onCreate, so the same constant must be
     * used on both sides.
     */
    private static final String ARG_CATEGORY_MODEL = "category_model";
    private static final String ARG_COURSE_MODEL = "course_model";
    private static final String ARG_ALL_COURSE_MODEL = "all_course_model";
    /**
     * The course this page shows. onEvent may swap in a newer instance, and the click handlers
     * change its support, collection and pay fields in place.
     */
    private LocalCourseModel mLocalCourseModel;
    private LocalCategoryModel mLocalCategoryModel;
    /**
     * Full course list from the arguments. It is used only to find this course's index for the
     * "current of total" label.
     */
    private List<LocalCourseModel> mLocalCourseModelList;
    /**
     * 数据库相关
     */
    private IDownloadDal mDownloadDal;
    /**
     * Collection DAL that adds or deletes the collection row when the collection icon is toggled.
     */
    private ICollectionDal mICollectionDal;
    /**
     * Row for this course, loaded in onCreate by unit id and course id.
     */
    private Course mCourse;
    /**
     * Unit row that initData looks up for the unit found at positionInUnit.
     */
    private Unit mUnit;
    /**
     * 用户id
     */
    private long mUserId;
    /**
     * 在课程列表中的第几个位置
     */
    int positionInCourseList = 0;
    /**
     * 课程所在单元的第几个位置
     */
    int positionInUnit = 0;

    /**
     * 控件定义
     */
    //首页默认背景图片
    private ImageView mIvCourseImg;
    /**
     * Update badge. It is visible only when the model has a non-empty new-resource URL, and
     * eventDownloadDelete hides it.
     */
    private ImageView mIvCourseResourceUpdate;
    //首页单元名称&课程序号(第一课)
    private TextView mTvCourseUnitAndIndex;
    //首页收藏图标
    private ImageView mIvCourseCollection;
    //首页下载、进入学习、锁(先用下载)
    private ImageView mIvCourseDownload;
    //首页显示序号 和 首页显示课程总数
    private TextView mTvCourseNumber;
    //首页课程名称
    private TextView mTvCourseName;
    //首页课程时长(例如 12:32)
    private TextView mTvCourseDuration;
    //首页单曲节拍(例如 120)
    private TextView mTvCourseBeat;
    //首页课程介绍
    private TextView mTvCourseIntroduce;
    //首页课程评论数
    private TextView mTvCourseCommentCount;
    //首页课程点赞图标
    private ImageView mIvSupportSupportIcon;
    //首页显示课程点赞人数
    private TextView mTvCourseSupportCount;
    /**
     * Record button. onClick lets it through only for free or paid courses, and
     * onClickMediaRecorder also needs the download to be completed.
     */
    private ImageView mTvRecordBtn;
    /**
     * Progress bar and status text are visible only while a download is pending or in progress.
     * Completed, paused and other states hide them, and warn and error leave them unchanged.
     */
    private CustomProgressWithPercentageView mProgress;
    private TextView mProgressStatus;
    /**
     * The whole comment and like layouts take the clicks, not just their icons.
     */
    private LinearLayout mLayoutComment, mLayoutSupport;


    /**
     * 进入首页界面时，也就是首次打开fragment后，一列list的model，颗粒度与本个fragment不同。
     *
     * @param localCategoryModel the single Category in CategoryModel List
     * @param localCourseModel   the single course in CourseModel List
     * @param localCourseModels  the all CourseModel List.
     */
    public static HomeContentFragment newInstance(LocalCategoryModel localCategoryModel, LocalCourseModel localCourseModel, List<LocalCourseModel> localCourseModels) {
        // The models are stored as Serializable. The list is cast, so a list type that doesn't
        // implement Serializable throws ClassCastException here at run time.
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY_MODEL, localCategoryModel);
        args.putSerializable(ARG_COURSE_MODEL, localCourseModel);
        args.putSerializable(ARG_ALL_COURSE_MODEL, (Serializable) localCourseModels);
        HomeContentFragment fragment = new HomeContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLocalCategoryModel = (LocalCategoryModel) bundle.getSerializable(ARG_CATEGORY_MODEL);
            mLocalCourseModel = (LocalCourseModel) bundle.getSerializable(ARG_COURSE_MODEL);
            mLocalCourseModelList = (List<LocalCourseModel>) bundle.getSerializable(ARG_ALL_COURSE_MODEL);
        }
        mDownloadDal = new DownloadDalImpl();
        mICollectionDal = new CollectionDalImpl();
        // User id is read once from the stored app config and used for collection rows. The like
        // and pay-state saves read it again each time.
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();

        // mLocalCourseModel is used here without a null check, so the fragment must be built
        // through newInstance with a non-null course model.
        mCourse = new CourseDalImpl().getCourse(mLocalCourseModel.getUnitId(), mLocalCourseModel.getCourseId());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_content, container, false);

        // Widgets are bound before the view is returned, so initData in onViewCreated finds them
        // set.
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData needs the widgets bound in onCreateView. Registering with EventBus after it
        // means a sticky pay-state list, which is delivered at registration, meets filled widgets
        // and a resolved model.
        initData();
        /*注册eventbus，消息传递*/
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so no subscriber touches widgets of a
        // destroyed view. A re-created view registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds every widget and makes this fragment the click listener for the play/download button,
     * the record button, the comment and like layouts and the collection icon. onClick then
     * dispatches on the view id.
     */
    protected void initView(View view) {
        mIvCourseImg = (ImageView) view.findViewById(R.id.iv_home_default);
        mIvCourseResourceUpdate = (ImageView) view.findViewById(R.id.iv_course_resource_update);
        mTvCourseUnitAndIndex = (TextView) view.findViewById(R.id.tv_home_courseUnitOrNumber);
        mIvCourseCollection = (ImageView) view.findViewById(R.id.iv_home_collection);
        mIvCourseDownload = (ImageView) view.findViewById(R.id.iv_home_playerOrDownLoad);
        mTvCourseNumber = (TextView) view.findViewById(R.id.tv_home_currentNumber);
        mTvCourseName = (TextView) view.findViewById(R.id.tv_home_courseName);
        mTvCourseDuration = (TextView) view.findViewById(R.id.tv_home_duration);
        mTvCourseBeat = (TextView) view.findViewById(R.id.tv_home_beat);
        mTvCourseIntroduce = (TextView) view.findViewById(R.id.tv_home_introduction);
        mTvCourseCommentCount = (TextView) view.findViewById(R.id.tv_home_commentCount);
        mLayoutComment = (LinearLayout) view.findViewById(R.id.layout_comment);
        mLayoutSupport = (LinearLayout) view.findViewById(R.id.layout_support);
        mIvSupportSupportIcon = (ImageView) view.findViewById(R.id.iv_likeCount_supportIcon);
        mTvCourseSupportCount = (TextView) view.findViewById(R.id.tv_home_likeCount);

        mTvRecordBtn = (ImageView) view.findViewById(R.id.iv_home_recorder);

        mProgress = (CustomProgressWithPercentageView) view.findViewById(R.id.progressView);
        mProgressStatus = (TextView) view.findViewById(R.id.tv_progress);
        mIvCourseDownload = (ImageView) view.findViewById(R.id.iv_home_playerOrDownLoad);
        mTvRecordBtn.setOnClickListener(this);
        mIvCourseDownload.setOnClickListener(this);
        mLayoutComment.setOnClickListener(this);
        mIvCourseCollection.setOnClickListener(this);
        mLayoutSupport.setOnClickListener(this);
    }

    protected void initData() {
        // Finds the first unit whose id equals the course's unit id. If none matches,
        // positionInUnit keeps its old value (0 at first), and the lookup below then uses that
        // unit, so the category needs at least one unit.
        for (int i = 0; i < mLocalCategoryModel.getUnits().size(); i++) {
            if (mLocalCategoryModel.getUnits().get(i).getUnitId() == mLocalCourseModel.getUnitId()) {
                positionInUnit = i;
                break;
            }
        }
        // Reads the unit row by the id of the unit at the index found above.
        mUnit = new UnitDalImpl().getUnit(mLocalCategoryModel.getUnits().get(positionInUnit).getUnitId());
        // Same search by course id over the full list. A match at index 4 appears as 5 in the
        // counter label, next to the category's course total.
        for (int i = 0; i < mLocalCourseModelList.size(); i++) {
            if (mLocalCourseModelList.get(i).getCourseId() == mLocalCourseModel.getCourseId()) {
                positionInCourseList = i;
                break;
            }
        }

        /*课程首页各种数据的展示*/
        //首页显示序号 和 首页显示课程总数
        mTvCourseNumber.setText(String.format(getContext().getResources().getString(R.string.home_course_total_count), positionInCourseList + 1, mLocalCategoryModel.getCourseTotal()));
        //首页背景图片
        Glide.with(this).load(mLocalCourseModel.getCourseImg()).placeholder(R.drawable.home_default_bg).error(R.drawable.home_default_bg).into(mIvCourseImg);
        //设置首页课程信息  所在单元名称  第几课
        mTvCourseUnitAndIndex.setText((String.format(getContext().getResources().getString(R.string.home_unit_number), mLocalCourseModel.getCategoryOfCourse().getUnit().getUnitName(), mLocalCourseModel.getCourseSort())));
        //设置首页课程是否收藏
        mIvCourseCollection.setSelected(mLocalCourseModel.isCollection());
        //设置首页课程名称
        mTvCourseName.setText(mLocalCourseModel.getCourseName());
        //设置首页课程时长 10:02
        mTvCourseDuration.setText(String.format(getContext().getResources().getString(R.string.home_course_duration), mLocalCourseModel.getCourseDuration()));
        //设置首页课程介绍
        mTvCourseIntroduce.setText(mLocalCourseModel.getCourseDescription());
        //设置资源更新
        mIvCourseResourceUpdate.setVisibility(TextUtils.isEmpty(mLocalCourseModel.getCourseUrlOfNew()) ? View.GONE : View.VISIBLE);
        //设置点赞图标
        mIvSupportSupportIcon.setSelected(mLocalCourseModel.isSupport());
        //设置点赞人数
        mTvCourseSupportCount.setSelected(mLocalCourseModel.isSupport());
        // Counts above 999 are shown as "999+": 1000 gives "999+" and 999 gives "999". The comment
        // count, the like handlers and onEvent use the same cap.
        mTvCourseSupportCount.setText(mLocalCourseModel.getSupportCountOfCourse() > 999 ? "999+" : String.valueOf(mLocalCourseModel.getSupportCountOfCourse()));
        //设置首页课程评论数
        mTvCourseCommentCount.setText(mLocalCourseModel.getCommentCountOfCourse() > 999 ? "999+" : String.valueOf(mLocalCourseModel.getCommentCountOfCourse()));

        // A free course (noMoney 1) or a paid one (payState 1) shows its download state, and
        // payState 2 or 3 shows the lock. Any other combination leaves the button image as the
        // layout set it.
        if (mLocalCourseModel.getNoMoney() == 1 || mLocalCourseModel.getPayState() == 1)
            downloadStatus();
        else if (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3) {
            //未支付，首页下载、学习、上锁图标的问题
            mIvCourseDownload.setImageResource(R.drawable.lock);
        }

    }

    /**
     * 监测course在download里面的状态
     */
    private void downloadStatus() {
        // Download state is keyed by the course URL. eventDownload and eventDownloadDelete compare
        // against this same URL.
        String url = mLocalCourseModel.getCourseUrl();
        // Queries the status once to draw the starting state. Later changes arrive through
        // eventDownload.
        int status = DownloadManager.getInstance().getStatus(url);
        // Same mapping as eventDownload, except that no percentage is set, because only a status
        // is available here.
        switch (status) {
            // Warn and error fall through to break and leave every widget as it was.
            case FileDownloadStatus.warn: //警告
            case FileDownloadStatus.error: //出错
                break;
            case FileDownloadStatus.completed: //下载完成
                mProgress.setVisibility(View.GONE);
                mProgressStatus.setVisibility(View.GONE);
                mIvCourseDownload.setVisibility(View.VISIBLE);
                mIvCourseDownload.setImageResource(R.drawable.ic_play);
                break;
            case FileDownloadStatus.paused: //已暂停
                mProgress.setVisibility(View.GONE);
                mProgressStatus.setVisibility(View.GONE);
                mIvCourseDownload.setVisibility(View.VISIBLE);
                mIvCourseDownload.setImageResource(R.drawable.ic_download);
                break;
            case FileDownloadStatus.pending: //等待中
                mProgress.setVisibility(View.VISIBLE);
                mProgressStatus.setVisibility(View.VISIBLE);
                mProgressStatus.setText(R.string.download_awaiting_text);
                mIvCourseDownload.setVisibility(View.GONE);
                break;
            case FileDownloadStatus.progress: //下载中
                mProgress.setVisibility(View.VISIBLE);
                mProgressStatus.setVisibility(View.VISIBLE);
                mProgressStatus.setText(R.string.download_downloading_text);
                mIvCourseDownload.setVisibility(View.GONE);
                break;
            // Any other status, such as a URL that was never queued, shows the download icon with
            // the progress views hidden.
            default:
                mProgress.setVisibility(View.GONE);
                mProgressStatus.setVisibility(View.GONE);
                mIvCourseDownload.setVisibility(View.VISIBLE);
                mIvCourseDownload.setImageResource(R.drawable.ic_download);
                break;
        }
    }

    //下载状态的监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDownload(BaseDownloadTask task) {
        // Every download task posted on the bus reaches this method. Only a task whose URL equals
        // this course's URL changes the page; null tasks and other URLs are ignored.
        if (task != null && TextUtils.equals(task.getUrl(), mLocalCourseModel.getCourseUrl())) {
            switch (task.getStatus()) {
                case FileDownloadStatus.warn: //警告
                case FileDownloadStatus.error: //出错
                    break;

                case FileDownloadStatus.completed: //下载完成
                    mProgress.setVisibility(View.GONE);
                    mProgressStatus.setVisibility(View.GONE);
                    mIvCourseDownload.setVisibility(View.VISIBLE);
                    mIvCourseDownload.setImageResource(R.drawable.ic_play);
                    break;

                case FileDownloadStatus.paused: //已暂停
                    mProgress.setVisibility(View.GONE);
                    mProgressStatus.setVisibility(View.GONE);
                    mIvCourseDownload.setVisibility(View.VISIBLE);
                    mIvCourseDownload.setImageResource(R.drawable.ic_download);
                    break;

                case FileDownloadStatus.pending: //等待中
                    mProgress.setVisibility(View.VISIBLE);
                    mProgressStatus.setVisibility(View.VISIBLE);
                    mProgressStatus.setText(R.string.download_awaiting_text);
                    mIvCourseDownload.setVisibility(View.GONE);
                    break;

                case FileDownloadStatus.progress: //下载中
                    mProgress.setVisibility(View.VISIBLE);
                    // Byte counts are read as longs through the large-file getters.
                    long totalBytes = task.getLargeFileTotalBytes();
                    if (totalBytes > 0) {
                        // Multiplies before dividing, in long arithmetic: 512 of 2048 bytes gives
                        // 51200 / 2048 = 25 percent, where dividing first would give 0. When the
                        // total is 0 or less the step is skipped, which avoids a division by zero
                        // and keeps the last percentage.
                        mProgress.setProgress((int) (task.getLargeFileSoFarBytes() * 100 / totalBytes));
                    }
                    mProgressStatus.setVisibility(View.VISIBLE);
                    mProgressStatus.setText(R.string.download_downloading_text);
                    mIvCourseDownload.setVisibility(View.GONE);
                    break;

                default:
                    mProgress.setVisibility(View.GONE);
                    mProgressStatus.setVisibility(View.GONE);
                    mIvCourseDownload.setVisibility(View.VISIBLE);
                    mIvCourseDownload.setImageResource(R.drawable.ic_download);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDownloadDelete(DownloadEntity task) {
        // A DownloadEntity for this course's URL puts the button back to the download icon, hides
        // the progress views and hides the update badge.
        if (task != null && TextUtils.equals(task.getUrl(), mLocalCourseModel.getCourseUrl())) {
            mProgress.setVisibility(View.GONE);
            mProgressStatus.setVisibility(View.GONE);
            mIvCourseDownload.setVisibility(View.VISIBLE);
            mIvCourseDownload.setImageResource(R.drawable.ic_download);

            mIvCourseResourceUpdate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Play/download button. A free or paid course opens its content, payState 2 or 3 sends the
        // pay-required broadcast, and any other state does nothing.
        if (v.getId() == R.id.iv_home_playerOrDownLoad) {//下载、进入学习按钮
            if (mLocalCourseModel.getNoMoney() == 1 || mLocalCourseModel.getPayState() == 1)
                intoCourseDetail();
            else if (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3) {
                //未支付
                Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                // The broadcast carries only a text under "message". It goes out as an implicit
                // action through the host activity.
                intent.putExtra("message", getString(R.string.course_need_pay));
                getActivity().sendBroadcast(intent);
            }
        } else if (v.getId() == R.id.iv_home_recorder) {//录制按钮
            // Record button, with the same pay gate as above but a different message.
            if (mLocalCourseModel.getNoMoney() == 1 || mLocalCourseModel.getPayState() == 1)
                onClickMediaRecorder();
            else if (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3) {
                //未支付
                Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                intent.putExtra("message", getString(R.string.not_operation_course_need_pay));
                getActivity().sendBroadcast(intent);
            }
        } else if (v.getId() == R.id.layout_comment) {
            // Comments open in every pay state.
            onClickComment();
        } else if (v.getId() == R.id.layout_support) {
            /*点赞图标被点击*/
            if (mLocalCourseModel.getNoMoney() != 1 && mLocalCourseModel.getPayState() != 1
                    && (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3)) {
                //未支付
                Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                intent.putExtra("message", getString(R.string.not_operation_course_need_pay));
                getActivity().sendBroadcast(intent);
            } else if (mLocalCourseModel.isSupport()) {
                //取消点赞
                mLocalCourseModel.setSupport(false);
                // Unlike: the count drops by one, the icon, text and count refresh, and then the
                // whole course row is rebuilt from the model and saved.
                mLocalCourseModel.setSupportCountOfCourse(mLocalCourseModel.getSupportCountOfCourse() - 1);
                mIvSupportSupportIcon.setSelected(false);
                mTvCourseSupportCount.setSelected(false);
                mTvCourseSupportCount.setText(mLocalCourseModel.getSupportCountOfCourse() > 999 ? "999+" : String.valueOf(mLocalCourseModel.getSupportCountOfCourse()));
                //更新数据库
                long userId = new ConfigDalImpl().getAPPConfig().getUserId();
                // The row key joins user id, unit id and course id with "|". User 7, unit 3 and
                // course 12 give "7|3|12", so save-or-replace overwrites this user's row for that
                // unit and course. The last argument stores the negated isOperation.
                Course course = new Course(userId + "|" + mLocalCourseModel.getUnitId() + "|" + mLocalCourseModel.getCourseId(),
                        userId,
                        mLocalCourseModel.getCourseId(),
                        mLocalCourseModel.getCourseName(),
                        mLocalCourseModel.getCourseSize(),
                        mLocalCourseModel.getCommentCountOfCourse(),
                        mLocalCourseModel.getSupportCountOfCourse(),
                        mLocalCourseModel.getReadCountOfCourse(),
                        mLocalCourseModel.getCourseSort(),
                        mLocalCourseModel.getCourseBeat(),
                        mLocalCourseModel.getCourseImg(),
                        mLocalCourseModel.getCourseDuration(),
                        mLocalCourseModel.getCourseDescription(),
                        mLocalCourseModel.getCategoryOfCourse().getCategoryId(),
                        mLocalCourseModel.getUnitId(),
                        mLocalCourseModel.getCourseUrl(),
                        mLocalCourseModel.getCourseUrl(),
                        mLocalCourseModel.getCourseUrlOfNew(),
                        mLocalCourseModel.isSupport(),//是否点赞
                        mLocalCourseModel.getCourseModifiedTime(),
                        mLocalCourseModel.getNoMoney(),
                        mLocalCourseModel.getPayState(),
                        !mLocalCourseModel.isOperation()
                );
                // Only the local table is written here; the like change is not sent anywhere else
                // by this method.
                new CourseDalImpl().saveOrReplaceCourse(course);
            } else {
                //执行点赞
                mLocalCourseModel.setSupport(true);
                // Like: the same steps as the unlike branch, with the count raised by one and the
                // selected state set.
                mLocalCourseModel.setSupportCountOfCourse(mLocalCourseModel.getSupportCountOfCourse() + 1);
                mIvSupportSupportIcon.setSelected(true);
                mTvCourseSupportCount.setSelected(true);
                mTvCourseSupportCount.setText(mLocalCourseModel.getSupportCountOfCourse() > 999 ? "999+" : String.valueOf(mLocalCourseModel.getSupportCountOfCourse()));
                //更新数据库
                long userId = new ConfigDalImpl().getAPPConfig().getUserId();
                Course course = new Course(userId + "|" + mLocalCourseModel.getUnitId() + "|" + mLocalCourseModel.getCourseId(),
                        userId,
                        mLocalCourseModel.getCourseId(),
                        mLocalCourseModel.getCourseName(),
                        mLocalCourseModel.getCourseSize(),
                        mLocalCourseModel.getCommentCountOfCourse(),
                        mLocalCourseModel.getSupportCountOfCourse(),
                        mLocalCourseModel.getReadCountOfCourse(),
                        mLocalCourseModel.getCourseSort(),
                        mLocalCourseModel.getCourseBeat(),
                        mLocalCourseModel.getCourseImg(),
                        mLocalCourseModel.getCourseDuration(),
                        mLocalCourseModel.getCourseDescription(),
                        mLocalCourseModel.getCategoryOfCourse().getCategoryId(),
                        mLocalCourseModel.getUnitId(),
                        mLocalCourseModel.getCourseUrl(),
                        mLocalCourseModel.getCourseUrl(),
                        mLocalCourseModel.getCourseUrlOfNew(),
                        mLocalCourseModel.isSupport(),//是否点赞
                        mLocalCourseModel.getCourseModifiedTime(),
                        mLocalCourseModel.getNoMoney(),
                        mLocalCourseModel.getPayState(),
                        !mLocalCourseModel.isOperation()
                );
                new CourseDalImpl().saveOrReplaceCourse(course);

                // After the save, queries the course table by course id through the DAO and logs
                // every matching row.
                Logger.d("-------" + DbManager.getInstances().getDaoSession().getCourseDao().queryBuilder().where(CourseDao.Properties.CourseId.eq(mLocalCourseModel.getCourseId())).list());
            }
        } else if (v.getId() == R.id.iv_home_collection) {
            // Collection toggle: updates the model flag, then the icon, then the collection table.
            if (mLocalCourseModel.isCollection()) {
                //取消收藏，刷新UI和数据库
                mLocalCourseModel.setCollection(false);
                mIvCourseCollection.setSelected(false);
                // Deletes the collection row by course id alone.
                mICollectionDal.deleteCollection(mLocalCourseModel.getCourseId());
            } else {
                //执行收藏
                mLocalCourseModel.setCollection(true);
                mIvCourseCollection.setSelected(true);
                CourseCollection courseCollection = new CourseCollection();
                courseCollection.setUserId(mUserId);
                courseCollection.setCourseId(mLocalCourseModel.getCourseId());
                // Stores the time in whole seconds: the millisecond clock divided by 1000, so
                // 12345 ms becomes 12.
                courseCollection.setTime(new Date().getTime() / 1000);
                // Uses the user id read in onCreate, not a fresh read.
                mICollectionDal.saveOrReplaceCollection(courseCollection);
            }
        }
    }

    /**
     * 进入课程评论界面
     */
    private void onClickComment() {
        // Passes the current course and category models as Serializable extras. The screen is
        // started for a result with REQUEST_CODE_DETAILS.
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        intent.putExtra("Course", mLocalCourseModel);
        intent.putExtra("category", mLocalCategoryModel);
        startActivityForResult(intent, REQUEST_CODE_DETAILS);
    }

    /**
     * 已下载则进入课程播放界面，否则进入课程详情界面
     */
    private void intoCourseDetail() {
        // Only a completed download opens the local player. Every other status, such as paused or
        // in progress, opens the detail screen instead.
        int status = DownloadManager.getInstance().getStatus(mLocalCourseModel.getCourseUrl());
        if (status == FileDownloadStatus.completed) {//下载完成
            Intent intent = new Intent(getContext(), CourseWatchActivity.class);
            intent.putExtra("url", "file:///" + LocalFilePath.getCoursePath(mLocalCourseModel.getCourseUrl()) + "/index.html");
            intent.putExtra("courseId", mLocalCourseModel.getCourseId());
            startActivity(intent);
        } else {
            // Started through the activity without a request code, so unlike onClickComment no
            // result comes back to this fragment.
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("Course", mLocalCourseModel);
            intent.putExtra("category", mLocalCategoryModel);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 点击录制
     */
    private void onClickMediaRecorder() {
        // Recording needs the course download to be completed. Otherwise only a toast appears.
        int status = DownloadManager.getInstance().getStatus(mLocalCourseModel.getCourseUrl());
        if (status == FileDownloadStatus.completed) {//下载完成
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // RxPermissions emits true only when both storage and audio are granted. If either is
            // denied it emits false and nothing happens.
            rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                startFactory(APPInfoHelper.getAppType());
                            }
                        }
                    });
        } else {
            Toast.makeText(getContext(), R.string.home_course_not_downloaded, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开启跳转选择动画和绘本的dialog
     */
    private void startFactory(int appType) {
        // Two-choice dialog: the left item opens RecordFactoryActivity with type 1 and the right
        // item with type 2, and each passes the current course model.
        RecordTypeSelectedDialog recordTypeSelectedDialog = new RecordTypeSelectedDialog(getContext());
        recordTypeSelectedDialog.setLeftBtnName(getString(R.string.animation_record));
        recordTypeSelectedDialog.setRightBtnName(getString(R.string.picture_book_record));
        recordTypeSelectedDialog.setOnSwitchItemClickListener(new RecordTypeSelectedDialog.OnSwitchItemClickListener() {
            //左侧动画
            @Override
            public void onLeftItemClick() {
                Intent intent = new Intent(getContext(), RecordFactoryActivity.class);
                // The receiving activity reads "type" to tell the two choices apart: 1 for the
                // left item, 2 for the right.
                intent.putExtra("type", 1);
                intent.putExtra("course", mLocalCourseModel);
                startActivity(intent);
            }

            //右侧绘本
            @Override
            public void onRightItemClick() {
                Intent intent = new Intent(getContext(), RecordFactoryActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("course", mLocalCourseModel);
                startActivity(intent);
            }
        });
        recordTypeSelectedDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocalCourseModel courseModel) {
        // Logs the incoming model next to the current one before comparing them.
        Logger.d("++数据修改了+++" + courseModel + "\n原数据" + mLocalCourseModel);
        // Matches on course id only, so pages for other courses ignore the event. The incoming
        // instance replaces the field, and later clicks change that instance.
        if (courseModel.getCourseId() == mLocalCourseModel.getCourseId()) {
            this.mLocalCourseModel = courseModel;
            mIvCourseCollection.setSelected(mLocalCourseModel.isCollection());
            mIvSupportSupportIcon.setSelected(mLocalCourseModel.isSupport());
            mTvCourseSupportCount.setSelected(mLocalCourseModel.isSupport());
            mTvCourseSupportCount.setText(mLocalCourseModel.getSupportCountOfCourse() > 999 ? "999+" : String.valueOf(mLocalCourseModel.getSupportCountOfCourse()));
            mTvCourseCommentCount.setText(mLocalCourseModel.getCommentCountOfCourse() > 999 ? "999+" : String.valueOf(mLocalCourseModel.getCommentCountOfCourse()));

            // The pay gate runs again because the new model may carry a different free flag or pay
            // state.
            if (mLocalCourseModel.getNoMoney() == 1 || mLocalCourseModel.getPayState() == 1)
                downloadStatus();
            else if (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3) {
                //首页下载、学习、上锁图标的问题
                mIvCourseDownload.setImageResource(R.drawable.lock);
            }
        }
    }

    /**
     * 课程所在分类的支付状态更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventSticky(List<LocalCategoryModel> list) {
        // As a sticky subscriber it gets the last posted list at registration and each later post.
        // A null or empty list is ignored.
        if (list == null || list.size() <= 0) return;
        for (LocalCategoryModel data : list) {
            // Only the category that holds this course counts. The loop stops at the first id
            // match whether or not anything changed.
            if (data.getCategoryId() == mLocalCourseModel.getCategoryOfCourse().getCategoryId()) {
                //修改payState=1为已支付2为未支付3不允许操作
                if (data.getPayState() == 1) {
                    mLocalCourseModel.setPayState(data.getPayState());
                    //更新数据库
                    saveCourseToDb(mLocalCourseModel);

                    // The pay state was just set to 1, so the first branch runs here and the
                    // button switches from the lock to the download state.
                    if (mLocalCourseModel.getNoMoney() == 1 || mLocalCourseModel.getPayState() == 1)
                        downloadStatus();
                    else if (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3) {
                        //首页下载、学习、上锁图标的问题
                        mIvCourseDownload.setImageResource(R.drawable.lock);
                    }
                }
                // Stops after the matching category, so a later entry with the same id is never
                // looked at.
                break;
            }
        }
    }


    /**
     * Copies the model into a Course row keyed "userId|unitId|courseId" and saves or replaces it.
     * It builds the arguments in the same order as the like handlers in onClick, with the course
     * URL given twice and the negated isOperation last.
     */
    private void saveCourseToDb(LocalCourseModel courseModel) {
        long userId = new ConfigDalImpl().getAPPConfig().getUserId();
        Course course = new Course(userId + "|" + courseModel.getUnitId() + "|" + courseModel.getCourseId(),
                userId,
                courseModel.getCourseId(),
                courseModel.getCourseName(),
                courseModel.getCourseSize(),
                courseModel.getCommentCountOfCourse(),
                courseModel.getSupportCountOfCourse(),
                courseModel.getReadCountOfCourse(),
                courseModel.getCourseSort(),
                courseModel.getCourseBeat(),
                courseModel.getCourseImg(),
                courseModel.getCourseDuration(),
                courseModel.getCourseDescription(),
                courseModel.getCategoryOfCourse().getCategoryId(),
                courseModel.getUnitId(),
                courseModel.getCourseUrl(),
                courseModel.getCourseUrl(),
                courseModel.getCourseUrlOfNew(),
                courseModel.isSupport(),//是否点赞
                courseModel.getCourseModifiedTime(),
                courseModel.getNoMoney(),
                courseModel.getPayState(),
                !courseModel.isOperation()
        );
        // Saved through a new CourseDalImpl. The user id comes from a fresh config read, not from
        // mUserId.
        new CourseDalImpl().saveOrReplaceCourse(course);
    }
}
