/*
 * Shows the user's local records under age headers, with an edit mode where rows can be ticked for
 * bulk deletion. Selection lives in mSelectedItem, keyed by course id, so all rows of one course
 * are ticked or unticked together. openOption and cancelOption switch edit mode, and allSelected
 * and cancelAllSelected fill or empty the map. deleteSelectedFromLocalRecordList drops the rows of
 * selected courses but leaves the map as it is. Every click, in edit mode or not, goes to the
 * listener with the model, the map, the mode and an all-selected flag.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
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
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordListModel;
import com.fenmenix.commonlibrary.ui.recordlist.OnItemClickListener;
import com.fenmenix.commonlibrary.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<LocalRecordListModel> mLocalRecordListModels;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by course id, with the last row put for that course as the value; getSelectedItem
     * hands out this same map.
     */
    private HashMap<Long, LocalRecordListModel> mSelectedItem;
    /**
     * While false, checkboxes are hidden and clicks leave the selection unchanged.
     */
    private boolean isOpenOption;

    public RecordListAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLocalRecordListModels = new ArrayList<>();
        mSelectedItem = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_record_list, parent, false);

        return new RecordListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordListViewHolder viewHolder = (RecordListViewHolder) holder;

        LocalRecordListModel localRecordListModel = mLocalRecordListModels.get(position);
        viewHolder.itemView.setTag(localRecordListModel);

        LocalCourseModel localCourseModel = localRecordListModel.getLocalCourseModel();

        // A row whose course model is null has its views reset, so it does not keep whatever the
        // recycled holder last showed.
        if (localCourseModel != null) {
            // A non-null course model is expected to carry a category with a unit.
            LocalCourseModel.UnitOfCourse unit = localCourseModel.getCategoryOfCourse().getUnit();
            // unit img
            Glide.with(BaseApplication.getContext()).load(localCourseModel.getCourseImg())
                    .placeholder(R.drawable.courselist_default_bg)
                    .error(R.drawable.courselist_default_bg)
                    .into(viewHolder.mIvCourseImg);
            //unit name
            viewHolder.mTvCourseUnit.setText(String.format(Locale.getDefault(),
                    BaseApplication.getContext().getResources().getString(R.string.record_list_unit),
                    unit.getUnitName(), localCourseModel.getCourseSort()));
            //course name
            viewHolder.mTvCourseName.setText(localCourseModel.getCourseName());
            //record time
            viewHolder.mTvCreateTime.setText(new TimeUtil().timeIntervalFormat(localRecordListModel.getRecordTime()));
            //is course resource updated
            viewHolder.mIvCourseResourceUpdate.setVisibility(TextUtils.isEmpty(localCourseModel.getCourseUrlOfNew()) ? View.GONE : View.VISIBLE);

            //display titleBar about recordTime
            long currentPositionRecordTime = localRecordListModel.getRecordTime();

            viewHolder.mTvTitleBar.setText(recordTime(currentPositionRecordTime));


            // The header shows on the first row and wherever this row's age bucket differs from
            // the row above, so neighbours in one bucket share a header. For example, rows 3, 5
            // and 40 days old get headers on the first and third rows only.
            if (position == 0) {
                viewHolder.mTvTitleBar.setVisibility(View.VISIBLE);
            } else {
                long lastPositionRecordTime = mLocalRecordListModels.get(position - 1).getRecordTime();

                if (TextUtils.equals(recordTime(currentPositionRecordTime), recordTime(lastPositionRecordTime))) {
                    viewHolder.mTvTitleBar.setVisibility(View.GONE);
                } else {
                    viewHolder.mTvTitleBar.setVisibility(View.VISIBLE);
                }
            }
            // The gap spacer shows exactly when the header is hidden, so each row has one of the
            // two above it.
            viewHolder.mTvGap.setVisibility(viewHolder.mTvTitleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            //is open option
            if (isOpenOption) {
                viewHolder.mCbSelected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mCbSelected.setVisibility(View.GONE);
            }
            // Checkbox and row state are restored from the map on every bind, because holders are
            // recycled between rows.
            viewHolder.mCbSelected.setChecked(mSelectedItem.containsKey(localRecordListModel.getLocalCourseModel().getCourseId()));
            viewHolder.itemView.setSelected(mSelectedItem.containsKey(localRecordListModel.getLocalCourseModel().getCourseId()));

        } else {
            Glide.with(BaseApplication.getContext()).load(R.drawable.courselist_default_bg).into(viewHolder.mIvCourseImg);
            viewHolder.mTvCourseUnit.setText("");
            viewHolder.mTvCourseName.setText("");
            viewHolder.mTvCreateTime.setText("");
            viewHolder.mIvCourseResourceUpdate.setVisibility(View.GONE);
            viewHolder.mTvTitleBar.setVisibility(View.GONE);
            viewHolder.mTvGap.setVisibility(View.VISIBLE);
            viewHolder.mCbSelected.setVisibility(View.GONE);
            viewHolder.mCbSelected.setChecked(false);
            viewHolder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mLocalRecordListModels == null ? 0 : mLocalRecordListModels.size();
    }


    /**
     * Only the rows are cleared; the selection map and edit mode are kept.
     */
    public void clearAdapter() {
        mLocalRecordListModels.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void clearAfterAddData(List<LocalRecordListModel> localRecordListModels) {
        mLocalRecordListModels.clear();
        if (localRecordListModels != null) {
            mLocalRecordListModels.addAll(localRecordListModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Get the title for a record time (in seconds) by the days between it and the current time
     */
    private String recordTime(long timeSecond) {

        // Age in whole days, truncated: the current epoch seconds minus the record time, which
        // must also be in seconds. For example, a record 10 days old gives day 10 and the
        // week_record title. Any day up to 7, including negative ones for times ahead of now,
        // gives just_record, and anything past 30 gives month_record.
        int day = (int) (((new Date().getTime()) / 1000 - timeSecond) / 60 / 60 / 24);
        return day <= 7 ? BaseApplication.getContext().getString(R.string.just_record) :
                day <= 30 ? BaseApplication.getContext().getString(R.string.week_record) :
                        BaseApplication.getContext().getString(R.string.month_record);
    }

    /**
     * open option
     */
    public void openOption() {
        isOpenOption = true;
        notifyDataSetChanged();
    }

    /**
     * Only rows with a course model are put in the map; with an empty list nothing is refreshed.
     */
    public void allSelected() {
        if (mLocalRecordListModels != null && mLocalRecordListModels.size() > 0) {
            for (int i = 0; i < mLocalRecordListModels.size(); i++) {
                if (mLocalRecordListModels.get(i).getLocalCourseModel() != null) {
                    mSelectedItem.put(mLocalRecordListModels.get(i).getLocalCourseModel().getCourseId(), mLocalRecordListModels.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }

    public void cancelAllSelected() {
        mSelectedItem.clear();
        notifyDataSetChanged();
    }

    /**
     * cancel open option
     */
    public void cancelOption() {
        mSelectedItem.clear();
        isOpenOption = false;
        notifyDataSetChanged();
    }


    /**
     * Walking from the end keeps the indexes of rows not yet visited valid as rows are removed.
     */
    public void deleteSelectedFromLocalRecordList() {
        // Every row of a selected course is removed, as the records of that course are all deleted.
        // The selection map is left unchanged here.
        for (int i = mLocalRecordListModels.size() - 1; i >= 0; i--) {
            LocalCourseModel localCourseModel = mLocalRecordListModels.get(i).getLocalCourseModel();
            if (localCourseModel != null && mSelectedItem.containsKey(localCourseModel.getCourseId())) {
                mLocalRecordListModels.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * This is the live map, so changes a caller makes show in the ticks after the next refresh.
     */
    public HashMap<Long, LocalRecordListModel> getSelectedItem() {
        return mSelectedItem;
    }


    /**
     * The live row list, not a copy.
     */
    public List<LocalRecordListModel> getLocalRecordListModels() {
        return mLocalRecordListModels;
    }

    public class RecordListViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private TextView mTvTitleBar;
        private CheckBox mCbSelected;
        private ImageView mIvCourseImg, mIvCourseResourceUpdate;
        private TextView mTvCourseUnit, mTvCourseName, mTvCreateTime, mTvGap;


        public RecordListViewHolder(View itemView) {
            super(itemView);

            mTvTitleBar = (TextView) itemView.findViewById(R.id.tv_recordListItemTitleBar);
            mCbSelected = (CheckBox) itemView.findViewById(R.id.cbx_recordList_checkBox);
            mIvCourseImg = (ImageView) itemView.findViewById(R.id.iv_recordListItemImg);
            mTvCourseUnit = (TextView) itemView.findViewById(R.id.tv_recordListItemUnit);
            mTvCourseName = (TextView) itemView.findViewById(R.id.tv_recordListItemTitle);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_recordListItemTime);
            mTvGap = (TextView) itemView.findViewById(R.id.tv_topGap);
            mIvCourseResourceUpdate = (ImageView) itemView.findViewById(R.id.iv_course_resource_update);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The tag is the row's model, set in onBindViewHolder.
            LocalRecordListModel model = (LocalRecordListModel) itemView.getTag();
            // In edit mode a click flips the checkbox and adds or removes the course id in the
            // map, and the row's selected state follows the checkbox.
            if (isOpenOption) {
                //改变checkbox的状态和选中项
                if (mCbSelected.isChecked()) {
                    mCbSelected.setChecked(false);
                    mSelectedItem.remove(model.getLocalCourseModel().getCourseId());
                } else {
                    mCbSelected.setChecked(true);
                    mSelectedItem.put(model.getLocalCourseModel().getCourseId(), model);
                }
                itemView.setSelected(mCbSelected.isChecked());
            }
            if (mOnItemClickListener != null) {
                // The last argument is true only when the number of selected course ids equals the
                // row count. For example, three rows of three different courses, all ticked, give
                // true, while three rows sharing two courses reach at most 2 and so give false.
                mOnItemClickListener.onItemClick(model, mSelectedItem, isOpenOption, mSelectedItem.size() == mLocalRecordListModels.size());
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
