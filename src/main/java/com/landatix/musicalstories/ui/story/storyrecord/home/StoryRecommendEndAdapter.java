/*
 * Adds a single fixed footer row to a vlayout DelegateAdapter, inflating item_list_end under the
 * LayoutHelper passed to the constructor. getItemCount is always 1 and onBindViewHolder sets
 * nothing, so the row shows its layout exactly as inflated and never changes.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;

public class StoryRecommendEndAdapter
    extends DelegateAdapter.Adapter<StoryRecommendEndAdapter.ListEndAdapter> {

  private LayoutHelper mLayoutHelper;

  private Context mContext;

  public StoryRecommendEndAdapter(Context context, LayoutHelper layoutHelper) {
    this.mContext = context;
    this.mLayoutHelper = layoutHelper;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return mLayoutHelper;
  }

  @Override
  public ListEndAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(mContext).inflate(R.layout.item_list_end, parent, false);
    return new ListEndAdapter(itemView);
  }

  @Override
  public int getItemCount() {
    // The count is constant and depends on no data, so the footer row shows even when other
    // sections are empty.
    return 1;
  }

  @Override
  public void onBindViewHolder(ListEndAdapter holder, int position) {
  }

  public class ListEndAdapter extends RecyclerView.ViewHolder {

    /**
     * The holder only wraps the inflated view and looks up no children, since nothing is bound.
     */
    public ListEndAdapter(View itemView) {
      super(itemView);
    }
  }
}
