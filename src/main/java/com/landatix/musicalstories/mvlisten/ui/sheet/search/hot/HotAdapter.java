/*
 * Shows hot-search entries as tappable labels, binding each entry's key to a text view and
 * reporting that key to the item listener on tap. setHotCollection replaces the whole list and
 * redraws it. Only the key string leaves the adapter, so its listener has the same String type as
 * the history list's.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.listener.OnRecyclerItemClickListener;
import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.musicalstories.mvlisten.R;
import com.google.common.collect.Lists;

import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.HotViewHolder> {

    /**
     * Own copy of the entries; a null collection in setHotCollection leaves it empty.
     */
    private List<HotSearchEntity> mList;
    private OnRecyclerItemClickListener<String> mItemClickListener;

    private Context mContext;
    private LayoutInflater mInflater;

    public HotAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = Lists.newArrayList();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener<String> listener) {
        mItemClickListener = listener;
    }

    public void setHotCollection(List<HotSearchEntity> collection) {
        mList.clear();
        if (collection != null) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    @Override
    public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.listen_item_recycler_search_hot, parent, false);
        return new HotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotViewHolder holder, int position) {
        HotSearchEntity ranking = mList.get(position);
        holder.mTextHot.setText(ranking.getKey());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class HotViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextHot;

        public HotViewHolder(View itemView) {
            super(itemView);
            mTextHot = itemView.findViewById(R.id.tv_hot);
            // The click is set on the label view rather than the whole row, so only the label
            // responds.
            mTextHot.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // Takes the index as currently laid out and reads the entry at that index in
                    // mList.
                    int position = getLayoutPosition();
                    HotSearchEntity item = mList.get(position);
                    mItemClickListener.onRecyclerItemClick(this, position, item.getKey());
                }
            });
        }

    }

}
