/*
 * Lists the numbered slices of a course recording. Each row shows a thumbnail built from the
 * course's base URL plus the slice's mp4 path, its bracketed order and its duration. An icon
 * appears when the slice's order is in the list of recorded parts. Rows come from clearAfterToAdd,
 * and recorded-part orders come from the constructor and updatePart. The highlight is read from
 * each RecordFilePath's own selected flag, so it changes only when those flags change and the list
 * is refreshed. A click passes the row's RecordFilePath and position to OnClickRecordPartListener.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.bean.RecordFilePath;
import com.fenmenix.commonlibrary.config.PathConfig;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.gen.RecordDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecordSliceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<RecordFilePath> mRecordFiles;
    private OnClickRecordPartListener mListener;
    private RecordDao mRecordDao;
    private Course mCourse;
    private Context mContext;
    /**
     * Orders of slices that already have a recording; the caller's list is held by reference, not
     * copied.
     */
    private List<Long> mExistPartIndexList;

    public RecordSliceAdapter(Context context, Course course, List<Long> existPartIndexList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecordFiles = new ArrayList<>();
        mContext = context;
        mCourse = course;
        mRecordDao = DbManager.getInstances().getDaoSession().getRecordDao();
        mExistPartIndexList = existPartIndexList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordSliceViewHolder(mInflater.inflate(R.layout.item_record_slice, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordSliceViewHolder viewHolder = (RecordSliceViewHolder) holder;
        RecordFilePath recordFilePath = mRecordFiles.get(position);
        viewHolder.itemView.setTag(recordFilePath);
        long order = recordFilePath.getOrder();
        viewHolder.mSliceOrder.setText(String.format(Locale.getDefault(), "(%d)", order));

        // A null or empty part list hides every icon. contains gets the long order boxed as a
        // Long, so it matches Long entries by value. INVISIBLE keeps the icon's space in the
        // layout, where GONE would not.
        if (mExistPartIndexList != null && mExistPartIndexList.size() > 0) {
            if (mExistPartIndexList.contains(order)) {
                viewHolder.mRecordIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mRecordIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.mRecordIcon.setVisibility(View.INVISIBLE);
        }

        viewHolder.mSliceCovering.setSelected(recordFilePath.isSelected());
        // mCourse must be non-null here; the URL is a plain concatenation of the course base path
        // and the slice's mp4 value.
        Glide.with(mContext).load(PathConfig.courseURL(mCourse.getCourseId()) + recordFilePath.getMp4())
                .centerCrop()
                .into(viewHolder.mSlicePic);

        viewHolder.mSliceDuration.setText(recordFilePath.getDuration());
    }

    /**
     * Swaps in the caller's list and rebinds every row so the icons follow it.
     */
    public void updatePart(List<Long> list) {
        mExistPartIndexList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRecordFiles == null ? 0 : mRecordFiles.size();
    }

    /**
     * A null or empty list is ignored and the current rows stay; only a non-empty list replaces
     * them.
     */
    public void clearAfterToAdd(List<RecordFilePath> recordFiles) {
        if (recordFiles != null && recordFiles.size() > 0) {
            mRecordFiles.clear();
            mRecordFiles.addAll(recordFiles);
            notifyDataSetChanged();
        }
    }


    public class RecordSliceViewHolder extends RecyclerView.ViewHolder {
        private ImageView mSlicePic;
        private TextView mSliceOrder;
        private ImageView mSliceCovering, mRecordIcon;
        private TextView mSliceDuration;

        public RecordSliceViewHolder(View itemView) {
            super(itemView);

            mSlicePic = (ImageView) itemView.findViewById(R.id.iv_record_default);
            mSliceOrder = (TextView) itemView.findViewById(R.id.tv_record_sliceOrder);
            mSliceCovering = (ImageView) itemView.findViewById(R.id.tv_recordSlice_covering);
            mSliceDuration = (TextView) itemView.findViewById(R.id.tv_record_sliceDuration);
            mRecordIcon = (ImageView) itemView.findViewById(R.id.iv_recorder_exist);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        RecordFilePath recordFilePath = (RecordFilePath) itemView.getTag();
                        // The tag is the RecordFilePath bound to this row, and the position is
                        // where the row is drawn now.
                        mListener.onClickRecordPart(recordFilePath, getLayoutPosition());
                    }
                }
            });
        }

        /**
         * Marks only the record part at the given list position as selected.
         *
         * @param position selected item position
         */
        private void updateSelectedStatus(int position) {
            // Flags are changed in place with no refresh, so rows show the new selection only
            // after the adapter is notified.
            if (mRecordFiles != null && mRecordFiles.size() > 0) {
                for (int i = 0; i < mRecordFiles.size(); i++) {
                    mRecordFiles.get(i).setSelected(position == i);
                }
            }
        }
    }

    public void setOnClickRecordPartListener(OnClickRecordPartListener onClickRecordPartListener) {
        mListener = onClickRecordPartListener;
    }

    public interface OnClickRecordPartListener {
        void onClickRecordPart(RecordFilePath recordFilePath, int position);
    }


}
