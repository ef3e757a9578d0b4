/*
 * Shows search history entries as RecyclerView rows, each with its key text and a delete button.
 * The adapter owns the backing list, and its public methods replace, clear or shrink it, each
 * notifying RecyclerView. Row taps and delete taps go to a single OnItemListener with the model
 * stored as the row view's tag in onBindViewHolder.
 */
package com.landatix.musicalstories.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.SearchHistoryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Created empty in the constructor and afterwards only changed in place, never reassigned.
     */
    private List<SearchHistoryModel> mList;

    private OnItemListener listener;


    @Inject
    public SearchHistoryAdapter(Context context) {
        super();
        this.mContext = context;
        // The inflater comes from the injected Context, so rows are inflated with that context
        // rather than the parent's.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_history, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        SearchHistoryModel item = mList.get(position);
        // The model is stored as the tag because the click listeners are attached once per holder.
        // Reading the tag at click time gives whatever item the holder is bound to now.
        holder.itemView.setTag(item);
        holder.mTvKey.setText(item.getKey());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the whole contents rather than appending, then redraws every row.
     */
    public void setHistoryCollection(Collection<SearchHistoryModel> searchHistoryCollection) {
        mList.clear();
        if (searchHistoryCollection != null) {
            mList.addAll(searchHistoryCollection);
            this.notifyDataSetChanged();
        }
    }

    public void removeAllSearchHistoryModel() {

        mList.clear();
        this.notifyDataSetChanged();

    }

    public void removeSearchHistoryModel(SearchHistoryModel searchHistoryModel) {
        // indexOf matches by equals, and a model not in the list (index -1) is ignored.
        int index = mList.indexOf(searchHistoryModel);
        if (index != -1) {
            mList.remove(index);
            this.notifyItemRemoved(index);
            // Rebinds the rows after the removed one. Removing index 1 of 4 leaves 3 rows and
            // refreshes positions 1 and 2 (a count of 3 - 1 = 2).
            this.notifyItemRangeChanged(index, mList.size() - index);
        }
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives row taps and delete taps, each with the model bound to that row.
     */
    public interface OnItemListener {
        void onItemClick(SearchHistoryModel item);

        void onDelete(SearchHistoryModel item);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTvKey;
        private AppCompatImageButton mDeleteBtn;


        public SearchViewHolder(View itemView) {
            super(itemView);
            mTvKey = itemView.findViewById(R.id.text_history);
            mDeleteBtn = itemView.findViewById(R.id.imgBtn_delete);
            // The listener field is read at click time, so a listener set after holders exist
            // still applies; while it is null, taps do nothing.
            mDeleteBtn.setOnClickListener(v -> {
                if (SearchHistoryAdapter.this.listener != null) {
                    SearchHistoryAdapter.this.listener.onDelete((SearchHistoryModel) itemView.getTag());
                }
            });
            itemView.setOnClickListener(v -> {
                if (SearchHistoryAdapter.this.listener != null) {
                    SearchHistoryAdapter.this.listener.onItemClick((SearchHistoryModel) itemView.getTag());
                }
            });
        }
    }
}
