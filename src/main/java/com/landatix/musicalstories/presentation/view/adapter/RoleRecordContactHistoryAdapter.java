/*
 * RecyclerView adapter listing contact-history phone numbers, with a delete button on each row.
 * Clicks on the delete button or the row go to one OnActionListener, together with the item and
 * its bound position. A delete click removes nothing by itself: the listener must call removeItem.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.data.db.bean.FriendHistory;
import com.landatix.musicalstories.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RoleRecordContactHistoryAdapter
        extends RecyclerView.Adapter<RoleRecordContactHistoryAdapter.RoleRecordContactHistoryViewHolder> {

    /**
     * 接口回调
     */
    public interface OnActionListener {

        /**
         * position is the adapter position at bind time.
         */
        void onDeleteClick(FriendHistory friendHistory,int position);

        void onItemClick(FriendHistory friendHistory,int position);
    }

    private List<FriendHistory> mList;
    private LayoutInflater mLayoutInflater;
    private OnActionListener mListener;

    @Inject
    public RoleRecordContactHistoryAdapter( Context context) {
        // The Context is used only to get the inflater and is not stored.
        this.mList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Empties the list, with the same effect as setData(null).
     */
    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    public void setData(Collection<FriendHistory> contactHistories) {
        mList.clear();
        if (contactHistories != null) {
            mList.addAll(contactHistories);
        }

        notifyDataSetChanged();
    }

    /**
     * Removes by index, so an out-of-range index throws from List.remove; rebinding every row
     * updates the captured positions, e.g. removing index 1 of 3 moves the old third row to
     * position 1.
     */
    public void removeItem(int position){
        mList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RoleRecordContactHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_role_record_friend_history, parent, false);
        return new RoleRecordContactHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoleRecordContactHistoryViewHolder holder, final int position) {
        final FriendHistory model = mList.get(position);
        // The tag holds the model, so code holding only the row view can get its item.
        holder.itemView.setTag(model);
        holder.mTvPhone.setText(model.getPhone());

        holder.mIvDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored.
                if (mListener != null){
                    mListener.onDeleteClick(model, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(model, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces any earlier listener; null turns click callbacks off.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }

    public class RoleRecordContactHistoryViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTvPhone;
        private AppCompatImageView mIvDeleteBtn;

        public RoleRecordContactHistoryViewHolder(View itemView) {
            super(itemView);
            mTvPhone = itemView.findViewById(R.id.text_phone);
            mIvDeleteBtn = itemView.findViewById(R.id.img_btn_delete);
        }
    }
}
