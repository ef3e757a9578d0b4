/*
 * Supplies one static header row for the related-themes section of a vlayout DelegateAdapter,
 * placed by the LayoutHelper passed in. The layout is inflated with no per-item data.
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

/**
 * 主题详情列表-主题相关-header
 */
public class ThemeDetailListRecommendHeaderAdapter extends DelegateAdapter.Adapter<ThemeDetailListRecommendHeaderAdapter.ThemeRecommendHeaderViewHolder> {

    private Context mContext;

    private LayoutHelper mLayoutHelper;

    public ThemeDetailListRecommendHeaderAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ThemeRecommendHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_theme_detail_list_recommend_header, parent, false);
        return new ThemeRecommendHeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not any related themes were loaded.
        return 1;
    }

    /**
     * Nothing to bind, because the header layout carries no data from a model.
     */
    @Override
    public void onBindViewHolder(@NonNull ThemeRecommendHeaderViewHolder holder, int position) {


    }

    public class ThemeRecommendHeaderViewHolder extends RecyclerView.ViewHolder {
        public ThemeRecommendHeaderViewHolder(View view) {
            super(view);
        }
    }


}
