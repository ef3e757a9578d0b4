/*
 * Shows the parts of a story recording, each with a thumbnail from the part's mp4 path, its order,
 * its duration and an icon when a recording exists for it. The current part is tracked in
 * mCurrentPosition. A row click sets it, tells OnClickStoryPartListener, then redraws every row to
 * move the highlight. clearAfterToAddData replaces the parts, and refreshIsExitsRecord updates one
 * part's recording flag, found by order.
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
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.ui.record.story.StoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<StoryModel> mList;
    /**
     * Starts at 0, so the first part is highlighted before any click; replacing the list does not
     * reset it.
     */
    private int mCurrentPosition;
    private OnClickStoryPartListener mListener;

    public StoryListAdapter() {
        mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_story_record_list, parent, false);
        return new StroryRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StroryRecordViewHolder viewHolder = (StroryRecordViewHolder) holder;
        StoryModel model = mList.get(position);
        viewHolder.itemView.setTag(model);

        Glide.with(BaseApplication.getContext()).load(model.getMp4()).centerCrop().into(viewHolder.mIvImg);
        viewHolder.mTvOrder.setText(String.format(Locale.getDefault(), "(%d)", model.getOrder()));
        viewHolder.mTvDuration.setText(model.getDuration());
        viewHolder.mIvCovering.setSelected(mCurrentPosition == position);
        // The two overlays take opposite selected states, so on every row exactly one of them is
        // selected.
        viewHolder.mIvBottomCovering.setSelected(mCurrentPosition != position);

        if (model.isExistsRecord()) {
            viewHolder.mRecoedIsExistIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mRecoedIsExistIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void clearAfterToAddData(List<StoryModel> list) {
        // A null list is ignored and the current parts stay, while an empty list clears them.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * refresh isExitsRecord param
     */
    public void refreshIsExitsRecord(StoryModel storyModel) {
        // Parts are matched by order, not identity, so the passed model can be a separate object.
        // Only the first match is updated, and rows are redrawn only when a match is found.
        // storyModel must not be null.
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getOrder() == storyModel.getOrder()) {
                    mList.get(i).setExistsRecord(storyModel.isExistsRecord());
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    public class StroryRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mIvImg, mIvCovering, mIvBottomCovering, mRecoedIsExistIcon;
        private TextView mTvOrder, mTvDuration;

        public StroryRecordViewHolder(View itemView) {
            super(itemView);
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_default);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mIvCovering = (ImageView) itemView.findViewById(R.id.tv_covering);
            mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            mRecoedIsExistIcon = (ImageView) itemView.findViewById(R.id.iv_recorder_exist_icon);
            mIvBottomCovering = (ImageView) itemView.findViewById(R.id.iv_bottom_covert);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is stored before the listener runs and the refresh comes after it, so
            // the highlight moves even when no listener is set.
            mCurrentPosition = getLayoutPosition();
            StoryModel model = (StoryModel) itemView.getTag();
            if (mListener != null) {
                mListener.onClickStoryPart(model, getLayoutPosition());
            }
            notifyDataSetChanged();
        }
    }

    public void setOnClickRecordPartListener(OnClickStoryPartListener onClickStoryPartListener) {
        mListener = onClickStoryPartListener;
    }

    public interface OnClickStoryPartListener {
        void onClickStoryPart(StoryModel model, int position);
    }
}
