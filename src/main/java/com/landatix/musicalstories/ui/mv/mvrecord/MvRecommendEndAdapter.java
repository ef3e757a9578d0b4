/*
 * Supplies one fixed row, inflated from the list-end layout, as a section of a vlayout
 * DelegateAdapter, placed by whatever LayoutHelper the caller passes in. Nothing is bound to the
 * row because it carries no data.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;

public class MvRecommendEndAdapter extends DelegateAdapter.Adapter<MvRecommendEndAdapter.ListEndAdapter> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    public MvRecommendEndAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }

    /**
     * Returns the helper given to the constructor, which the DelegateAdapter uses to lay out this
     * section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MvRecommendEndAdapter.ListEndAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_mv_record_list_end, parent, false);
        return new ListEndAdapter(view);
    }

    @Override
    public void onBindViewHolder(MvRecommendEndAdapter.ListEndAdapter holder, int position) {

    }

    /**
     * The section is a single end row, whatever the rest of the list holds.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    public class ListEndAdapter extends RecyclerView.ViewHolder {
        public ListEndAdapter(View view) {
            super(view);
        }
    }
}
