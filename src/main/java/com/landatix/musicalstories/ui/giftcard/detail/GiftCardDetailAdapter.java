/*
 * RecyclerView adapter that lists a gift card's themes. Each row shows a thumbnail, a name, a
 * coloured tag for the theme type, and a validity end date coloured by the permission state. The
 * list is owned by the adapter and replaced wholesale through setGiftCardDetailThemeCollection,
 * which redraws every row. The adapter is built by Dagger from a Context, which is used for
 * inflation, image loading and strings.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class GiftCardDetailAdapter extends RecyclerView.Adapter<GiftCardDetailAdapter.GiftCardDetailViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Created empty in the constructor and never reassigned; callers' collections are copied into
     * it rather than kept.
     */
    private List<ThemeModel> mThemeModelList;


    @Inject
    public GiftCardDetailAdapter(Context context) {
        mContext = context;
        this.mThemeModelList = new ArrayList<>();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public GiftCardDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = mInflater.inflate(R.layout.item_recycler_gift_card_detail, parent, false);
        return new GiftCardDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardDetailViewHolder holder, int position) {

        ThemeModel themeModel = this.mThemeModelList.get(position);

        // The bound model is stored as the row view's tag, so code that only has the view can get
        // its ThemeModel.
        holder.itemView.setTag(themeModel);

        // One drawable for placeholder, null url and load failure alike.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);

        Glide.with(mContext).load(themeModel.getImg()).apply(requestOptions).into(holder.ivThumbnail);
        holder.mTvThemeName.setText(themeModel.getName());

        // SEASONS and CELEBRATION each get their own background, colour and label; every other
        // theme type falls through to the allusion styling. Text colours come from
        // App.getContext(), and labels come from mContext.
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

        PermissionsModel permissionsModel = themeModel.getPermissionsModel();

        // The state must be non-null, because a switch on a null enum throws NullPointerException.
        // VALIDITY_IN shows the date in grey, and every other state shows the same text in red.
        switch (permissionsModel.getState()) {
            default:
                holder.mTvThemeValid.setTextColor(Color.parseColor("#e02e24"));
                // The end date is in seconds and is turned into milliseconds before formatting.
                // The long literal keeps the product from overflowing an int; for example,
                // 1,700,000,000 seconds becomes 1,700,000,000,000 ms.
                holder.mTvThemeValid.setText("有效期至" + TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd"));
                break;
            case VALIDITY_IN:
                holder.mTvThemeValid.setTextColor(Color.parseColor("#999999"));
                holder.mTvThemeValid.setText("有效期至" + TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.mThemeModelList == null ? 0 : this.mThemeModelList.size();
    }

    /**
     * Clears first, so a null collection leaves an empty list. notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void setGiftCardDetailThemeCollection(Collection<ThemeModel> themeModelCollection) {
        mThemeModelList.clear();
        if (themeModelCollection != null) {
            mThemeModelList.addAll(themeModelCollection);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the four row views found in the item layout so binding does not search for them
     * again.
     */
    public class GiftCardDetailViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivThumbnail;
        private AppCompatTextView mTvThemeName;
        private AppCompatTextView mTvThemeType;
        private AppCompatTextView mTvThemeValid;

        public GiftCardDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.iv_theme_thumbnail);
            mTvThemeName = itemView.findViewById(R.id.tv_theme_name);
            mTvThemeType = itemView.findViewById(R.id.tv_theme_type);
            mTvThemeValid = itemView.findViewById(R.id.tv_date);
        }
    }
}
