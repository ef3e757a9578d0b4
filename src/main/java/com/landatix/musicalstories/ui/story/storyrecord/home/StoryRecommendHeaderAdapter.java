/*
 * Adds one fixed header row, item_story_record_recommend_header, to a vlayout DelegateAdapter,
 * laid out by the LayoutHelper supplied at construction. It holds no data and binds nothing, so
 * its content comes only from the inflated layout. The DelegateAdapter asks for
 * onCreateLayoutHelper to place the row, then uses onCreateViewHolder once per needed view.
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

public class StoryRecommendHeaderAdapter
    extends DelegateAdapter.Adapter<StoryRecommendHeaderAdapter.StoryRecordRecommendHeaderViewHolder> {

  private LayoutHelper mLayoutHelper;

  private Context mContext;

  public StoryRecommendHeaderAdapter(Context context, LayoutHelper layoutHelper) {
    this.mContext = context;
    this.mLayoutHelper = layoutHelper;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return mLayoutHelper;
  }

  @Override
  public StoryRecordRecommendHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(mContext).inflate(R.layout.item_story_record_recommend_header, parent, false);
    return new StoryRecordRecommendHeaderViewHolder(itemView);
  }

  @Override
  public int getItemCount() {
    // There is always exactly one header row, whatever data the other sections hold.
    return 1;
  }

  @Override
  public void onBindViewHolder(StoryRecordRecommendHeaderViewHolder holder, int position) {

  }

  public class StoryRecordRecommendHeaderViewHolder extends RecyclerView.ViewHolder {

    public StoryRecordRecommendHeaderViewHolder(View itemView) {
      super(itemView);
    }
  }
}
