/*
 * Shows the record page's list of local record files. Each row has a thumbnail, a bracketed file
 * id, an optional duration, and an icon when any of its record files has a URL. The adapter keeps
 * its own copy of the models, and clearAfterToRefresh replaces that copy wholesale. One row at a
 * time is drawn as current through mCurrentSelectedPosition, which setOnRecordSourceFileSelected
 * sets while also returning that row's model. Clicks reach OnItemClickListener only as positions,
 * so a caller must call setOnRecordSourceFileSelected itself to move the highlight.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * record page, file list
 */
public class RecordFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<LocalRecordModel> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first row is drawn as current until setOnRecordSourceFileSelected is
     * called.
     */
    private int mCurrentSelectedPosition;
    /**
     * Compared only against 2. That value gives image thumbnails and no duration, while any other
     * value uses the mp4 path and shows the duration.
     */
    private int mCourseType;

    public RecordFileListAdapter(List<LocalRecordModel> list, int courseType) {
        mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
        // The list itself is copied, so later adds or removes on the caller's list do not reach
        // the adapter; a null list throws here.
        mList.addAll(list);
        mCourseType = courseType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_record_file_list, parent, false);
        return new RecordFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordFileViewHolder) {
            RecordFileViewHolder viewHolder = (RecordFileViewHolder) holder;
            LocalRecordModel model = mList.get(position);
            //get thumbnail
            String imgUrl;
            if (mCourseType == 2) {
                imgUrl = model.getFileImg();
            } else {
                imgUrl = model.getFileMp4();
            }
            Glide.with(BaseApplication.getContext()).load(imgUrl).into(viewHolder.mIvThumbnail);

            //set covering view state
            viewHolder.mIvCoverImg.setSelected(mCurrentSelectedPosition == position);
            // The two overlays always take opposite selected states, so on every row exactly one
            // of them is selected.
            viewHolder.mIvBottomConverting.setSelected(mCurrentSelectedPosition != position);
            //display fileID
            viewHolder.mTvFileId.setText(String.format(Locale.getDefault(), "(%d)", model.getFileId()));
            //display video duration
            if (mCourseType == 2) {
                viewHolder.mTvDuration.setText("");
                viewHolder.mTvDuration.setVisibility(View.GONE);
            } else {
                viewHolder.mTvDuration.setText(durationFormat(model.getMaxDuration()));
                viewHolder.mTvDuration.setVisibility(View.VISIBLE);
            }

            //display is exist record icon
            List<LocalRecordModel.RecordFile> recordFile = model.getRecordFile();
            boolean isExist = false;
            // The loop stops at the first record file with a non-empty URL, so the icon shows when
            // at least one entry has one; a null or empty list leaves it hidden.
            if (recordFile != null && recordFile.size() > 0) {
                for (int i = 0; i < recordFile.size(); i++) {
                    if (!TextUtils.isEmpty(recordFile.get(i).getFileUrl())) {
                        isExist = true;
                    } else {
                        isExist = false;
                    }
                    if (isExist) {
                        break;
                    }
                }
            }
            viewHolder.mIvIsExistsRecordIcon.setVisibility(isExist ? View.VISIBLE : View.GONE);

            viewHolder.itemView.setTag(model);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void clearAfterToRefresh(List<LocalRecordModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds, dropping any leftover
     * milliseconds, and shows hours only when non-zero. For example, 3725000 gives hour 1, minute
     * 2, second 5 and "01:02:05", while 65000 gives hour 0 and "01:05".
     */
    private String durationFormat(long durationMillSecond) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        long hour = (durationMillSecond) / hh;
        long minute = (durationMillSecond - hour * hh) / mi;
        long second = (durationMillSecond - hour * hh - minute * mi) / ss;

        return hour > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second) :
                String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    public class RecordFileViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private TextView mTvFileId, mTvDuration;
        private ImageView mIvThumbnail, mIvIsExistsRecordIcon, mIvCoverImg, mIvBottomConverting;

        public RecordFileViewHolder(View itemView) {
            super(itemView);

            mIvThumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbnail);
            mIvCoverImg = (ImageView) itemView.findViewById(R.id.tv_covering);
            mTvFileId = (TextView) itemView.findViewById(R.id.tv_order);
            mIvIsExistsRecordIcon = (ImageView) itemView.findViewById(R.id.iv_recorder_exist_icon);
            mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            mIvBottomConverting = (ImageView) itemView.findViewById(R.id.iv_bottom_covert);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getLayoutPosition is the row's place as currently drawn, which can differ from
                // the adapter position while a data change is still pending layout.
                mOnItemClickListener.onItemClickListener(getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }


    /**
     * Marks the item at the given position as selected and refreshes the list.
     *
     * @param position currentPosition
     * @return current {@link LocalRecordModel}
     */
    public LocalRecordModel setOnRecordSourceFileSelected(int position) {
        // Rebinding every row lets the old current row lose its highlight and the new one gain it.
        // The return value comes from List.get, so a position outside the list throws.
        mCurrentSelectedPosition = position;
        notifyDataSetChanged();
        return mList != null ? mList.get(position) : null;
    }
}
