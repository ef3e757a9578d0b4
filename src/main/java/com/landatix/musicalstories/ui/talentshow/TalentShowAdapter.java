/*
 * RecyclerView adapter that lists TalentShowModel items with a thumbnail, title, description and
 * two tag labels chosen by item type, and reports taps to an optional listener. onBindViewHolder
 * stores each item as the row view's tag, and the click handler set once in the view holder reads
 * that tag back. This way a recycled row always reports the item it currently shows.
 */
package com.landatix.musicalstories.ui.talentshow;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.TalentShowType;
import com.landatix.musicalstories.model.TalentShowModel;

import java.util.List;

public class TalentShowAdapter extends RecyclerView.Adapter<TalentShowAdapter.TalentShowViewHolder> {

    private OnTalentShowItemClickListener mListener;
    private Context mContext;

    private List<TalentShowModel> mList;

    /**
     * Keeps the given list by reference; later changes to it show up only after the adapter is
     * notified.
     */
    public TalentShowAdapter(Context mContext, List<TalentShowModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public TalentShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_talent_show, parent, false);
        return new TalentShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TalentShowViewHolder viewHolder, int position) {
        TalentShowModel item = mList.get(position);
        // The click listener reads this tag, so it must be set for every bind.
        viewHolder.itemView.setTag(item);
        // The thumbnail string must parse as an int or Integer.valueOf throws; Glide treats an
        // Integer model as a resource id.
        Glide.with(mContext).load(Integer.valueOf(item.getThumbnail())).into(viewHolder.mIvThumbnail);
        viewHolder.mTvTitle.setText(item.getTitle());
        viewHolder.mTvDescribe.setText(item.getDescribe());

        // Each branch sets visibility, background, color and text on both tags, because recycled
        // holders keep whatever the last bound item set.
        if (item.getType() == TalentShowType.TALENT_SHOW_MV_RECORD) {
            viewHolder.mIvResourceMark.setVisibility(View.VISIBLE);
            viewHolder.mIvResourceFunctionMark.setVisibility(View.VISIBLE);
            viewHolder.mIvResourceMark.setBackgroundResource(R.drawable.tag_mv_bg);
            viewHolder.mIvResourceFunctionMark.setBackgroundResource(R.drawable.tag_mv_bg);
            viewHolder.mIvResourceMark.setTextColor(Color.parseColor("#ff1f49"));
            viewHolder.mIvResourceFunctionMark.setTextColor(Color.parseColor("#ff1f49"));
            viewHolder.mIvResourceMark.setText(mContext.getResources().getString(R.string.resource_type_mv));
            viewHolder.mIvResourceFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_record));
        } else if (item.getType() == TalentShowType.TALENT_SHOW_STORY_RECORD) {
            viewHolder.mIvResourceMark.setVisibility(View.VISIBLE);
            viewHolder.mIvResourceFunctionMark.setVisibility(View.VISIBLE);
            viewHolder.mIvResourceMark.setBackgroundResource(R.drawable.tag_story_bg);
            viewHolder.mIvResourceFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
            viewHolder.mIvResourceMark.setTextColor(Color.parseColor("#10afff"));
            viewHolder.mIvResourceFunctionMark.setTextColor(Color.parseColor("#10afff"));
            viewHolder.mIvResourceMark.setText(mContext.getResources().getString(R.string.resource_type_story));
            viewHolder.mIvResourceFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_record));
        } else if (item.getType() == TalentShowType.TALENT_SHOW_PICTURE_RECORD) {
            viewHolder.mIvResourceMark.setVisibility(View.VISIBLE);
            viewHolder.mIvResourceFunctionMark.setVisibility(View.VISIBLE);
            viewHolder.mIvResourceMark.setBackgroundResource(R.drawable.tag_story_bg);
            viewHolder.mIvResourceFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
            viewHolder.mIvResourceMark.setTextColor(Color.parseColor("#10afff"));
            viewHolder.mIvResourceFunctionMark.setTextColor(Color.parseColor("#10afff"));
            viewHolder.mIvResourceMark.setText(mContext.getResources().getString(R.string.resource_type_story));
            viewHolder.mIvResourceFunctionMark.setText(mContext.getResources().getString(R.string.resource_function_speak));
        } else {
            // INVISIBLE keeps the tags' space, so rows without tags keep the same layout.
            viewHolder.mIvResourceMark.setVisibility(View.INVISIBLE);
            viewHolder.mIvResourceFunctionMark.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inner (non-static) class so the click handler can read the adapter's current mListener.
     */
    public class TalentShowViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mIvThumbnail;
        private AppCompatTextView mTvTitle;
        private AppCompatTextView mTvDescribe;
        private AppCompatTextView mIvResourceMark;
        private AppCompatTextView mIvResourceFunctionMark;

        public TalentShowViewHolder(View itemView) {
            super(itemView);

            mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDescribe = itemView.findViewById(R.id.tv_describe);
            mIvResourceMark = itemView.findViewById(R.id.iv_resource_mark);
            mIvResourceFunctionMark = itemView.findViewById(R.id.iv_resource_function);

            // The listener is looked up at tap time, so it can be set or replaced after rows are
            // created.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTalentShowItemClick((TalentShowModel) itemView.getTag());
                }
            });

        }
    }

    /**
     * Passing null turns off click reporting.
     */
    public void setOnTalentShowItemClickListener(OnTalentShowItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnTalentShowItemClickListener {
        void onTalentShowItemClick(TalentShowModel talentShowModel);
    }
}
