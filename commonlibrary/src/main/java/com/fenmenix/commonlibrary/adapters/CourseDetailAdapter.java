/*
 * Shows one course as a scrolling list: position 0 is a header row built from a LocalCourseModel,
 * and each later position is one comment from an internal list, offset by one. Header and comment
 * clicks read and change the shared course model, save likes, collections and comment likes
 * through the data-access classes, and post the course model on EventBus so other screens can
 * react. The header holder from the latest bind is kept, so refreshDownloadState can update
 * download progress without rebinding, but only after the header has been bound once. When the
 * course's pay state is 2 or 3 and noMoney is not 1, most actions send a broadcast with a message
 * instead of acting.
 */
package com.fenmenix.commonlibrary.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.config.PathConfig;
import com.fenmenix.commonlibrary.data.mode.local.LocalCommentModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.dal.ICommentDal;
import com.fenmenix.commonlibrary.db.dal.IDownloadDal;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CommentDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.DownloadDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.ui.record.RecordFactoryActivity;
import com.fenmenix.commonlibrary.utils.APPInfoHelper;
import com.fenmenix.commonlibrary.utils.TimeUtil;
import com.fenmenix.commonlibrary.view.CustomProgressWithPercentageView;
import com.fenmenix.commonlibrary.view.RecordTypeSelectedDialog;
import com.fenmenix.commonlibrary.view.RoundImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/***
 *  课程详情 Adapter
 */

