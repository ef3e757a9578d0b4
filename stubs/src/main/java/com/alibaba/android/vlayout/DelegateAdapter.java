// Stand-in for Alibaba vlayout's DelegateAdapter (com.alibaba.android.vlayout), served only as a build against
// the old support RecyclerView: one androidx RecyclerView adapter that shows its sub-adapters one after the
// other, each laid out by the LayoutHelper it creates, in a VirtualLayoutManager.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A sub-adapter of a DelegateAdapter: a plain RecyclerView adapter that also says how its rows are laid out.
     */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager mLayoutManager;
    private final boolean mHasConsistItemType;
    private final List<Entry> mEntries = new ArrayList<>();
    /** Item types this adapter hands out, mapped to the sub-adapter and the sub-adapter's own type. */
    private final Map<Integer, Entry> mTypeOwners = new HashMap<>();
    private final Map<Integer, Integer> mLocalTypes = new HashMap<>();
    private int mTotal;

    private final class Entry extends RecyclerView.AdapterDataObserver {
        final Adapter adapter;
        final int index;
        LayoutHelper helper;
        int start;

        Entry(Adapter adapter, int index) {
            this.adapter = adapter;
            this.index = index;
        }

        @Override
        public void onChanged() {
            refresh();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(start + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            notifyItemRangeChanged(start + positionStart, itemCount, payload);
        }

        /**
         * Inserts, removals and moves rebuild every range and report a full data-set change, where
         * vlayout's DelegateAdapter reports the shifted range as an insert, removal or move.
         */
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    /** hasConsistItemType: the sub-adapters' item types mean the same views in every sub-adapter. */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        mHasConsistItemType = hasConsistItemType;
    }

    public void setAdapters(@Nullable List<Adapter> adapters) {
        for (Entry entry : mEntries) {
            entry.adapter.unregisterAdapterDataObserver(entry);
        }
        mEntries.clear();
        mTypeOwners.clear();
        mLocalTypes.clear();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                Entry entry = new Entry(adapter, mEntries.size());
                entry.helper = adapter.onCreateLayoutHelper();
                adapter.registerAdapterDataObserver(entry);
                mEntries.add(entry);
            }
        }
        refresh();
        notifyDataSetChanged();
    }

    public void addAdapters(@Nullable List<Adapter> adapters) {
        List<Adapter> all = currentAdapters();
        if (adapters != null) {
            all.addAll(adapters);
        }
        setAdapters(all);
    }

    public void addAdapter(@Nullable Adapter adapter) {
        addAdapters(adapter == null ? null : Collections.singletonList(adapter));
    }

    public void clear() {
        setAdapters(null);
    }

    public int getAdaptersCount() {
        return mEntries.size();
    }

    @Nullable
    public Adapter findAdapterByIndex(int index) {
        return index >= 0 && index < mEntries.size() ? mEntries.get(index).adapter : null;
    }

    private List<Adapter> currentAdapters() {
        List<Adapter> all = new ArrayList<>();
        for (Entry entry : mEntries) {
            all.add(entry.adapter);
        }
        return all;
    }

    /** Recomputes where each sub-adapter starts and hands the helpers to the layout manager. */
    private void refresh() {
        int start = 0;
        List<LayoutHelper> helpers = new ArrayList<>();
        for (Entry entry : mEntries) {
            entry.start = start;
            int count = entry.adapter.getItemCount();
            entry.helper.setRange(start, count);
            helpers.add(entry.helper);
            start += entry.helper.getItemCount();
        }
        mTotal = start;
        mLayoutManager.setLayoutHelpers(helpers);
    }

    private Entry findEntry(int position) {
        for (Entry entry : mEntries) {
            if (entry.helper.isInRange(position)) {
                return entry;
            }
        }
        throw new IndexOutOfBoundsException("Invalid position " + position + ", size " + mTotal);
    }

    @Override
    public int getItemCount() {
        return mTotal;
    }

    @Override
    public int getItemViewType(int position) {
        Entry entry = findEntry(position);
        int localType = entry.adapter.getItemViewType(position - entry.start);
        int type;
        if (mHasConsistItemType) {
            type = localType;
        } else {
            // One type per sub-adapter and local type: an index in the high bits, the local type in the low ones.
            type = (entry.index << 16) | (localType & 0xFFFF);
        }
        mTypeOwners.put(type, entry);
        mLocalTypes.put(type, localType);
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Entry entry = mTypeOwners.get(viewType);
        return entry.adapter.onCreateViewHolder(parent, mLocalTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Entry entry = findEntry(position);
        // Sets the row height from the helper's aspect ratio when the row is bound, where
        // vlayout's layout helpers apply the ratio while laying the rows out.
        applyAspectRatio(holder, entry.helper);
        entry.adapter.onBindViewHolder(holder, position - entry.start, payloads);
    }

    /** A helper's aspect ratio fixes the row's height from the width the row gets. */
    private void applyAspectRatio(RecyclerView.ViewHolder holder, LayoutHelper helper) {
        float ratio = helper.getAspectRatio();
        int width = mLayoutManager.getWidth() - helper.getMarginLeft() - helper.getMarginRight()
                - helper.getPaddingLeft() - helper.getPaddingRight();
        if (Float.isNaN(ratio) || ratio <= 0 || width <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            lp.height = (int) (width / ratio + 0.5f);
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public long getItemId(int position) {
        Entry entry = findEntry(position);
        return entry.adapter.getItemId(position - entry.start);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Entry entry = mTypeOwners.get(holder.getItemViewType());
        if (entry != null) {
            entry.adapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Entry entry = mTypeOwners.get(holder.getItemViewType());
        if (entry != null) {
            entry.adapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Entry entry = mTypeOwners.get(holder.getItemViewType());
        if (entry != null) {
            entry.adapter.onViewDetachedFromWindow(holder);
        }
    }
}
