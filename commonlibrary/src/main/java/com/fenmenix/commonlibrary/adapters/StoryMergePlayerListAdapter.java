/*
 * Lists the parts held in the shared static StoryMergeConstant.selectedData map, one row per key,
 * taking each row's preview image, order and duration from
 * StoryMergeConstant.mPictureBookModelHashMap under the same key. Both static maps are read on
 * every bind, so they must be filled, with a model for every selected key, before the list is
 * shown or refreshed. One row at a time is current. Tapping a row or calling setCurrentPosition
 * moves the highlight and redraws every row, and a tap also hands the part's mp4 and its chosen
 * recording URL to the registered listener.
 */
package com.fenmenix.commonlibrary.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.ui.record.StoryMergeConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

public class StoryMergePlayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    OnClickItemMergePlayer mListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until a tap or
     * setCurrentPosition changes it.
     */
    private int mCurrentPosition;

    public StoryMergePlayerListAdapter() {
        mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(BaseApplication.getContext().LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.item_merge_player_list, parent, false);
        return new MergePlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TreeMap<Long, HashMap<Integer, Record>> selectedData = StoryMergeConstant.selectedData;
        Set<Long> keySet = selectedData.keySet();
        // TreeMap keys come out in ascending order, so position n maps to the n-th smallest part
        // key; with keys {3, 7, 9}, position 1 binds key 7. The key list is rebuilt on every bind.
        List<Long> listKey = new ArrayList<>(keySet);
        Long key = listKey.get(position);

        final MergePlayerViewHolder viewHolder = (MergePlayerViewHolder) holder;
        Glide.with(BaseApplication.getContext()).load(StoryMergeConstant.mPictureBookModelHashMap.get(key).getMp4()).into(viewHolder.mIvCourseImg);
        viewHolder.mTvOrder.setText(String.format(Locale.getDefault(), "(%d)", StoryMergeConstant.mPictureBookModelHashMap.get(key).getOrder()));
        viewHolder.mTvDuration.setText(StoryMergeConstant.mPictureBookModelHashMap.get(key).getDuration());

        // The covering view's selected state marks the current row only.
        viewHolder.mIvCovering.setSelected(mCurrentPosition == position);

        final HashMap<Integer, Record> integerRecordHashMap = selectedData.get(key);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout position is read at click time, so the highlight follows the row even if
                // positions shifted since binding; the listener below still receives the position
                // captured at bind time.
                mCurrentPosition = viewHolder.getLayoutPosition();
                // Rebinding every row clears the old highlight and draws the new one.
                notifyDataSetChanged();
                if (mListener != null) {

                    // Role indexes are tried in the order 0, 1, 2, and the first one present picks
                    // url1, url2 or url3 respectively; a map with none of them sends nothing to
                    // the listener.
                    if (integerRecordHashMap.containsKey(0)) {
                        mListener.onClickItem(StoryMergeConstant.mPictureBookModelHashMap.get(key).getMp4(), integerRecordHashMap.get(0).getUrl1(), position);
                    } else if (integerRecordHashMap.containsKey(1)) {
                        mListener.onClickItem(StoryMergeConstant.mPictureBookModelHashMap.get(key).getMp4(), integerRecordHashMap.get(1).getUrl2(), position);
                    } else if (integerRecordHashMap.containsKey(2)) {
                        mListener.onClickItem(StoryMergeConstant.mPictureBookModelHashMap.get(key).getMp4(), integerRecordHashMap.get(2).getUrl3(), position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null map yields an empty list.
        return StoryMergeConstant.selectedData == null ? 0 : StoryMergeConstant.selectedData.size();
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    public void setOnClickItemMergePlayer(OnClickItemMergePlayer listener) {
        this.mListener = listener;
    }

    public interface OnClickItemMergePlayer {
        void onClickItem(String mp4Url, String recordUrl, int position);
    }

    public class MergePlayerViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvCourseImg;
        private ImageView mIvCovering;
        private TextView mTvOrder;
        private TextView mTvDuration;

        public MergePlayerViewHolder(View itemView) {
            super(itemView);
            mIvCourseImg = itemView.findViewById(R.id.iv_course_img);
            mIvCovering = itemView.findViewById(R.id.iv_covering);
            mTvOrder = itemView.findViewById(R.id.tv_order);
            mTvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
