/*
 * Binds theme models to card rows of a RecyclerView: thumbnail, name, category tag, and a buy and
 * validity area that depends on the permission state. setCollectTheme replaces the whole list.
 * Each bind stores the row's model in the item view's tag, so click listeners created once per
 * holder read the current model when tapped. Taps on the row, the buy button and the share icon go
 * to one OnActionListener, if one is set.
 */
package com.landatix.musicalstories.ui.theme.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ThemeListAdapter extends RecyclerView.Adapter<ThemeListAdapter.ThemeListViewHolder> {

    /**
     * Receiver for row, buy and share taps. While it is null, taps are ignored. It is read at
     * click time, so it can be set after the holders exist.
     */
    private OnActionListener listener;
    private Context context;
    /**
     * Backing list owned by the adapter. It is never reassigned, only cleared and refilled.
     */
    private List<ThemeModel> themeModelList;

    /**
     * The injected context is used to inflate rows, load images and read string resources.
     */
    @Inject
    public ThemeListAdapter(Context context) {
        this.context = context;
        themeModelList = new ArrayList<>();
    }

    /**
     * Replaces all contents. A null collection leaves the list empty. The elements are copied into
     * the adapter's own list, so later changes to the passed collection do not show up here.
     * notifyDataSetChanged redraws every row, since no finer change tracking is done.
     */
    void setCollectTheme(Collection<ThemeModel> themeModelCollection) {
        this.themeModelList.clear();
        if (themeModelCollection != null) {
            this.themeModelList.addAll(themeModelCollection);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public ThemeListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_recycler_theme_list, viewGroup, false);
        return new ThemeListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ThemeListViewHolder themeListViewHolder, int position) {
        ThemeModel item = this.themeModelList.get(position);
        // The tag carries the model to the holder's click listeners. Holders are recycled, so it
        // must be set on every bind or a tap would report the previous row's model.
        themeListViewHolder.itemView.setTag(item);

        // One default drawable covers the loading state, a null image source (fallback) and a
        // failed load.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);
        // Rounds the corners with a radius of 10dp converted to pixels. A margin of 0 keeps the
        // rounding at the image edge.
        requestOptions = requestOptions.transform(new RoundedCornersTransformation(DensityUtil.dp2px(this.context, 10),0));
        Glide.with(this.context)
                .load(item.getImg())
                .apply(requestOptions)
                .into(themeListViewHolder.mIvThumbnail);

        themeListViewHolder.mTvThemeName.setText(item.getName());
        // SEASONS and CELEBRATION take their text colour from resources. Every other type,
        // including a null one, gets the allusion styling.
        if (item.getThemeType() == ThemeType.SEASONS) {
            themeListViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
            themeListViewHolder.mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorSeasons));
            themeListViewHolder.mTvThemeType.setText(this.context.getResources().getString(R.string.theme_type_seasons));
        } else if (item.getThemeType() == ThemeType.CELEBRATION) {
            themeListViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
            themeListViewHolder.mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorCelebration));
            themeListViewHolder.mTvThemeType.setText(this.context.getResources().getString(R.string.theme_type_celebration));
        } else {
            themeListViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
            themeListViewHolder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
            themeListViewHolder.mTvThemeType.setText(this.context.getResources().getString(R.string.theme_type_allusion));
        }

        PermissionsModel permissionsModel = item.getPermissionsModel();

        // Four cases. No permission record, or an unrecognised state, shows the buy label with no
        // expiry line. VALIDITY_IN shows a renew label and VALIDITY_OUT a buy-again label, both
        // with the expiry date.
        if (permissionsModel == null) {
            // 无权限
            themeListViewHolder.mTvBuyBtn.setVisibility(View.VISIBLE);
            themeListViewHolder.mTvBuyBtn.setText("去购买");
            themeListViewHolder.mTvThemeValid.setVisibility(View.GONE);
        } else if (permissionsModel.getState() == PermissionsState.VALIDITY_IN) {
            themeListViewHolder.mTvBuyBtn.setVisibility(View.VISIBLE);
            themeListViewHolder.mTvBuyBtn.setText("续费");
            themeListViewHolder.mTvThemeValid.setVisibility(View.VISIBLE);
            // getEndData is scaled by 1000 before formatting, for example 86400 becomes 86400000.
            // The long literal keeps the product in long arithmetic, so a large end value cannot
            // overflow int.
            themeListViewHolder.mTvThemeValid.setText(String.format(Locale.getDefault(), "有效期：%s", TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd")));
        } else if (permissionsModel.getState() == PermissionsState.VALIDITY_OUT) {
            themeListViewHolder.mTvBuyBtn.setVisibility(View.VISIBLE);
            themeListViewHolder.mTvBuyBtn.setText("再次购买");
            themeListViewHolder.mTvThemeValid.setVisibility(View.VISIBLE);
            themeListViewHolder.mTvThemeValid.setText(String.format(Locale.getDefault(), "有效期：%s", TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd")));
        } else {
            themeListViewHolder.mTvBuyBtn.setVisibility(View.VISIBLE);
            themeListViewHolder.mTvBuyBtn.setText("去购买");
            // Every branch sets both the button and the validity line explicitly. A recycled
            // holder would otherwise keep the previous row's visibility and text.
            themeListViewHolder.mTvThemeValid.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.themeModelList == null ? 0 : this.themeModelList.size();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the model read from the row's tag, which is the model last bound to that
     * row.
     */
    public interface OnActionListener {
        void onActionItemClick(ThemeModel item);
        void onActionBuyClick(ThemeModel item);
        void onActionShareClick(ThemeModel item);
    }

    /**
     * A non-static inner class, so its click lambdas can read the adapter's current listener
     * field.
     */
    class ThemeListViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvThumbnail;
        private TextView mTvThemeName;
        private TextView mTvThemeType;
        private TextView mTvThemeValid;
        private TextView mTvBuyBtn;
        private ImageView mIvShareBtn;

        private void findView(View view) {
            mIvThumbnail  = view.findViewById(R.id.img_thumbnail);
            mTvThemeName  = view.findViewById(R.id.text_theme_name);
            mTvThemeType  = view.findViewById(R.id.iv_theme_type);
            mTvThemeValid = view.findViewById(R.id.text_valid);
            mTvBuyBtn     = view.findViewById(R.id.btn_buy);
            mIvShareBtn   = view.findViewById(R.id.img_share);
        }

        /**
         * Listeners are attached once per holder, not on each bind, and fetch the model through
         * the tag at click time. The share lambda names its parameter view1, so view still refers
         * to the row view that carries the tag.
         */
        ThemeListViewHolder(View view) {
            super(view);

            this.findView(view);

            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onActionItemClick((ThemeModel) view.getTag());
                }
            });
            mTvBuyBtn.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onActionBuyClick((ThemeModel) view.getTag());
                }
            });
            mIvShareBtn.setOnClickListener(view1 -> {
                if (listener != null) {
                    listener.onActionShareClick((ThemeModel) view.getTag());
                }
            });
        }
    }
}
