/*
 * Binds recommendation detail rows, each with an image, name, theme tag, footmark mark, and a lock
 * icon shown when the user lacks permission. At most one row at a time is expanded to show its
 * resource subtypes. Row taps either toggle that expansion or, without permission, go to the item
 * click listener. Horn taps play the row's audio through the shared HornUtil, and subtype taps go
 * to the resource click listener together with the row's model.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.RecommendDetailModel;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecommendDetailAdapter extends RecyclerView.Adapter<RecommendDetailAdapter.DetailViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<RecommendDetailModel> mList;
    private OnItemClickListener mItemClickListener;
    private OnItemResourceClickListener mItemResourceClickListener;
    /**
     * Index of the expanded row; -1 means no row is expanded.
     */
    private int visiblePosition = -1;
    private boolean mHasPermission;

    public RecommendDetailAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }

    /**
     * Replaces the contents. The first row starts expanded only when its footmark date is above
     * zero and permission is granted: a date of 5 with permission gives 0, and a date of 0 gives
     * -1. For null or empty input the list is cleared and visiblePosition keeps its previous
     * value.
     */
    void setRecommendCollection(Collection<RecommendDetailModel> recommendDetails, boolean hasPermission) {
        mList.clear();
        if (recommendDetails != null && !recommendDetails.isEmpty()) {
            mList.addAll(recommendDetails);
            RecommendDetailModel recommendDetailModel = mList.get(0);
            visiblePosition = recommendDetailModel.getFootmarkDate() > 0 &&
                    hasPermission ? 0 : -1;
        }
        this.mHasPermission = hasPermission;
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    void setOnItemResourceClickListener(OnItemResourceClickListener onItemClickListener) {
        this.mItemResourceClickListener = onItemClickListener;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recycler_recommend_detail, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        final RecommendDetailModel item = mList.get(position);
        // The tag stores the bound position; hornClick and itemResourceClick read it back to find
        // this row's model.
        holder.itemView.setTag(position);
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.default_img)
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img);
        Glide.with(mContext)
                .load(item.getImg())
                .apply(requestOptions)
                .into(holder.mImgView);
        // The lock follows the adapter-wide permission flag, not any per-item value.
        holder.mLockView.setVisibility(mHasPermission ? View.GONE : View.VISIBLE);
        holder.mNameView.setText(item.getName());
        holder.setThemeType(item.getThemeType());
        holder.mFootmarkView.setVisibility(item.isFootmark() ? View.VISIBLE : View.INVISIBLE);
        holder.mIncludeName.setText(item.getName());
        holder.mIncludeTheme.setText(item.getThemeType().getName());
        // Only the expanded row fills its subtype group; other rows just hide the included view
        // without clearing it.
        if (visiblePosition == position) {
            holder.mIncludeView.setVisibility(View.VISIBLE);
            holder.mSubtypeViewGroup.setSubtypeData(item.getResConnList());
        } else {
            holder.mIncludeView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {

        private NiceImageView mImgView;
        private ImageView mLockView;
        private TextView mNameView;
        private TextView mThemeTypeView;
        private ImageView mFootmarkView;
        private View mIncludeView;
        private TextView mIncludeName;
        private TextView mIncludeTheme;
        private SubtypeViewGroup mSubtypeViewGroup;
        private ImageView mHornView;

        DetailViewHolder(View itemView) {
            super(itemView);
            mImgView = itemView.findViewById(R.id.iv_img);
            mLockView = itemView.findViewById(R.id.iv_lock);
            mNameView = itemView.findViewById(R.id.tv_studentName);
            mThemeTypeView = itemView.findViewById(R.id.tv_theme_type);
            mFootmarkView = itemView.findViewById(R.id.iv_footmark);
            mIncludeView = itemView.findViewById(R.id.include_content);
            mIncludeName = itemView.findViewById(R.id.tv_include_name);
            mIncludeTheme = itemView.findViewById(R.id.tv_include_theme);
            mSubtypeViewGroup = itemView.findViewById(R.id.subtype_view);
            mHornView = itemView.findViewById(R.id.iv_horn);
            mHornView.setOnClickListener(v -> hornClick(v));
            mSubtypeViewGroup.setOnItemClickListener(connModel -> itemResourceClick(connModel));
            itemView.setOnClickListener(v -> itemClick(v));
        }


        /**
         * Only SEASONS, CELEBRATION and ALLUSION restyle the tag; any other value leaves the
         * styling from this holder's previous binding.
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
            }
        }

        /**
         * A row with an empty resource URL does nothing. The horn view's drawable must be an
         * AnimationDrawable for the cast to succeed.
         */
        private void hornClick(View v) {
            int position = (int) itemView.getTag();
            RecommendDetailModel item = mList.get(position);
            if (!TextUtils.isEmpty(item.getResUrl())) {
                AnimationDrawable animationController = (AnimationDrawable) mHornView.getDrawable();
                HornUtil.getInstance().play(mContext, item.getResUrl(), animationController);
            }

        }

        /**
         * Any row tap first stops horn playback. Without permission, the tap goes to the listener
         * and the expansion is unchanged. With permission, tapping the expanded row collapses it
         * (2 becomes -1), and tapping row 5 while row 2 is open sets 5. notifyDataSetChanged
         * rebinds every row so the previously expanded one collapses.
         */
        private void itemClick(View v) {
            HornUtil.getInstance().stop();
            if (!mHasPermission) {
                if (mItemClickListener != null) {
                    mItemClickListener.itemClick(getLayoutPosition());
                }
                return;
            }
            int position = getLayoutPosition();
            if (position == visiblePosition) {
                visiblePosition = -1;
            } else {
                visiblePosition = position;
            }
            notifyDataSetChanged();
        }

        /**
         * Reads the position from the tag set in onBindViewHolder to pair the tapped subtype with
         * its row's model.
         */
        private void itemResourceClick(RecommendDetailModel.ResConnModel connModel) {
            if (mItemResourceClickListener != null) {
                int position = (int) itemView.getTag();
                RecommendDetailModel item = mList.get(position);
                mItemResourceClickListener.itemClick(item, connModel);
            }
        }
    }

    /**
     * Receives the layout position of a row tapped without permission.
     */
    interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Receives the row's model together with the subtype that was tapped inside its expanded view.
     */
    interface OnItemResourceClickListener {
        void itemClick(RecommendDetailModel detailModel, RecommendDetailModel.ResConnModel connModel);
    }

}
