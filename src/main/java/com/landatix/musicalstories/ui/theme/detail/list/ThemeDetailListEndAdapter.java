/*
 * Adds the end-of-list marker as the last section of the theme detail list. It contributes exactly
 * one row, inflated from item_list_end, and places it with whatever LayoutHelper the caller
 * supplies. Its row shows no data, so binding does nothing.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;

public class ThemeDetailListEndAdapter extends DelegateAdapter.Adapter<ThemeDetailListEndAdapter.ListEndAdapter> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public ThemeDetailListEndAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The caller chooses the placement; the fragment passes a SingleLayoutHelper so the marker
        // occupies one full-width row after the recommendation grid.
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ListEndAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_end, parent, false);
        return new ListEndAdapter(view);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so the marker is present even when the resource and
        // recommendation sections are empty.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ListEndAdapter holder, int position) {

    }

    /**
     * Plain holder for the inflated end view; it keeps no references of its own because
     * onBindViewHolder never changes the row.
     */
    public class ListEndAdapter extends RecyclerView.ViewHolder {

        public ListEndAdapter(@NonNull View itemView) {
            super(itemView);
        }
    }
}
