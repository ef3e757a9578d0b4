/*
 * Provides a one-row header for a vlayout DelegateAdapter that shows how many recordings exist out
 * of how many pages, as "recorded/total". Both setters copy the given collection into the
 * adapter's own list, treat null as empty and rebind the row, so the text reflects the latest call
 * to each. The layout helper given to the constructor is handed back to the DelegateAdapter
 * unchanged.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RecordModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class PictureCatalogHeaderAdapter extends DelegateAdapter.Adapter<PictureCatalogHeaderAdapter.CatalogHeaderViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private List<PictureRecordConfig> pictureRecordConfigList;
    private List<RecordModel> mRecordModelList;

    public PictureCatalogHeaderAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;

        mRecordModelList = new ArrayList<>();
        pictureRecordConfigList = new ArrayList<>();
    }

    /**
     * Only the size of the stored collection is used, for the displayed count.
     */
    public void setRecordModelList(Collection<RecordModel> coolection) {
        this.mRecordModelList.clear();
        if (coolection != null) {
            this.mRecordModelList.addAll(coolection);
        }
        notifyDataSetChanged();
    }

    public void setPictureRecordConfigList(List<PictureRecordConfig> coolection) {
        this.pictureRecordConfigList.clear();
        if (coolection != null) {
            this.pictureRecordConfigList.addAll(coolection);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public CatalogHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_picture_catalog_header, parent, false);
        return new CatalogHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogHeaderViewHolder holder, int position) {

        // With 3 recordings and 10 page configs the text is "3/10"; both lists are created in the
        // constructor, so each count is 0 or more.
        int recordCount = mRecordModelList == null ? 0 : mRecordModelList.size();
        int count = pictureRecordConfigList == null ? 0 : pictureRecordConfigList.size();
        holder.mTvCatalogCount.setText(String.format(Locale.getDefault(), "%d/%d", recordCount, count));
    }

    @Override
    public int getItemCount() {
        // Always a single header row, whatever the data.
        return 1;
    }

    public class CatalogHeaderViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTvCatalogCount;

        public CatalogHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvCatalogCount = itemView.findViewById(R.id.tv_catalog_count);
        }
    }

}