public class CourseDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks to the host screen: onClick receives the course URL when play or download is
     * tapped on an open course, and deleteComment receives the id of a comment whose delete icon
     * was tapped.
     */
    public interface OnClickCourseListener {
        void onClick(String url);
        void deleteComment(long commentId);
    }

    /**
     * Course shown in the header; replaced by updateCourseData and deleteToRefresh, and changed in
     * place by the like and collection clicks before it is posted on EventBus.
     */
    private LocalCourseModel mLocalCourseModel;
    /**
     * Read once here; a comment shows its delete icon only when its user id equals this value, so
     * a later change of user is not seen by this adapter.
     */
    private long mCurrentUserId;
    private LayoutInflater mInflater;
    private List<LocalCommentModel> mLocalCommentModelList;
    /**
     * Set on every header bind and read by refreshDownloadState; it stays null until
     * onBindViewHolder has bound position 0.
     */
    private CourseDetailViewHolder mCourseDetailViewHolder;
    /**
     * May stay null; each click path that uses it checks for null first.
     */
    OnClickCourseListener listener;
    /**
     * Only position 0 gets this type; see getItemViewType.
     */
    private static final int LAYOUT_ITEM_COURSE = 0;
    private static final int LAYOUT_ITEM_COMMENT = 1;
    /**
     * Used by comment-row like clicks to store the new like state.
     */
    private ICommentDal mICommentDal;
    private IDownloadDal mDownloadDal;
    /**
     * Used for strings and for starting activities; the record flow casts it to Activity and
     * FragmentActivity, so it must be one for that path to work.
     */
    Context mContext;

    public CourseDetailAdapter(LocalCourseModel localCourseModel, Context context) {
        this.mLocalCourseModel = localCourseModel;
        this.mCurrentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // The inflater comes from the application context, not from the passed-in context.
        this.mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLocalCommentModelList = new ArrayList<>();
        mICommentDal = new CommentDalImpl();
        mDownloadDal = new DownloadDalImpl();
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The header always sits at position 0; every other position is a comment, so comment
        // index is position minus one.
        if (position == 0) {
            return LAYOUT_ITEM_COURSE;
        } else {
            return LAYOUT_ITEM_COMMENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the comment type, including the header type, gets the header
        // layout.
        switch (viewType) {
            case LAYOUT_ITEM_COMMENT:
                View comment = mInflater.inflate(R.layout.item_course_detail_comment, parent, false);
                holder = new CourseCommentViewHolder(comment);
                break;
            default:
                View view = mInflater.inflate(R.layout.item_course_detail_header, parent, false);
                holder =  new CourseDetailViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder types are recycled by RecyclerView, so each bind sets every view state again
        // rather than relying on earlier values.
        if (holder instanceof CourseDetailViewHolder) {
            //描述
            mCourseDetailViewHolder = (CourseDetailViewHolder) holder;
            Glide.with(BaseApplication.getContext()).load(mLocalCourseModel.getCourseImg())
                    .placeholder(R.drawable.home_default_bg)
                    .error(R.drawable.home_default_bg)
                    .into(mCourseDetailViewHolder.mIvCourseImg);
            // The format string takes the unit name and the course sort number; a course with no
            // category or unit fails here.
            mCourseDetailViewHolder.mTvCourseUnitAndCourseSort.setText(String.format(BaseApplication.getContext().getResources().getString(R.string.home_unit_number),
                    mLocalCourseModel.getCategoryOfCourse().getUnit().getUnitName(), mLocalCourseModel.getCourseSort()));
            mCourseDetailViewHolder.mTvCourseName.setText(mLocalCourseModel.getCourseName());
            mCourseDetailViewHolder.mTvCourseIntroduction.setText(mLocalCourseModel.getCourseDescription());
            mCourseDetailViewHolder.mTvCourseDuration.setText(String.format(BaseApplication.getContext().getString(R.string.course_detail_duration), mLocalCourseModel.getCourseDuration()));
            mCourseDetailViewHolder.mIvCourseSupportIcon.setSelected(mLocalCourseModel.isSupport());
            mCourseDetailViewHolder.mTvCourseSupportCount.setSelected(mLocalCourseModel.isSupport());
            // Counts above 999 are shortened: 999 shows "999", 1000 shows "999+".
            mCourseDetailViewHolder.mTvCourseSupportCount.setText(mLocalCourseModel.getSupportCountOfCourse() > 999 ?
                    "999+" : String.valueOf(mLocalCourseModel.getSupportCountOfCourse()));
            mCourseDetailViewHolder.mIvCourseCollection.setSelected(mLocalCourseModel.isCollection());
            mCourseDetailViewHolder.mTvCourseCommentCount.setText(String.format(Locale.getDefault(),mContext.getString(R.string.course_detail_comment_total),  mLocalCourseModel.getCommentCountOfCourse()));

            // Chooses between the lock icon and the download state views, based on noMoney and pay
            // state.
            initDownloadStatus(mCourseDetailViewHolder);
            //更新资源
            mCourseDetailViewHolder.mIvCourseResourceUpdate.setVisibility(TextUtils.isEmpty(mLocalCourseModel.getCourseUrlOfNew()) ? View.GONE : View.VISIBLE);

        } else if (holder instanceof CourseCommentViewHolder) {
            //评论
            CourseCommentViewHolder courseCommentViewHolder = (CourseCommentViewHolder) holder;
            // With three comments, adapter position 3 reads list index 2.
            LocalCommentModel localCommentModel = mLocalCommentModelList.get(position - 1);
            // The avatar is loaded at 200 by 200 pixels, with the default avatar shown while
            // loading and on failure.
            Glide.with(BaseApplication.getContext()).load(localCommentModel.getCommentUserAvatar())
                    .override(200, 200)
                    .placeholder(R.drawable.ic_mine_default_useravatar)
                    .error(R.drawable.ic_mine_default_useravatar)
                    .into(courseCommentViewHolder.mCommentAvatar);
            courseCommentViewHolder.mTvCommentNickname.setText(localCommentModel.getCommentUserName());
            courseCommentViewHolder.mTvCommentTime.setText(TimeUtil.timeIntervalFormat(localCommentModel.getCommentTime()));
            courseCommentViewHolder.mTvCommentContent.setText(localCommentModel.getCommentContent());
            // The tag holds the same model object that is in the list, so a like click changes
            // that list entry directly.
            courseCommentViewHolder.mLayoutSupport.setTag(localCommentModel);
            courseCommentViewHolder.mCommentLikeIcon.setSelected(localCommentModel.isSupport());
            courseCommentViewHolder.mTvCommentLikeCount.setSelected(localCommentModel.isSupport());
            courseCommentViewHolder.mTvCommentLikeCount.setText(localCommentModel.getSupportCount() > 999 ?
                    "999+" : String.valueOf(localCommentModel.getSupportCount()));
            // The delete icon shows only on the current user's own comments.
            courseCommentViewHolder.mIvCommentDelete.setVisibility(localCommentModel.getCommentUserId() != mCurrentUserId ? View.GONE : View.VISIBLE);
            // The comment id is stored as a boxed Long, which the click handler casts back to
            // Long.
            courseCommentViewHolder.mIvCommentDelete.setTag(localCommentModel.getCommentId());
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per comment; with no comments the count is 1, so the header
        // still shows.
        return mLocalCommentModelList == null ? 1 : mLocalCommentModelList.size() + 1;
    }

    /**
     * 刷新下载状态进度
     * @param task 下载任务
     */
    public void refreshDownloadState(BaseDownloadTask task) {
        if (task != null) {
            switch (task.getStatus()) {
                case FileDownloadStatus.pending:
                    mCourseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.VISIBLE);
                    mCourseDetailViewHolder.mTvProgressHint.setVisibility(View.VISIBLE);
                    mCourseDetailViewHolder.mTvProgressHint.setText(R.string.download_awaiting_text);
                    mCourseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.GONE);
                    break;
                case FileDownloadStatus.progress:
                    mCourseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.VISIBLE);
                    mCourseDetailViewHolder.mTvProgressHint.setVisibility(View.VISIBLE);
                    mCourseDetailViewHolder.mTvProgressHint.setText(R.string.download_downloading_text);
                    mCourseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.GONE);
                    // Bytes received so far and the total, as longs, so files over 2 GB do not
                    // overflow.
                    long totalDownloadHad = task.getLargeFileSoFarBytes();
                    long totalSize = task.getLargeFileTotalBytes();
                    // Multiplying by 100 before dividing keeps whole percents in long arithmetic,
                    // so 1,500,000 of 6,000,000 bytes gives 25. An unknown or zero total leaves
                    // the progress as it was, because long division by zero throws.
                    if (totalSize > 0) {
                        int percent = (int) (totalDownloadHad * 100 / totalSize);
                        mCourseDetailViewHolder.mTvDetailCourseDownloadProgress.setProgress(percent);
                    }
                    break;
                case FileDownloadStatus.paused:
                    mCourseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.GONE);
                    mCourseDetailViewHolder.mTvProgressHint.setVisibility(View.GONE);
                    mCourseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.VISIBLE);
                    mCourseDetailViewHolder.mIvCoursePlayerIcon.setImageResource(R.drawable.ic_download);
                    break;
                case FileDownloadStatus.completed:
                    mCourseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.GONE);
                    mCourseDetailViewHolder.mTvProgressHint.setVisibility(View.GONE);
                    mCourseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.VISIBLE);
                    mCourseDetailViewHolder.mIvCoursePlayerIcon.setImageResource(R.drawable.ic_play);
                    break;
            }
        }
    }

    /**
     * 下载状态，课程是否开放
     * @param holder     holder
     */
    private void initDownloadStatus(CourseDetailViewHolder holder) {
        // Free courses (noMoney 1) and courses with pay state 1 show download or play state. Pay
        // states 2 and 3 show a lock. Any other pay state leaves the icon as the layout or a
        // previous bind set it.
        if (mLocalCourseModel.getNoMoney() == 1 || mLocalCourseModel.getPayState() == 1) {
            downloadStatus(holder);
        }else if (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3) {
            holder.mIvCoursePlayerIcon.setImageResource(R.drawable.lock);
        }
    }

    /**
     * Sets the header's progress bar, hint text and play/download icon from the download status
     * kept for this course's URL. This path shows the bar's visibility but not its percent; only
     * refreshDownloadState sets the percent.
     */
    private void downloadStatus(CourseDetailViewHolder courseDetailViewHolder) {
        PathConfig.courseTempURL(mLocalCourseModel.getCourseId());
        // The status is looked up by the course URL, so a course whose URL changes maps to a
        // different download entry.
        int downloadStatus = DownloadManager.getInstance().getStatus(mLocalCourseModel.getCourseUrl());
        switch (downloadStatus) {
            case FileDownloadStatus.pending:
                courseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.VISIBLE);
                courseDetailViewHolder.mTvProgressHint.setVisibility(View.VISIBLE);
                courseDetailViewHolder.mTvProgressHint.setText(R.string.download_awaiting_text);
                courseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.GONE);
                break;
            case FileDownloadStatus.progress:
                courseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.VISIBLE);
                courseDetailViewHolder.mTvProgressHint.setVisibility(View.VISIBLE);
                courseDetailViewHolder.mTvProgressHint.setText(R.string.download_downloading_text);
                courseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.GONE);
                break;
            case FileDownloadStatus.completed:
                courseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.GONE);
                courseDetailViewHolder.mTvProgressHint.setVisibility(View.GONE);
                courseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.VISIBLE);
                courseDetailViewHolder.mIvCoursePlayerIcon.setImageResource(R.drawable.ic_play);
                break;
            // Error and warn leave the views unchanged.
            case FileDownloadStatus.error:
            case FileDownloadStatus.warn:
                break;
            case FileDownloadStatus.paused:
                courseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.GONE);
                courseDetailViewHolder.mTvProgressHint.setVisibility(View.GONE);
                courseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.VISIBLE);
                courseDetailViewHolder.mIvCoursePlayerIcon.setImageResource(R.drawable.ic_download);
                break;
            // Any status not matched above, such as a course never downloaded, shows the download
            // icon with no progress.
            default:
                courseDetailViewHolder.mTvDetailCourseDownloadProgress.setVisibility(View.GONE);
                courseDetailViewHolder.mTvProgressHint.setVisibility(View.GONE);
                courseDetailViewHolder.mIvCoursePlayerIcon.setVisibility(View.VISIBLE);
                courseDetailViewHolder.mIvCoursePlayerIcon.setImageResource(R.drawable.ic_download);
                break;
        }
    }

    /**
     * Returns the live list itself, so changes made by the caller show on the next notify call.
     */
    public List<LocalCommentModel> getLocalCommentModelList() {
        return mLocalCommentModelList;
    }

    /**
     * Removes every comment but keeps the header row, since getItemCount still counts it.
     */
    public void clear() {
        if (mLocalCommentModelList != null) {
            mLocalCommentModelList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 评论列表追加数据
     * @param commentList
     */
    public void addCommentToList(List<LocalCommentModel> commentList) {
        if (commentList != null) {
            mLocalCommentModelList.addAll(commentList);
            notifyDataSetChanged();
        }
    }

    /**
     * 评论列表头部插入数据
     * @param localCommentModel
     */
    public void addCommentToList(LocalCommentModel localCommentModel) {
        if (localCommentModel != null) {
            mLocalCommentModelList.add(0, localCommentModel);
            notifyDataSetChanged();
        }
    }

    /**
     * 更新本页面的课程数据
     * @param localCourseModel 课程数据模型
     */
    public void updateCourseData(LocalCourseModel localCourseModel) {
        this.mLocalCourseModel = localCourseModel;
        notifyDataSetChanged();
    }

    /**
     * 删除评论刷新数据
     * @param localCourseModel 课程数据模型
     * @param localCommentModel 评论数据
     */
    public void deleteToRefresh(LocalCourseModel localCourseModel, LocalCommentModel localCommentModel) {
        mLocalCourseModel = localCourseModel;
        mLocalCommentModelList.remove(localCommentModel);
        notifyDataSetChanged();
    }

    /**
     * Pass null to stop callbacks; each click path checks for null before calling it.
     */
    public void setOnClickCourseListener(OnClickCourseListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the header views; it listens for clicks on the play/download icon, the like area, the
     * collection icon and the record icon.
     */
    public class CourseDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mIvCourseImg;
        private TextView mTvCourseUnitAndCourseSort;
        private TextView mTvCourseName;
        private TextView mTvCourseBeat;
        private TextView mTvCourseSupportCount;
        private TextView mTvCourseDuration;
        private TextView mTvProgressHint;
        private TextView mTvCourseIntroduction;
        private TextView mTvCourseCommentCount;
        private CustomProgressWithPercentageView mTvDetailCourseDownloadProgress;
        private ImageView mIvCoursePlayerIcon;
        private ImageView mIvCourseRecordIcon;
        private ImageView mIvCourseCollection;
        private ImageView mIvCourseResourceUpdate;
        private ImageView mIvCourseSupportIcon;
        private LinearLayout mSupportLayout;

        /**
         * Only these four views get click listeners here; the others only display data.
         */
        public CourseDetailViewHolder(View itemView) {
            super(itemView);
            mIvCourseImg = itemView.findViewById(R.id.iv_detail_default);
            mIvCourseResourceUpdate = itemView.findViewById(R.id.iv_course_resource_update);
            mTvCourseUnitAndCourseSort = itemView.findViewById(R.id.tv_detail_courseUnitOrNumber);
            mIvCourseCollection = itemView.findViewById(R.id.iv_detail_collection);
            mIvCoursePlayerIcon = itemView.findViewById(R.id.iv_detail_playerOrDownLoad);
            mTvCourseName = itemView.findViewById(R.id.tv_detail_courseName);
            mTvCourseBeat = itemView.findViewById(R.id.tv_detail_beat);
            mTvCourseDuration = itemView.findViewById(R.id.tv_detail_duration);
            mTvCourseSupportCount = itemView.findViewById(R.id.tv_detail_likeCount);
            mIvCourseRecordIcon = itemView.findViewById(R.id.tv_detail_recorder);
            mTvCourseIntroduction = itemView.findViewById(R.id.tv_detail_introduction);
            mTvCourseCommentCount = itemView.findViewById(R.id.tv_course_comment_count);
            mTvDetailCourseDownloadProgress = itemView.findViewById(R.id.iv_detail_downloadProgress);
            mTvProgressHint = itemView.findViewById(R.id.tv_progress_hint);
            mSupportLayout = itemView.findViewById(R.id.layout_support);
            mIvCourseSupportIcon = itemView.findViewById(R.id.iv_detail_supportIcon);
            mIvCoursePlayerIcon.setOnClickListener(this);
            mSupportLayout.setOnClickListener(this);
            mIvCourseCollection.setOnClickListener(this);
            mIvCourseRecordIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Course URL goes to the listener only for open courses; locked ones send a pay-needed
            // broadcast.
            if (v.getId() == R.id.iv_detail_playerOrDownLoad) {
                // This check reduces to: noMoney is not 1 and pay state is 2 or 3, because pay
                // state 2 or 3 is never 1.
                if (mLocalCourseModel.getNoMoney() != 1 && mLocalCourseModel.getPayState() != 1
                        && (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3)) {
                    //需要付费
                    Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                    intent.putExtra("message",mContext.getString(R.string.course_need_pay));
                    BaseApplication.getContext().sendBroadcast(intent);
                } else if (listener != null) {
                    listener.onClick(mLocalCourseModel.getCourseUrl());
                }

            } else if (v.getId() == R.id.layout_support) {
                // Tapping like on an open course toggles the like state. The count changes by one,
                // the views update directly without a rebind, the course row is saved, and the
                // model is posted on EventBus.
                if (mLocalCourseModel.getNoMoney() != 1 && mLocalCourseModel.getPayState() != 1
                        && (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3)) {
                    //需要付费
                    Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                    intent.putExtra("message",mContext.getString(R.string.not_operation_course_need_pay));
                    BaseApplication.getContext().sendBroadcast(intent);
                } else if (mLocalCourseModel.isSupport()) {
                    mLocalCourseModel.setSupport(false);
                    // Removing a like counts down: 12 becomes 11, and the "999+" cap applies to
                    // the new value.
                    mLocalCourseModel.setSupportCountOfCourse(mLocalCourseModel.getSupportCountOfCourse() - 1);
                    mIvCourseSupportIcon.setSelected(false);
                    mTvCourseSupportCount.setSelected(false);
                    mTvCourseSupportCount.setText(mLocalCourseModel.getSupportCountOfCourse() > 999 ?
                            "999+" : String.valueOf(mLocalCourseModel.getSupportCountOfCourse()));
                    // This user id comes from the stored app config, not from mCurrentUserId.
                    long id = new ConfigDalImpl().getAPPConfig().getUserId();
                    // The row key joins user, unit and course ids with "|": user 7, unit 3, course
                    // 42 gives "7|3|42". So each user has one stored row per course and unit, and
                    // the save replaces it.
                    Course oldCourse = new Course(id + "|" + mLocalCourseModel.getUnitId() + "|" + mLocalCourseModel.getCourseId(), id,
                            mLocalCourseModel.getCourseId(), mLocalCourseModel.getCourseName(), mLocalCourseModel.getCourseSize(),
                            mLocalCourseModel.getCommentCountOfCourse(), mLocalCourseModel.getSupportCountOfCourse(), mLocalCourseModel.getReadCountOfCourse(), mLocalCourseModel.getCourseSort(), mLocalCourseModel.getCourseBeat(),
                            mLocalCourseModel.getCourseImg(), mLocalCourseModel.getCourseDuration(), mLocalCourseModel.getCourseDescription(), mLocalCourseModel.getCategoryOfCourse().getCategoryId(),
                            mLocalCourseModel.getUnitId(), mLocalCourseModel.getCourseUrl(), mLocalCourseModel.getCourseUrl(),
                            mLocalCourseModel.getCourseUrlOfNew(), mLocalCourseModel.isSupport(), mLocalCourseModel.getCourseModifiedTime(),
                            mLocalCourseModel.getNoMoney(), mLocalCourseModel.getPayState(),!mLocalCourseModel.isOperation());
                    CourseDalImpl courseDal = new CourseDalImpl();
                    courseDal.saveOrReplaceCourse(oldCourse);
                    // The posted object is the same model this adapter shows, already updated.
                    EventBus.getDefault().post(mLocalCourseModel);
                } else {
                    mLocalCourseModel.setSupport(true);
                    // Adding a like counts up: 999 becomes 1000, which then shows as "999+".
                    mLocalCourseModel.setSupportCountOfCourse(mLocalCourseModel.getSupportCountOfCourse() + 1);
                    mIvCourseSupportIcon.setSelected(true);
                    mTvCourseSupportCount.setSelected(true);
                    mTvCourseSupportCount.setText(mLocalCourseModel.getSupportCountOfCourse() > 999 ?
                            "999+" : String.valueOf(mLocalCourseModel.getSupportCountOfCourse()));
                    long id =  new ConfigDalImpl().getAPPConfig().getUserId();
                    // Built after the toggle, so the saved support flag and count match what is on
                    // screen.
                    Course oldCourse = new Course(id + "|" + mLocalCourseModel.getUnitId() + "|" + mLocalCourseModel.getCourseId(), id,
                            mLocalCourseModel.getCourseId(), mLocalCourseModel.getCourseName(), mLocalCourseModel.getCourseSize(),
                            mLocalCourseModel.getCommentCountOfCourse(), mLocalCourseModel.getSupportCountOfCourse(), mLocalCourseModel.getReadCountOfCourse(), mLocalCourseModel.getCourseSort(), mLocalCourseModel.getCourseBeat(),
                            mLocalCourseModel.getCourseImg(), mLocalCourseModel.getCourseDuration(), mLocalCourseModel.getCourseDescription(), mLocalCourseModel.getCategoryOfCourse().getCategoryId(),
                            mLocalCourseModel.getUnitId(), mLocalCourseModel.getCourseUrl(), mLocalCourseModel.getCourseUrl(),
                            mLocalCourseModel.getCourseUrlOfNew(), mLocalCourseModel.isSupport(), mLocalCourseModel.getCourseModifiedTime(),
                            mLocalCourseModel.getNoMoney(), mLocalCourseModel.getPayState(),!mLocalCourseModel.isOperation());
                    CourseDalImpl courseDal = new CourseDalImpl();
                    courseDal.saveOrReplaceCourse(oldCourse);
                    EventBus.getDefault().post(mLocalCourseModel);
                }


            } else if (v.getId() == R.id.iv_detail_collection) {
                // Collecting has no pay check. Each tap flips the flag, updates the icon, adds or
                // removes the stored record, and posts the model on EventBus.
                if (mLocalCourseModel.isCollection()) {
                    mLocalCourseModel.setCollection(false);
                    mIvCourseCollection.setSelected(false);
                    //如果以收藏，则变为未收藏，并删除之前收藏的课程
                    CollectionDalImpl collectionDal = new CollectionDalImpl();
                    // The record is deleted by course id alone.
                    collectionDal.deleteCollection(mLocalCourseModel.getCourseId());
                    EventBus.getDefault().post(mLocalCourseModel);
                } else {
                    mLocalCourseModel.setCollection(true);
                    mIvCourseCollection.setSelected(true);
                    CourseCollection courseCollection = new CourseCollection();
                    courseCollection.setCourseId(mLocalCourseModel.getCourseId());
                    // Stored in whole seconds: 5,999 milliseconds becomes 5.
                    courseCollection.setTime(new Date().getTime() / 1000);
                    courseCollection.setUserId(ConfigModelImpl.getConfigModel().getCurrentUserId());
                    CollectionDalImpl collectionDal = new CollectionDalImpl();
                    collectionDal.saveOrReplaceCollection(courseCollection);
                    EventBus.getDefault().post(mLocalCourseModel);
                }

            } else if (v.getId() == R.id.tv_detail_recorder) {
                // Recording needs an open course whose file has finished downloading; otherwise
                // the user gets a broadcast or a toast.
                if (mLocalCourseModel.getNoMoney() != 1 && mLocalCourseModel.getPayState() != 1
                        && (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3)) {
                    //需要付费
                    Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                    intent.putExtra("message",mContext.getString(R.string.not_operation_course_need_pay));
                    BaseApplication.getContext().sendBroadcast(intent);
                } else {
                    int downloadStatus = DownloadManager.getInstance().getStatus(mLocalCourseModel.getCourseUrl());
                    if (downloadStatus == FileDownloadStatus.completed) {
                        // RxPermissions needs an Activity, so mContext must be one here. It emits
                        // true only when every requested permission is granted, and only then does
                        // the dialog open.
                        RxPermissions r = new RxPermissions((Activity) mContext);
                        r.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    int appType = APPInfoHelper.getAppType();
                                    startFactory(appType);
                                }
                            }
                        });

                    } else {
                        Toast.makeText(BaseApplication.getContext(), R.string.home_course_not_downloaded, Toast.LENGTH_SHORT).show();
                    }
                }


            }
        }

        /**
         * Shows a two-button dialog. The left button opens RecordFactoryActivity with type 1 and
         * the right button with type 2, and both pass the course model under the "course" extra.
         * mContext must be a FragmentActivity for this cast.
         */
        private void startFactory(int appType) {
            FragmentActivity activity = (FragmentActivity) mContext;
            RecordTypeSelectedDialog recordFactoryTypeDialog ;
            recordFactoryTypeDialog = new RecordTypeSelectedDialog(activity);

            recordFactoryTypeDialog.setLeftBtnName(mContext.getString(R.string.animation_record));
            recordFactoryTypeDialog.setRightBtnName(mContext.getString(R.string.picture_book_record));
            recordFactoryTypeDialog.setOnSwitchItemClickListener(new RecordTypeSelectedDialog.OnSwitchItemClickListener() {
                @Override
                public void onLeftItemClick() {
                    Intent intent = new Intent(mContext, RecordFactoryActivity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("course", mLocalCourseModel);
                    mContext.startActivity(intent);
                }

                @Override
                public void onRightItemClick() {
                    Intent intent = new Intent(mContext, RecordFactoryActivity.class);
                    intent.putExtra("type",2);
                    intent.putExtra("course", mLocalCourseModel);
                    mContext.startActivity(intent);
                }
            });
            recordFactoryTypeDialog.show();
        }
    }

    /**
     * Holds one comment row; it listens for clicks on the like area and the delete icon.
     */
    public class CourseCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RoundImageView mCommentAvatar;
        private TextView mTvCommentNickname;
        private TextView mTvCommentContent;
        private TextView mTvCommentTime;
        private TextView mTvCommentLikeCount;
        private LinearLayout mLayoutSupport;
        private ImageView mCommentLikeIcon;
        private ImageView mIvCommentDelete;

        public CourseCommentViewHolder(View itemView) {
            super(itemView);
            mCommentAvatar = itemView.findViewById(R.id.iv_comment_avatar);
            mTvCommentNickname = itemView.findViewById(R.id.tv_comment_nickname);
            mTvCommentTime = itemView.findViewById(R.id.tv_comment_time);
            mTvCommentContent = itemView.findViewById(R.id.tv_comment_content);
            mLayoutSupport = itemView.findViewById(R.id.layout_support);
            mCommentLikeIcon = itemView.findViewById(R.id.iv_comment_support);
            mTvCommentLikeCount = itemView.findViewById(R.id.tv_comment_supportCount);
            mIvCommentDelete = itemView.findViewById(R.id.iv_comment_delete);
            mLayoutSupport.setOnClickListener(this);
            mIvCommentDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The pay check runs before both actions, so on a locked course neither delete nor
            // like works.
            if (mLocalCourseModel.getNoMoney() != 1 && mLocalCourseModel.getPayState() != 1
                    && (mLocalCourseModel.getPayState() == 2 || mLocalCourseModel.getPayState() == 3)) {
                //需要付费
                Intent intent = new Intent("com.fenmenix.commonlibrary.course_jurisdiction");
                intent.putExtra("message",mContext.getString(R.string.not_operation_course_need_pay));
                BaseApplication.getContext().sendBroadcast(intent);
            } else if (v.getId() == R.id.iv_comment_delete) {
                if (listener != null) {
                    // Only tells the host which comment id to delete; the row is removed later,
                    // when the host calls deleteToRefresh.
                    listener.deleteComment((Long) v.getTag());
                }
            } else if (v.getId() == R.id.layout_support) {
                // The tag is the list's own model set in onBindViewHolder, so changes here reach
                // the list without a copy.
                LocalCommentModel localCommentModel = (LocalCommentModel) v.getTag();
                if (localCommentModel.isSupport()) {
                    localCommentModel.setSupport(false);
                    localCommentModel.setSupportCount(localCommentModel.getSupportCount() - 1);
                    // This flag flips on every tap, so a like followed by an unlike brings it back
                    // to its value before the first tap.
                    localCommentModel.setUpdateSupport(!localCommentModel.isUpdateSupport());
                } else {
                    localCommentModel.setSupport(true);
                    localCommentModel.setSupportCount(localCommentModel.getSupportCount() + 1);
                    localCommentModel.setUpdateSupport(!localCommentModel.isUpdateSupport());
                }
                mCommentLikeIcon.setSelected(localCommentModel.isSupport());
                mTvCommentLikeCount.setSelected(localCommentModel.isSupport());
                mTvCommentLikeCount.setText(localCommentModel.getSupportCount() > 999 ?
                        "999+" : String.valueOf(localCommentModel.getSupportCount()));
                // Saves the new like state, then rebinds every row from the list, so the changed
                // comment shows the same values.
                mICommentDal.updateCommentSupport(localCommentModel);
                notifyDataSetChanged();
            }
        }
    }
}
