/*
 * Binds one purchased theme into a list row: the image is loaded with Glide, the name is set
 * directly, and two private helpers style the type tag and the validity line. Instances come only
 * from createViewHolder, which inflates the row layout, and the constructor caches the four child
 * views so binding does no lookups. setContent and setItemCallback are called separately by the
 * owning adapter, so a row's click handler reflects whichever ThemeModel was last passed to
 * setItemCallback.
 */
package com.landatix.musicalstories.ui.purchased;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

import java.util.Locale;

class PurchasedViewHolder extends RecyclerView.ViewHolder {
    private NiceImageView mImgView;
    private TextView mNameView;
    private TextView mThemeTypeView;
    private TextView mDateView;

    /**
     * Private so that every holder is built through createViewHolder with the matching layout; the
     * ids looked up here must exist in item_recycler_purchased.
     */
    private PurchasedViewHolder(View itemView) {
        super(itemView);
        mImgView = itemView.findViewById(R.id.iv_img);
        mNameView = itemView.findViewById(R.id.tv_studentName);
        mThemeTypeView = itemView.findViewById(R.id.tv_theme_type);
        mDateView = itemView.findViewById(R.id.tv_date);
    }

    static PurchasedViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_recycler_purchased, parent, false);
        return new PurchasedViewHolder(view);
    }

    void setContent(ThemeModel themeModel) {
        // The same default image covers loading, a null model and a failed load, so a recycled row
        // shows the default picture rather than a blank while the new image loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img) //占位资源
                .fallback(R.drawable.default_img) //url为空的时候,显示的资源
                .error(R.drawable.default_img);//url错误的时候，显示的资源
        Glide.with(mImgView)
                .load(themeModel.getImg())
                .apply(options)
                .into(mImgView);

        mNameView.setText(themeModel.getName());
        setThemeType(themeModel.getThemeType());
        setThemeValidDate(themeModel);
    }

    void setItemCallback(ThemeModel data, PurchasedAdapter.OnItemClickListener mItemClickListener) {
        // The listener is captured at bind time and checked for null on each click, so passing
        // null leaves the row clickable but without effect.
        itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.itemClick(data);
            }
        });
    }

    /**
     * Each known type sets background, text color and label together; the default case changes
     * nothing, so an unhandled type keeps whatever styling this recycled row had from the last
     * theme it displayed.
     */
    private void setThemeType(ThemeType themeType) {
        Resources resources = App.getContext().getResources();
        switch (themeType) {
            case SEASONS:
                mThemeTypeView.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                mThemeTypeView.setTextColor(resources.getColor(R.color.colorSeasons));
                mThemeTypeView.setText(resources.getString(R.string.theme_type_seasons));
                break;
            case CELEBRATION:
                mThemeTypeView.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                mThemeTypeView.setTextColor(resources.getColor(R.color.colorCelebration));
                mThemeTypeView.setText(resources.getString(R.string.theme_type_celebration));
                break;
            case ALLUSION:
                mThemeTypeView.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                mThemeTypeView.setTextColor(resources.getColor(R.color.colorAllusion));
                mThemeTypeView.setText(resources.getString(R.string.theme_type_allusion));
                break;
            default:
                break;
        }
    }

    private void setThemeValidDate(ThemeModel themeModel) {
        PermissionsModel permissionsModel = themeModel.getPermissionsModel();
        // Both branches show the same end-date text and differ only in color: a theme still
        // VALIDITY_IN gets the neutral color and any other state gets the warning color.
        // getEndData is treated as seconds and multiplied by 1000L to give the milliseconds
        // TimeUtil.format takes, in long arithmetic. The model must carry a non-null
        // PermissionsModel.
        if (permissionsModel.getState() == PermissionsState.VALIDITY_IN) {
            String validDate = TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd");
            mDateView.setTextColor(Color.parseColor("#999999"));
            mDateView.setText(String.format(Locale.getDefault(), "有效期至:%s", validDate));
        } else {
            String validDate = TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd");
            mDateView.setTextColor(Color.parseColor("#e02e24"));
            mDateView.setText(String.format(Locale.getDefault(), "有效期至:%s", validDate));
        }
    }
}
