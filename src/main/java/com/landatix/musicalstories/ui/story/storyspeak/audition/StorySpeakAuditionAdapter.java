/*
 * Adapter for a vlayout DelegateAdapter that lists one row per recorded page, each showing its
 * page number with the "页" suffix. mCurrentSelectPosition is the single source of selection. Each
 * bind copies it into the selected state of the row and its three child views. A tap stores the
 * new position, redraws every row and reports the row's RecordModel and position to the optional
 * listener. The list passed to the constructor is kept by reference, and getAllRecordModelList
 * returns that same list.
 */
package com.landatix.musicalstories.ui.story.storyspeak.audition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RecordModel;

import java.util.List;
import java.util.Locale;

/**
 * 示例试听适配器
 */
public class StorySpeakAuditionAdapter extends DelegateAdapter.Adapter<StorySpeakAuditionAdapter.PictureAllTryViewHolder> {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private List<RecordModel> mList;
    private LayoutInflater mInflater;
    private OnPageSelectedListener mListener;

    public int getCurrentSelectPosition() {
        return mCurrentSelectPosition;
    }

    /**
     * Does not refresh the rows itself, so a caller must notify the adapter for the highlight to
     * move.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        mCurrentSelectPosition = currentSelectPosition;
    }

    /**
     * Starts at 0, so the first row shows as selected until another position is set or tapped.
     */
    private int mCurrentSelectPosition;

    public List<RecordModel> getAllRecordModelList(){
        return mList;
    }

    public StorySpeakAuditionAdapter(Context context, List<RecordModel> recordModelList, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mInflater = LayoutInflater.from(context);
        this.mList = recordModelList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public PictureAllTryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recycler_picture_try_catalog, parent, false);
        return new PictureAllTryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PictureAllTryViewHolder holder, int position) {
        // The model is stored as the row's tag so the click listener can read it without indexing
        // the list again.
        RecordModel recordModel = mList.get(position);
        holder.itemView.setTag(recordModel);
        // %02d pads to two digits: index 3 shows "03页", index 12 shows "12页".
        holder.mTvPageIndex.setText(String.format(Locale.getDefault(), "%02d页", recordModel.getIndex()));
        // The same flag goes to the row and each child so their selector states stay in step.
        holder.itemView.setSelected(mCurrentSelectPosition == position);
        holder.mIvIcon.setSelected(mCurrentSelectPosition == position);
        holder.mTvPageIndex.setSelected(mCurrentSelectPosition == position);
        holder.mIvExistRecordIcon.setSelected(mCurrentSelectPosition == position);
    }

    /**
     * A null list yields zero rows instead of failing.
     */
    @Override
    public int getItemCount() {
        ///必须实现此方法
        return mList == null ? 0 : mList.size();
    }

    /**
     * Declared as an inner class so its click listener can write mCurrentSelectPosition and call
     * notifyDataSetChanged on the enclosing adapter.
     */
    public class PictureAllTryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView mIvIcon;
        private AppCompatTextView mTvPageIndex;
        private AppCompatImageView mIvExistRecordIcon;

        public PictureAllTryViewHolder(final View itemView) {
            super(itemView);
            mIvIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_icon);
            mTvPageIndex = (AppCompatTextView) itemView.findViewById(R.id.tv_page_index);
            mIvExistRecordIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_exist_record_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's position at click time, which may differ
                    // from the position it was bound at.
                    mCurrentSelectPosition = getAdapterPosition();
                    // A full refresh is needed so the previously selected row also rebinds and
                    // loses its highlight.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        RecordModel recordModel = (RecordModel) itemView.getTag();
                        mListener.onPageSelected(recordModel, mCurrentSelectPosition);
                    }
                }
            });
        }
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        mListener = listener;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(RecordModel model, int index);
    }
}
