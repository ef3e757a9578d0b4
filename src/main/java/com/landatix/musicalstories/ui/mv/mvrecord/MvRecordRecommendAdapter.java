/*
 * Shows recommended resources as cards in one vlayout DelegateAdapter section. Each card has a
 * name, a rounded thumbnail loaded by Glide, a colored theme tag and a purchase or validity label.
 * setCollectionData replaces the whole backing list and refreshes it. onBindViewHolder fills a
 * recycled holder and stores the bound model as the item view's tag. The holder's click handlers
 * read that tag and the current listener at click time, so taps report the model bound last, and a
 * listener set after binding still receives them.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 录制推荐
 */
public class MvRecordRecommendAdapter extends DelegateAdapter.Adapter<MvRecordRecommendAdapter.MvRecordRecommendViewHolder> {

    /**
     * Used to inflate item views, as the Glide request context and to read string resources.
     */
    private Context mContext;
    /**
     * Owned by the adapter: setCollectionData copies the entries in, so later changes to the
     * caller's collection don't show until it is passed again.
     */
    private List<ResourceModel> mList;
    /**
     * Supplied by the caller and returned unchanged by onCreateLayoutHelper; it decides how
     * vlayout places this section's items.
     */
    private LayoutHelper mLayoutHelper;
    /**
     * May stay null; both click handlers check it before calling.
     */
    private OnActionListener mListener;

    public MvRecordRecommendAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.mList = new ArrayList<>();
    }

    /**
     * The list is cleared first, so a null collection empties the list rather than being ignored;
     * a full refresh follows either way.
     */
    public void setCollectionData(Collection<ResourceModel> collection) {
        mList.clear();
        if (collection != null) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MvRecordRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_record_recommend, parent, false);
        return new MvRecordRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MvRecordRecommendViewHolder holder, int position) {
        ResourceModel model = mList.get(position);
        // The model is stored on the item view so the holder's click handlers, set once when the
        // holder is built, find the model for the position bound now.
        holder.itemView.setTag(model);
        holder.mTvName.setText(model.getName());

        // The same default drawable shows while loading, when the image value is null and on
        // failure. The image is center-cropped first and then given corners of 10dp converted to
        // pixels, with no margin.
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.theme_recommend_default)
            .fallback(R.drawable.theme_recommend_default)
            .error(R.drawable.theme_recommend_default)
            .transform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 10), 0)));

        Glide.with(mContext)
            .load(model.getImg())
            .apply(requestOptions)
            .into(holder.mIvThumbnail);

        // Only these three theme types restyle the tag; each sets its own background, text color
        // and label.
        switch (model.getThemeType()) {
            case ALLUSION:
                holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                holder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
                holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                break;
            case CELEBRATION:
                holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                holder.mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
                holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                break;
            case SEASONS:
                holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                holder.mTvThemeType.setTextColor(Color.parseColor("#41c968"));
                holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                break;
        }

        // Free items hide the buy button with INVISIBLE, which keeps its space in the layout, and
        // show "免费" (free) in the validity field.
        if (model.isFree()) {
            holder.mTvBuyBtn.setVisibility(View.INVISIBLE);
            holder.mTvBuyBtn.setText("免费");
            holder.mTvValidDate.setText("免费");
            holder.mTvValidDate.setVisibility(View.VISIBLE);
        } else {
            PermissionsModel permissions = model.getPermissions();
            // Paid items: an expired state shows "再次购买" (buy again), any other state except
            // VALIDITY_IN shows "去购买" (buy). Both hide the validity line with GONE, so it takes no
            // space.
            switch (permissions.getState()) {
                default:
                    holder.mTvBuyBtn.setVisibility(View.VISIBLE);
                    holder.mTvBuyBtn.setText("去购买");
                    holder.mTvValidDate.setVisibility(View.GONE);
                    break;
                case VALIDITY_OUT:
                    holder.mTvBuyBtn.setVisibility(View.VISIBLE);
                    holder.mTvBuyBtn.setText("再次购买");
                    holder.mTvValidDate.setVisibility(View.GONE);
                    break;
                // Still valid: the button text becomes "续费" (renew) but the button stays
                // invisible, and the validity line shows the end as yyyy-MM-dd.
                case VALIDITY_IN:
                    holder.mTvBuyBtn.setVisibility(View.INVISIBLE);
                    holder.mTvBuyBtn.setText("续费");
                    // The long literal 1000L makes the multiplication use long arithmetic before
                    // TimeUtil.format gets the value.
                    holder.mTvValidDate.setText(String.format(Locale.getDefault(), "有效期至:%s", TimeUtil.format(permissions.getEndData() * 1000L, "yyyy-MM-dd")));
                    holder.mTvValidDate.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Keeps the count even by dropping the last model when the size is odd: 5 models show 4
        // cards, 1 shows none, 0 shows none.
        return mList == null ? 0 : (mList.size() % 2 == 0 ? mList.size() : mList.size() - 1);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for a tap on a card and a tap on its buy button, set through setOnActionListener.
     */
    public interface OnActionListener {
        void onActionItem(ResourceModel model);

        void onActionItemToBuy(ResourceModel model);
    }

    /**
     * The holder is an inner, non-static class, so its handlers can read the adapter's current
     * mListener.
     */
    public class MvRecordRecommendViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTvName;
        private AppCompatImageView mIvThumbnail;
        private AppCompatTextView mTvThemeType;
        private AppCompatTextView mTvValidDate;
        private AppCompatTextView mTvBuyBtn;

        public MvRecordRecommendViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.text_resource_name);
            mIvThumbnail = view.findViewById(R.id.img_thumbnail);
            mTvThemeType = view.findViewById(R.id.tv_theme_type);
            mTvValidDate = view.findViewById(R.id.tv_valid_date);
            mTvBuyBtn = view.findViewById(R.id.btn_buy);
            // The tag is read at click time, not at construction, so a recycled holder reports the
            // model it is bound to now.
            view.setOnClickListener(v -> {
                if (null != mListener) {
                    mListener.onActionItem((ResourceModel) view.getTag());
                }
            });
            // The button has its own listener, which passes the same tagged model to
            // onActionItemToBuy; while the button is INVISIBLE (free or still-valid items) it gets
            // no taps.
            mTvBuyBtn.setOnClickListener(v -> {
                if (null != mListener) {
                    mListener.onActionItemToBuy((ResourceModel) view.getTag());
                }
            });
        }
    }

}
