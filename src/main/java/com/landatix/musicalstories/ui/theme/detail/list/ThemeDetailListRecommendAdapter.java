/*
 * Shows the related-themes list as a section of a vlayout DelegateAdapter. Each row draws the
 * theme's image with rounded corners, its name, a coloured type tag, and a buy button or validity
 * date picked from the theme's permission state. onBindViewHolder stores the bound ThemeModel as
 * the row's tag, and the click listeners, registered once per holder, read that tag at click time.
 * A recycled row therefore always reports the theme it currently shows. Data is replaced wholesale
 * through setThemeRelationCollection, and clicks go to an optional OnThemeRecommendAction.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ThemeDetailListRecommendAdapter extends DelegateAdapter.Adapter<ThemeDetailListRecommendAdapter.ThemeRecommendViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * This list is created here and owned by the adapter; it is only cleared and refilled, never
     * replaced.
     */
    private List<ThemeModel> mThemeModelCollection;

    private OnThemeRecommendAction mListener;

    /**
     * onTheme fires when a row is tapped, and onThemeRecommendBuy when that row's buy button is
     * tapped.
     */
    public interface OnThemeRecommendAction {

        void onTheme(ThemeModel themeModel);

        void onThemeRecommendBuy(ThemeModel themeModel);

    }


    public ThemeDetailListRecommendAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mThemeModelCollection = new ArrayList<>();
    }


    /**
     * Returns the helper given at construction, which vlayout uses to place this section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @NonNull
    @Override
    public ThemeRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes layout params from the parent and leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_theme_detail_list_recommend, parent, false);
        return new ThemeRecommendViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ThemeRecommendViewHolder holder, int position) {
        ThemeModel themeModel = mThemeModelCollection.get(position);
        // The tag is the only link from the holder's fixed listeners to the current model, so it
        // is set on every bind.
        holder.itemView.setTag(themeModel);
        // The same default drawable covers loading, a null image and a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);
        // The corner radius is 10dp, converted to pixels for the screen density, with a margin of
        // 0.
        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 10), 0);
        options.transform(roundedCornersTransformation);
        Glide.with(mContext).load(themeModel.getImg()).apply(options).into(holder.mIvThumbnail);
        holder.mTvName.setText(themeModel.getName());

        // Any theme type other than SEASONS or CELEBRATION, null included, gets the allusion
        // style.
        if (themeModel.getThemeType() == ThemeType.SEASONS) {
            holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
            holder.mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorSeasons));
            holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
        } else if (themeModel.getThemeType() == ThemeType.CELEBRATION) {
            holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
            holder.mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorCelebration));
            holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
        } else {
            holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
            holder.mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorAllusion));
            holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
        }


        // permissionsModel and its state must be non-null, because a switch on a null enum throws.
        // Each branch sets the visibility of both views, so a recycled holder never keeps the
        // previous row's state.
        PermissionsModel permissionsModel = themeModel.getPermissionsModel();
        switch (permissionsModel.getState()) {
            case VALIDITY_IN:
                // The text is set, but the button stays hidden; the validity date is shown in its
                // place.
                holder.mTvBuyBtn.setText("续费");
                holder.mTvBuyBtn.setVisibility(View.INVISIBLE);
                // Multiplying by the long literal makes the product long before formatting; for
                // example, 86400 becomes 86400000.
                String time = TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd");
                String validDate = String.format(Locale.getDefault(), "有效期至:%s", time);
                holder.mTvValidDate.setText(validDate);
                holder.mTvValidDate.setVisibility(View.VISIBLE);
                break;
            case VALIDITY_OUT:
                holder.mTvBuyBtn.setText("再次购买");
                holder.mTvBuyBtn.setVisibility(View.VISIBLE);
                holder.mTvValidDate.setVisibility(View.GONE);
                break;
            case VALIDITY_NON:
                holder.mTvBuyBtn.setText("去购买");
                holder.mTvBuyBtn.setVisibility(View.VISIBLE);
                holder.mTvValidDate.setVisibility(View.GONE);
                break;
            // This branch changes only visibility, so the button keeps whatever text it already
            // had.
            default:
                holder.mTvBuyBtn.setVisibility(View.VISIBLE);
                holder.mTvValidDate.setVisibility(View.GONE);
                break;
        }

    }


    @Override
    public int getItemCount() {
        return mThemeModelCollection == null ? 0 : mThemeModelCollection.size();
    }


    public class ThemeRecommendViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTvName;
        private AppCompatImageView mIvThumbnail;
        private AppCompatTextView mTvThemeType;
        private AppCompatTextView mTvValidDate;
        private AppCompatTextView mTvBuyBtn;

        public ThemeRecommendViewHolder(View view) {
            super(view);
            // findView must run first, because initListener attaches to the button that findView
            // looks up.
            findView(view);
            initListener(view);
        }

        private void findView(View view) {
            mTvName = view.findViewById(R.id.text_theme_name);
            mIvThumbnail = view.findViewById(R.id.img_thumbnail);
            mTvThemeType = view.findViewById(R.id.tv_theme_type);
            mTvValidDate = view.findViewById(R.id.tv_valid_date);
            mTvBuyBtn = view.findViewById(R.id.btn_buy);
        }

        private void initListener(View view) {
            // mListener is read at click time, so a listener set after the holders exist still
            // receives clicks, and a null listener makes clicks do nothing.
            mTvBuyBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    ThemeModel themeModel = (ThemeModel) view.getTag();
                    mListener.onThemeRecommendBuy(themeModel);
                }
            });

            view.setOnClickListener(v -> {
                if (mListener != null) {
                    ThemeModel themeModel = (ThemeModel) view.getTag();
                    mListener.onTheme(themeModel);
                }
            });
        }
    }


    /**
     * Replaces the list contents. A null or empty collection clears the list.
     */
    public void setThemeRelationCollection(Collection<ThemeModel> themeModelCollection) {
        mThemeModelCollection.clear();
        if (themeModelCollection != null && themeModelCollection.size() > 0) {
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's collection do not alter the rows.
            mThemeModelCollection.addAll(themeModelCollection);
        }
        // A full refresh with no item-level diff, so every visible row is bound again.
        notifyDataSetChanged();
    }


    /**
     * Passing null stops click callbacks without removing the views' click listeners.
     */
    public void setOnThemeRecommendAction(OnThemeRecommendAction listener) {
        this.mListener = listener;
    }


}
