/*
 * Supplies one static header row for a vlayout DelegateAdapter section, inflating its layout and
 * binding no data. The layout helper passed in decides where vlayout places the row.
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

/**
 * Holds no list, so it never needs a data-change notification.
 */
public class RecordRecommendHeaderAdapter extends DelegateAdapter.Adapter<RecordRecommendHeaderAdapter.RecordRecommendHeaderViewHolder> {

    private Context mContext;

    private LayoutHelper mLayoutHelper;

    public RecordRecommendHeaderAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public RecordRecommendHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_recommend_header, parent, false);
        return new RecordRecommendHeaderViewHolder(view);
    }

    /**
     * Nothing is bound here; the header shows whatever its layout defines.
     */
    @Override
    public void onBindViewHolder(RecordRecommendHeaderViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the data.
        return 1;
    }

    public class RecordRecommendHeaderViewHolder extends RecyclerView.ViewHolder {

        public RecordRecommendHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
