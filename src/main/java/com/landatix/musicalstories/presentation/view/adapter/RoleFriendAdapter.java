/*
 * RecyclerView adapter listing friends with avatar, nickname and a join-count label, with one row
 * selected at a time. Selection is an index into the internal list. setData resets it to the first
 * row, and a row click moves it and redraws every row. getSelectedLocalFriendModel returns the
 * item at that index.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.data.model.LocalFriendModel;
import com.landatix.musicalstories.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RoleFriendAdapter extends RecyclerView.Adapter<RoleFriendAdapter.RoleFriendViewHolder> {

    private Context mContext;
    private List<LocalFriendModel> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Index into mList; it is 0 after setData, even when the list is empty.
     */
    private int mCurrentSelectPosition;

    @Inject
    public RoleFriendAdapter(Context context) {
        mContext = context;
        // The adapter owns this list; setData copies references into it, so later changes to the
        // caller's collection do not show.
        mList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData(Collection<LocalFriendModel> models){
        mCurrentSelectPosition = 0;
        // Clear, then add: null input leaves an empty list.
        mList.clear();
        if (models != null){
            mList.addAll(models);
        }
        notifyDataSetChanged();
    }

    public LocalFriendModel getSelectedLocalFriendModel(){
        // Callers need at least one item, since with an empty list get(0) throws
        // IndexOutOfBoundsException.
        if (mList != null){
            return mList.get(mCurrentSelectPosition);
        }
        return null;
    }

    @Override
    public RoleFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_role_record_friend, parent, false);
        return new RoleFriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoleFriendViewHolder holder, final int position) {
        final LocalFriendModel model = mList.get(position);
        // circleCrop rounds the avatar; the default avatar shows while loading, on error, and for
        // a null source.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_mine_default_useravatar)
                .error(R.drawable.ic_mine_default_useravatar)
                .fallback(R.drawable.ic_mine_default_useravatar)
                .circleCrop();
        Glide.with(mContext)
                .load(model.getAvatar())
                .apply(options)
                .into(holder.mIvAvatar);
        // Both the icon and the row are marked selected, so layout selectors can style either one.
        holder.mIvSelectIcon.setSelected(mCurrentSelectPosition == position);
        holder.itemView.setSelected(mCurrentSelectPosition == position);
        holder.mTvNickname.setText(model.getNickname());
        // Formatted with the default locale; a join count of 3 gives "合作3次".
        holder.mTotalCount.setText(String.format(Locale.getDefault(), "合作%d次", model.getJoinCount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The position is captured at bind time; notifyDataSetChanged rebinds every row,
                 // so the captured positions follow any data change.
                 mCurrentSelectPosition = position;
                 notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList is set in the constructor and never reassigned, so this is its size.
        return mList == null ? 0 : mList.size();
    }

    public class RoleFriendViewHolder extends RecyclerView.ViewHolder{

        private AppCompatImageView mIvAvatar;
        private AppCompatImageView mIvSelectIcon;
        private AppCompatTextView mTvNickname;
        private AppCompatTextView mTotalCount;

        /**
         * Looks up the four views once per holder, so binding needs no findViewById.
         */
        public RoleFriendViewHolder(View itemView) {
            super(itemView);
            mIvAvatar = itemView.findViewById(R.id.img_avatar);
            mIvSelectIcon = itemView.findViewById(R.id.img_selected_icon);
            mTvNickname = itemView.findViewById(R.id.text_nickname);
            mTotalCount = itemView.findViewById(R.id.text_join_count);
        }
    }
}
