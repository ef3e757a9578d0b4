/*
 * Binds message models into rows. setMessageCollection replaces the whole list,
 * setMessageReadChanged clears the unread mark of matching rows, and a row click hands that row's
 * model to the listener. Each bind puts the current model in the row's tag, and the click handler,
 * set once per holder, reads it back.
 */
package com.landatix.musicalstories.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.databinding.ItemRecyclerMessageBinding;
import com.landatix.musicalstories.model.MessageModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 消息列表 Adapter: one row a message (picture, title, text, date) with a mark while it is unread.
 * Each row's tag carries its model for the click listener.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Created in the constructor and afterwards only cleared and refilled, never replaced. The
     * adapter keeps its own list of the items passed in.
     */
    private List<MessageModel> mList;

    private OnItemClickListener listener;

    @Inject
    public MessageListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(ItemRecyclerMessageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageModel item = mList.get(position);
        // The tag, not a captured position, ties the recycled row to the item it now shows.
        holder.itemView.setTag(item);
        holder.binding.textNickname.setText(item.getTitle());
        // Uses the subtitle when present and the full content otherwise. Only null falls back; an
        // empty subtitle shows empty.
        holder.binding.textContent.setText(item.getSubTitle() != null ? item.getSubTitle() : item.getContent());
        // Shows the date only, as yyyy-MM-dd in the device locale, taken from the model's date.
        holder.binding.textDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(item.getDate()));
        holder.binding.imgMessageUnreadTip.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
        // The launcher icon shows while the picture loads.
        Glide.with(mContext).load(item.getImg()).placeholder(R.mipmap.ic_launcher).into(holder.binding.imgAvatar);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setMessageCollection(Collection<MessageModel> messageModelCollection) {
        // A null collection empties the list, and the whole list is redrawn either way.
        mList.clear();
        if (messageModelCollection != null) {
            mList.addAll(messageModelCollection);
        }
        notifyDataSetChanged();
    }

    /**
     * The message read on the server is marked read in the list too.
     */
    public void setMessageReadChanged(MessageModel messageModel) {
        if (messageModel == null) {
            return;
        }
        // Every row with the same id is marked and redrawn, not just the first one.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == messageModel.getId()) {
                mList.get(i).setRead(true);
                notifyItemChanged(i);
            }
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MessageModel model);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerMessageBinding binding;

        MessageViewHolder(ItemRecyclerMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // Clicks made while no listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick((MessageModel) itemView.getTag());
                }
            });
        }
    }
}
