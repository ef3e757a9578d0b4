/*
 * Shows one selectable tile per record in a vlayout DelegateAdapter, labelled with the record's
 * index, and keeps the records the user picked in a separate list. A tap toggles that record's
 * membership, restyles only that tile and passes both lists to an optional listener. allSelected
 * and clearSelected reset the selection in bulk and redraw every tile. Membership checks use
 * List.contains, so they rely on RecordModel's equals.
 */
package com.landatix.musicalstories.ui.story.storyspeak.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RecordModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StorySpeakShareAdapter extends DelegateAdapter.Adapter<StorySpeakShareAdapter.PictureShareViewHolder> {
    private List<RecordModel> mList;
    /**
     * Kept in tap order; getSelectedList hands out this live list, so a caller's changes show
     * after the next rebind.
     */
    private List<RecordModel> mSelectList;
    private LayoutHelper mLayoutHelper;
    private Context mContext;

    public StorySpeakShareAdapter(Context context, List<RecordModel> data, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mList = data;
        this.mLayoutHelper = layoutHelper;
        this.mSelectList = new ArrayList<>();
    }


    public List<RecordModel> getSelectedList() {
        return mSelectList;
    }

    /**
     * Bulk changes redraw every tile but do not call the listener; only taps do.
     */
    public void allSelected() {
        mSelectList.clear();
        mSelectList.addAll(mList);
        notifyDataSetChanged();
    }

    public void clearSelected() {
        mSelectList.clear();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @NonNull
    @Override
    public PictureShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_picture_share_catalog, parent, false);
        return new PictureShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureShareViewHolder holder, int position) {
        RecordModel recordModel = mList.get(position);
        // The click listener is set once per holder, so the tag is how it finds whichever record
        // the holder is showing after recycling.
        holder.itemView.setTag(recordModel);

        // Pads to two digits: index 3 shows "03", and 12 shows "12".
        holder.mTvPageIndex.setText(String.format(Locale.getDefault(), "%02d", recordModel.getIndex()));

        setItemSelect(holder, recordModel);
    }

    @Override
    public int getItemCount() {
        // Null data shows an empty list.
        return mList == null ? 0 : mList.size();
    }

    private void setItemSelect(@NonNull PictureShareViewHolder holder, RecordModel item) {
        // All four views get the same selected state, so the layout's state-based drawables change
        // together.
        holder.itemView.setSelected(mSelectList.contains(item));
        holder.mIvShareIcon.setSelected(mSelectList.contains(item));
        holder.mTvPageIndex.setSelected(mSelectList.contains(item));
        holder.mIvExistIcon.setSelected(mSelectList.contains(item));
    }

    public class PictureShareViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView mIvShareIcon;
        private AppCompatTextView mTvPageIndex;
        private AppCompatImageView mIvExistIcon;

        public PictureShareViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvShareIcon = itemView.findViewById(R.id.iv_icon);
            mTvPageIndex = itemView.findViewById(R.id.tv_page_index);
            mIvExistIcon = itemView.findViewById(R.id.iv_exist_record_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecordModel item = (RecordModel) itemView.getTag();
                    // remove(Object) drops the first element equal to the item, so a tap on a
                    // selected tile always deselects it.
                    if (mSelectList.contains(item)) {
                        mSelectList.remove(item);
                    } else {
                        mSelectList.add(item);
                    }
                    // Only this holder is restyled instead of notifying the adapter, which avoids
                    // rebinding other tiles.
                    setItemSelect(PictureShareViewHolder.this, item);

                    if (mListener != null) {
                        // The listener gets the adapter's live lists, not copies, so it sees later
                        // taps through them.
                        mListener.onActionSelected(mList, mSelectList);
                    }
                }
            });
        }
    }

    public interface OnActionListener {
        void onActionSelected(List<RecordModel> items, List<RecordModel> selectItems);
    }

    private OnActionListener mListener;

    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }
}
