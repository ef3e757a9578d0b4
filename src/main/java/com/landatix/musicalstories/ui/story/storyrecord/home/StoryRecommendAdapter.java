/*
 * Feeds one vlayout DelegateAdapter section with recommended resources shown as cards.
 * setRecommendData replaces the backing list and refreshes it. onBindViewHolder fills each card
 * from its ResourceModel and stores that model as the item view's tag. The click handlers in the
 * view holder later read that tag and pass the model to the registered OnActionListener. The
 * LayoutHelper given at construction decides how the cards are arranged.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class StoryRecommendAdapter
extends DelegateAdapter.Adapter<StoryRecommendAdapter.StoryRecordRecommendViewHolder> {

  /**
   * The adapter's own list: setRecommendData clears it and copies the given elements in, so later
   * adds or removes on the caller's collection do not change what is shown.
   */
  private List<ResourceModel> mList;

  private LayoutHelper mLayoutHelper;

  private Context mContext;

  public StoryRecommendAdapter(Context context, LayoutHelper layoutHelper) {
    this.mContext = context;
    this.mLayoutHelper = layoutHelper;
    mList = new ArrayList<>();
  }

  /**
   * Passing null empties the section rather than keeping the old data. notifyDataSetChanged then
   * rebinds every row after each call.
   */
  public void setRecommendData(Collection<ResourceModel> models) {
    mList.clear();
    if (models != null) {
      mList.addAll(models);
    }
    notifyDataSetChanged();
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return mLayoutHelper;
  }

  @Override
  public StoryRecordRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(mContext).inflate(R.layout.item_record_recommend, parent, false);
    return new StoryRecordRecommendViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(StoryRecordRecommendViewHolder holder, int position) {
    ResourceModel model = mList.get(position);
    // The tag is set on every bind, before any click can arrive, so both listeners in the view
    // holder get the model of the row currently bound, even after the view is recycled.
    holder.itemView.setTag(model);
    Glide.with(mContext).load(model.getImg()).into(holder.mIvThumbnail);
    holder.mTvResourceName.setText(model.getName());

    // Theme types other than these three go to default, which changes nothing on mTvThemeType, so
    // the tag view keeps whatever an earlier bind set on it.
    switch (model.getThemeType()) {
      case SEASONS:
        holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
        holder.mTvThemeType.setTextColor(Color.parseColor("#41c968"));
        holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
        break;
      case CELEBRATION:
        holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
        holder.mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
        holder.mTvThemeType
            .setText(mContext.getResources().getString(R.string.theme_type_celebration));
        break;
      case ALLUSION:
        holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
        holder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
        holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
        break;
      default:
        break;
    }

    // When isFree() is true, both labels read 免费 (free). The buy button is INVISIBLE, so it is
    // hidden but still takes its layout space.
    boolean isFee = model.isFree();
    if (isFee) {
      holder.mTvBuyBtn.setVisibility(View.INVISIBLE);
      holder.mTvBuyBtn.setText("免费");
      holder.mTvValidDate.setText("免费");
      holder.mTvValidDate.setVisibility(View.VISIBLE);
    } else {
      PermissionsModel permissions = model.getPermissions();
      // In VALIDITY_IN the expiry date shows and the button is hidden. VALIDITY_OUT and every
      // other state hide the date with GONE and show the button, labelled either to buy again or
      // to buy.
      switch (permissions.getState()) {
        case VALIDITY_IN:
          holder.mTvBuyBtn.setVisibility(View.INVISIBLE);
          holder.mTvBuyBtn.setText("续费");
          // The 1000L literal makes the product a long, so an int end value of 1,700,000,000
          // becomes 1,700,000,000,000 without overflowing before it is formatted as yyyy-MM-dd.
          holder.mTvValidDate.setText(String.format(Locale.getDefault(), "有效期至:%s",
              TimeUtil.format(permissions.getEndData() * 1000L, "yyyy-MM-dd")));
          holder.mTvValidDate.setVisibility(View.VISIBLE);
          break;
        case VALIDITY_OUT:
          holder.mTvBuyBtn.setVisibility(View.VISIBLE);
          holder.mTvBuyBtn.setText("再次购买");
          holder.mTvValidDate.setVisibility(View.GONE);
          break;
        default:
          holder.mTvBuyBtn.setVisibility(View.VISIBLE);
          holder.mTvBuyBtn.setText("去购买");
          holder.mTvValidDate.setVisibility(View.GONE);
          break;
      }
    }
  }

  @Override
  public int getItemCount() {
    // 只显示偶数个条目
    if (mList == null) {
      return 0;
    } else {
      // An odd count drops the last model: 5 models give 4 rows, and 1 model gives 0. The dropped
      // model is never bound, because onBindViewHolder only sees positions below this count.
      return mList.size() % 2 == 0 ? mList.size() : mList.size() - 1;
    }
  }

  /**
   * The holder is non-static, so its click listeners read the adapter's mListener at click time. A
   * listener set after the views were created therefore still receives clicks.
   */
  public class StoryRecordRecommendViewHolder extends RecyclerView.ViewHolder {

    private AppCompatImageView mIvThumbnail;
    private AppCompatTextView mTvResourceName;
    private AppCompatTextView mTvThemeType;
    private AppCompatTextView mTvValidDate;
    private AppCompatTextView mTvBuyBtn;

    public StoryRecordRecommendViewHolder(View itemView) {
      super(itemView);
      mIvThumbnail = itemView.findViewById(R.id.img_thumbnail);
      mTvResourceName = itemView.findViewById(R.id.text_theme_name);
      mTvThemeType = itemView.findViewById(R.id.tv_theme_type);
      mTvValidDate = itemView.findViewById(R.id.tv_valid_date);
      mTvBuyBtn = itemView.findViewById(R.id.btn_buy);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // With no listener registered, item clicks are ignored.
          if (mListener != null) {
            ResourceModel resourceModel = (ResourceModel) itemView.getTag();
            mListener.onActionItemClick(resourceModel);
          }
        }
      });

      // The buy button has its own click listener, so a tap on it goes to onActionBuyClick and
      // does not also fire the item view's onActionItemClick.
      mTvBuyBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mListener != null) {
            ResourceModel resourceModel = (ResourceModel) itemView.getTag();
            mListener.onActionBuyClick(resourceModel);
          }
        }
      });
    }
  }

  public interface OnActionListener {
    void onActionItemClick(ResourceModel model);

    void onActionBuyClick(ResourceModel model);
  }

  private OnActionListener mListener;

  /**
   * This can be called at any time, and passing null turns both callbacks off.
   */
  public void setOnActionListener(OnActionListener listener) {
    mListener = listener;
  }
}
