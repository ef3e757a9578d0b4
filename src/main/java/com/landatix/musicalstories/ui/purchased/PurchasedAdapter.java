/*
 * Recycler adapter for purchased themes. It keeps its own list, which setPurchasedCollection
 * replaces wholesale, and binds each row by handing its ThemeModel and the click listener to the
 * view holder.
 */
package com.landatix.musicalstories.ui.purchased;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.model.ThemeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PurchasedAdapter extends RecyclerView.Adapter<PurchasedViewHolder> {
    private List<ThemeModel> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mItemClickListener;

    PurchasedAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * The old items are cleared first, so a null collection empties the list. The whole list is
     * redrawn because no item-level change is reported.
     */
    void setPurchasedCollection(Collection<ThemeModel> themeModels) {
        mList.clear();
        if (themeModels != null) {
            mList.addAll(themeModels);
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PurchasedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PurchasedViewHolder.createViewHolder(mInflater, parent);
    }

    @Override
    public void onBindViewHolder(PurchasedViewHolder holder, int position) {
        ThemeModel themeModel = mList.get(position);
        holder.setContent(themeModel);
        // The listener may still be null if setOnItemClickListener was never called; the holder
        // receives it as it is.
        holder.setItemCallback(themeModel, mItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    interface OnItemClickListener {
        void itemClick(ThemeModel themeModel);
    }
}
