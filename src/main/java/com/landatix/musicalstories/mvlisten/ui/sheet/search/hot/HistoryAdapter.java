/*
 * Shows search-history strings in a RecyclerView and turns taps into callbacks: a row tap reports
 * its text to the item listener and a tap on the row's delete button reports it to the delete
 * listener. It keeps its own list, filled by setHistoryCollection and shrunk by removeHistory or
 * clearHistory. It never touches stored records, so callers delete from storage and then update
 * the adapter.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.listener.OnRecyclerItemClickListener;
import com.landatix.musicalstories.mvlisten.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * setHistoryCollection copies entries in, so later changes to the caller's list don't reach
     * the adapter.
     */
    private List<String> mList;
    private OnRecyclerItemClickListener<String> mItemClickListener;
    private OnDeleteClickListener mDeleteClickListener;

    private Context mContext;
    private LayoutInflater mInflater;

    public HistoryAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mDeleteClickListener = listener;
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener<String> listener) {
        mItemClickListener = listener;
    }

    /**
     * A null collection just empties the list.
     */
    public void setHistoryCollection(List<String> collection) {
        mList.clear();
        if (collection != null) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void removeHistory(String record) {
        // indexOf and remove(Object) both act on the first equal string, so with duplicates the
        // notified index matches the entry removed; an absent record changes nothing.
        int index = mList.indexOf(record);
        if (index != -1) {
            mList.remove(record);
            notifyItemRemoved(index);
            // Later rows shift up by one and are rebound; removing index 1 of 4 leaves 3 items and
            // rebinds the range starting at 1 with count 2.
            notifyItemRangeChanged(index, mList.size() - index);
        }
    }

    public void clearHistory() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.listen_item_recycler_search_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        String record = mList.get(position);
        holder.mTextName.setText(record);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(String record);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextName;
        private ImageButton mImgBtnDelete;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.tv_history);
            mImgBtnDelete = itemView.findViewById(R.id.imgBtn_delete);
            // Listeners are read at tap time, so they may be set after rows exist.
            mImgBtnDelete.setOnClickListener(v -> {
                if (mDeleteClickListener != null) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes while the adapter is mid-update or the holder is detached;
                    // the tap is dropped then.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String item = mList.get(position);
                    mDeleteClickListener.onDeleteClick(item);
                }
            });
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String item = mList.get(position);
                    // Holder and position go along with the text; the hot/history fragment uses
                    // only the text.
                    mItemClickListener.onRecyclerItemClick(this, position, item);
                }
            });
        }

    }

}
