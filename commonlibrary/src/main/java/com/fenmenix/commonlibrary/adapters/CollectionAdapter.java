/*
 * Adapter that lists collected courses and supports an option mode in which rows are picked for
 * bulk removal. onBindViewHolder fills each row from its LocalCollectionModel and stores the model
 * and course as view tags, which the view holder's click handler reads back. Selection lives in a
 * map keyed by course id, shared by binding, clicks and the bulk methods, so it survives row
 * recycling. Callers switch modes with openOption and cancelOption, and removing a favourite
 * updates the list and the local database, then posts the course on the EventBus.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalCollectionModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.source.remote.CourseSourceHandler;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.share.ShareDialog;
import com.fenmenix.commonlibrary.ui.collection.OnItemClickCollectionListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<LocalCollectionModel> mList;
    /**
     * Selected rows keyed by course id, so a course appears at most once; getSelectedItem hands
     * out this same map.
     */
    private HashMap<Long, LocalCollectionModel> mSelectedItem;
    private OnItemClickCollectionListener mListener;
    private OnItemCancelCollectionListener mOnItemCancelCollectionListener;
    private Context mContext;

    /**
     * True while option mode is on; rows then show a check box instead of the favourite and share
     * buttons.
     */
    private boolean isOpenOption;

    public CollectionAdapter(Context context, List<LocalCollectionModel> list) {
        // The inflater comes from the application context, while mContext is kept for strings and
        // for the share dialog, which needs it to be an AppCompatActivity.
        mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList = list;
        mContext = context;

        mSelectedItem = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_collectionlist, parent, false);

        return new CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (!(holder instanceof CollectionViewHolder)) {
            return;
        }

        CollectionViewHolder collectionViewHolder = (CollectionViewHolder) holder;
        LocalCollectionModel model = mList.get(position);
        LocalCourseModel course = model.getLocalCourseModel();
        // When the model has no course, only the mode buttons and selection state below are
        // updated for this row.
        if (null != course) {
            Glide.with(BaseApplication.getContext()).load(course.getCourseImg())
                    .placeholder(R.drawable.collection_default_bg)
                    .error(R.drawable.collection_default_bg)
                    .into(collectionViewHolder.mCourseDefault);

            LocalCourseModel.CategoryOfCourse categoryOfCourse = course.getCategoryOfCourse();

            // The course rides on both buttons so the click handler can read it back without a
            // position lookup.
            collectionViewHolder.mFavorite.setTag(course);
            collectionViewHolder.mShare.setTag(course);

            collectionViewHolder.mOder.setText(String.format(Locale.getDefault(), BaseApplication.getContext().getString(R.string.collect_list_unit_number),
                    categoryOfCourse.getUnit().getUnitName(), course.getCourseSort()));
            collectionViewHolder.mTitle.setText(course.getCourseName());
            // The stored time is multiplied by 1000 to give milliseconds, the unit formatTime
            // compares against Date time.
            collectionViewHolder.mCollectTime.setText(formatTime(model.getCollection().getTime() * 1000L));
            collectionViewHolder.mIvCourseResourceUpdate.setVisibility(TextUtils.isEmpty(course.getCourseUrlOfNew()) ? View.GONE : View.VISIBLE);
            // The lock icon is hidden when either getNoMoney() or getPayState() returns 1, and
            // shown for any other values.
            if (course.getNoMoney() == 1 || course.getPayState() == 1) {
                collectionViewHolder.mCourseLock.setVisibility(View.GONE);
            } else {
                collectionViewHolder.mCourseLock.setVisibility(View.VISIBLE);
            }
        }

        if (isOpenOption) {
            collectionViewHolder.mFavorite.setVisibility(View.GONE);
            collectionViewHolder.mShare.setVisibility(View.GONE);
            collectionViewHolder.mCheckBox.setVisibility(View.VISIBLE);
        } else {

            collectionViewHolder.mFavorite.setVisibility(View.VISIBLE);
            collectionViewHolder.mShare.setVisibility(View.VISIBLE);
            collectionViewHolder.mCheckBox.setVisibility(View.GONE);
        }

        // Check and selected state are restored from the map on every bind, since a recycled view
        // may still show another row's state.
        collectionViewHolder.mCheckBox.setChecked(null != course && mSelectedItem.containsKey(course.getCourseId()));
        collectionViewHolder.itemView.setTag(model);
        collectionViewHolder.itemView.setSelected(null != course && mSelectedItem.containsKey(course.getCourseId()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CheckBox mCheckBox;
        private ImageView mCourseDefault;
        private ImageView mCourseLock;
        private ImageView mFavorite;
        private ImageView mShare;
        private TextView mOder;
        private TextView mTitle;
        private TextView mCollectTime;
        private ImageView mIvCourseResourceUpdate;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.iv_collectionItem_checkBox);
            mCourseDefault = (ImageView) itemView.findViewById(R.id.iv_course_default);
            mCourseLock = (ImageView) itemView.findViewById(R.id.iv_course_lock);
            mFavorite = (ImageView) itemView.findViewById(R.id.iv_collectionItem_favorite);
            mShare = (ImageView) itemView.findViewById(R.id.iv_collectionItem_share);
            mOder = (TextView) itemView.findViewById(R.id.tv_collectionItem_order);
            mTitle = (TextView) itemView.findViewById(R.id.tv_collectionItem_courseName);
            mCollectTime = (TextView) itemView.findViewById(R.id.tv_collectionItem_collectTime);
            mIvCourseResourceUpdate = (ImageView) itemView.findViewById(R.id.iv_course_resource_update);
            itemView.setOnClickListener(this);
            mFavorite.setOnClickListener(this);
            mShare.setOnClickListener(this);
            mFavorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are routed by view id: share, favourite, and otherwise the row itself.
            if (v.getId() == R.id.iv_collectionItem_share) {
                share((LocalCourseModel) v.getTag());
            } else if (v.getId() == R.id.iv_collectionItem_favorite) {
                // getLayoutPosition gives the row's current place, used to remove the matching
                // list entry.
                cancelCollection((LocalCourseModel) v.getTag(), getLayoutPosition());
                if (null != mOnItemCancelCollectionListener) {
                    mOnItemCancelCollectionListener.onItemCancelCollection();
                }
            } else {
                LocalCollectionModel tempItem = (LocalCollectionModel) itemView.getTag();
                if (isOpenOption) {
                    // In option mode a row click toggles its check box and adds or removes the
                    // model under its course id, keeping the map in step with what is shown.
                    if (mCheckBox.isChecked()) {
                        mCheckBox.setChecked(false);
                        mSelectedItem.remove(tempItem.getLocalCourseModel().getCourseId());

                    } else {
                        mCheckBox.setChecked(true);
                        mSelectedItem.put(tempItem.getLocalCourseModel().getCourseId(), tempItem);
                    }

                    itemView.setSelected(mCheckBox.isChecked());
                }

                if (mListener != null) {
                    // The listener hears every row click in either mode; the last argument is true
                    // when the map holds as many entries as the list, for example 5 of 5.
                    mListener.onItemClickCollection(tempItem, mSelectedItem, isOpenOption, mSelectedItem.size() == mList.size());
                }
            }
        }
    }

    private void share(final LocalCourseModel course) {

        CourseSourceHandler sourceHandler = new CourseSourceHandler();

        // The share text is fetched asynchronously, and the dialog opens from onNext using
        // mContext's fragment manager.
        sourceHandler.loadRemoteCourseShare(course.getCourseId()).subscribeWith(new CustomSubscriber<String>() {
            @Override
            public void onNext(String s) {
                ShareDialog.newInstance(s, ShareDialog.SHARE_TYPE_COURSE, course).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "courseShare");
            }
        });
    }

    private void cancelCollection(LocalCourseModel course, int position) {
        // Only a course still marked as collected is handled: the flag is cleared, the entry
        // leaves the list and the local database, and the course is posted so other subscribers
        // can update.
        if (course.isCollection()) {
            course.setCollection(false);
            mList.remove(position);
            new CollectionDalImpl().deleteCollection(course.getCourseId());
            notifyDataSetChanged();

            EventBus.getDefault().post(course);
        }
    }

    public void openOption() {
        isOpenOption = true;
        notifyDataSetChanged();
    }

    /**
     * Puts every row into the map under its course id; a null or empty list changes nothing and
     * skips the refresh.
     */
    public void allSelected() {
        if (null != mList && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                mSelectedItem.put(mList.get(i).getLocalCourseModel().getCourseId(), mList.get(i));
            }
            notifyDataSetChanged();
        }
    }

    public void cancelAllSelected() {
        mSelectedItem.clear();
        notifyDataSetChanged();
    }

    /**
     * Leaving option mode discards the selection, so reopening starts empty.
     */
    public void cancelOption() {
        mSelectedItem.clear();//清除已选定的需要删除的集合
        isOpenOption = false;
        notifyDataSetChanged();
    }

    public void deleteSelectedFromLocalRecordList() {
        // Removes list entries equal to the selected models; the map is not cleared here, so
        // callers reset it through cancelAllSelected or cancelOption.
        mList.removeAll(mSelectedItem.values());
        notifyDataSetChanged();
    }

    public HashMap<Long, LocalCollectionModel> getSelectedItem() {
        return mSelectedItem;
    }

    public List<LocalCollectionModel> getLocalCollectionList() {
        return mList;
    }

    public void setOnItemClickCollectListener(OnItemClickCollectionListener listener) {
        this.mListener = listener;
    }

    public void setOnItemCancelCollectionListener(OnItemCancelCollectionListener listener) {
        this.mOnItemCancelCollectionListener = listener;
    }

    /**
     * Builds a relative label from the gap to now: under a minute, minutes, hours, up to seven
     * days, else a yyyy-MM-dd HH:mm date. For example a gap of 5,400,000 ms is not under an hour
     * (3,600,000) but is under a day, and 5,400,000 / 3,600,000 = 1 picks the one-hour string. A
     * future time gives a negative gap and lands in the first branch.
     */
    private String formatTime(long collectTime) {
        StringBuilder builder = new StringBuilder();
        long nowTime = new Date().getTime();
        long diff = nowTime - collectTime;

        long min = 1000 * 60;
        long hour = 1000 * 60 * 60;
        // 1000 * 60 * 60 * 24 = 86,400,000 fits in an int before widening, and day * 7 is computed
        // as a long.
        long day = 1000 * 60 * 60 * 24;

        if (diff < min) {
            builder.append(mContext.getString(R.string.just_time));

        } else if (diff < hour) {
            long minT = diff / min;
            if (minT == 1) {
                builder.append(mContext.getString(R.string.one_minute_ago));
            } else {
                builder.append(mContext.getString(R.string.minute_time_ago, minT));
            }

        } else if (diff < day) {
            long hourT = diff / hour;
            if (hourT == 1) {
                builder.append(mContext.getString(R.string.one_hour_ago));
            } else {
                builder.append(mContext.getString(R.string.hour_time_ago, hourT));
            }

        } else if (diff < day * 7) {
            long dayT = diff / day;
            if (dayT == 1) {
                builder.append(mContext.getString(R.string.one_day_ago));
            } else {
                builder.append(mContext.getString(R.string.day_time_ago, dayT));
            }

        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            builder.append(simpleDateFormat.format(new Date(collectTime)));
        }
        
        return builder.toString();
    }

    /**
     * Lets the host react after a favourite is removed from a row.
     */
    public interface OnItemCancelCollectionListener {
        void onItemCancelCollection();
    }
}
