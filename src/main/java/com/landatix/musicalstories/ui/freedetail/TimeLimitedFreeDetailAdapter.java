/*
 * Binds a list of resources to grid cards. Each card shows an image sized to half the screen
 * width, a name, colored theme, type and function tags, and a like count with a liked or unliked
 * icon. setResourceCollection replaces the whole list. Each bound item view is tagged with its
 * adapter position, so the holder's click handlers can look the resource up in the same list and
 * pass it to the item or like listener. addLike lets a caller refresh only the like text and icon
 * of one holder after a like.
 */
package com.landatix.musicalstories.ui.freedetail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class TimeLimitedFreeDetailAdapter extends RecyclerView.Adapter<TimeLimitedFreeDetailAdapter.TimeLimitedFreeViewHolder> {

    private List<ResourceModel> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private OnLikeClickListener mLikeClickListener;

    public TimeLimitedFreeDetailAdapter(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList = new ArrayList<>();
    }

    /**
     * Returns the backing list itself rather than a copy. Changes made through it are not followed
     * by notifyDataSetChanged.
     */
    public List<ResourceModel> getResourceList() {
        return mList;
    }

    void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Registers the listener for like taps. It receives the tapped holder along with the resource,
     * so the callback can update that row in place.
     */
    void setOnLickClickListener(OnLikeClickListener likeClickListener) {
        this.mLikeClickListener = likeClickListener;
    }

    /**
     * A null or empty collection leaves the list empty, and the full refresh is signalled in
     * either case.
     */
    void setResourceCollection(Collection<ResourceModel> resourceModelList) {
        mList.clear();
        if (null != resourceModelList && !resourceModelList.isEmpty()) {
            mList.addAll(resourceModelList);
        }
        notifyDataSetChanged();
    }

    /**
     * Repeats the like part of onBindViewHolder for a single holder, so a like can be shown
     * without rebinding the row.
     */
    void addLike(TimeLimitedFreeViewHolder holder, ResourceModel resourceModel) {
        // Counts above 9999 are shown in units of 万 (ten thousand) with one decimal in the default
        // locale. For example, 12345 becomes 1.2万, while 9999 stays 9999.
        holder.mLikeView.setText(resourceModel.getLikeCount() > 9999 ? String.format(Locale.getDefault(), "%.1f万", (float) resourceModel.getLikeCount() * 1.0F / 10000.0F) : String.valueOf(resourceModel.getLikeCount()));
        setLikeSelector(holder.mLikeView, resourceModel.isLiked());
    }

    @Override
    public TimeLimitedFreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.item_recycler_time_limited_free_detail, parent, false);
        return new TimeLimitedFreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TimeLimitedFreeViewHolder holder, int position) {
        ResourceModel resourceModel = mList.get(position);
        // The holder's click handlers read this tag back as the index into mList, so it must be
        // set again on every bind of a recycled view.
        holder.itemView.setTag(position);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .fallback(R.drawable.default_img);

        // A recycled holder may still have a request from its previous item in flight. Clearing
        // that request and blanking the image keeps the old picture from showing in the new row.
        if (holder.mImgTarget != null) {
            Glide.with(mContext).clear(holder.mImgTarget);
            holder.mImgView.setImageDrawable(null);
        }
        holder.mImgTarget = Glide.with(mContext)
                .load(resourceModel.getImg())
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ViewGroup.LayoutParams params = holder.mImgView.getLayoutParams();
                        // The width is half the screen, matching the fragment's two-column grid,
                        // and the height keeps the image's aspect ratio. For example, on a
                        // 1080-pixel-wide screen, a 600 by 900 image gets 540 by 810.
                        params.width = ScreenUtil.getScreenWidth(mContext) / 2;
                        params.height = (int) ((float) resource.getIntrinsicHeight() * 1.0F / resource.getIntrinsicWidth() * ScreenUtil.getScreenWidth(mContext) / 2.0F);
                        holder.mImgView.setLayoutParams(params);
                        holder.mImgView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ViewGroup.LayoutParams params = holder.mImgView.getLayoutParams();
                        params.width = ScreenUtil.getScreenWidth(mContext) / 2;
                        // The same sizing is applied to the error drawable, so a failed load still
                        // fills a half-screen-wide slot.
                        params.height = (int) ((float) errorDrawable.getIntrinsicHeight() * 1.0F / errorDrawable.getIntrinsicWidth() * ScreenUtil.getScreenWidth(mContext) / 2.0F);
                        holder.mImgView.setLayoutParams(params);
                        holder.mImgView.setImageDrawable(errorDrawable);
                    }
                });
        holder.mNameView.setText(resourceModel.getName());

        holder.mThemeView.setText(resourceModel.getThemeType().getName());
        holder.mThemeView.setBackgroundResource(getThemeBg(resourceModel.getThemeType()));
        holder.mThemeView.setTextColor(getThemeTextColor(resourceModel.getThemeType()));

        holder.mTypeView.setText(resourceModel.getType().getName());
        holder.mTypeView.setBackgroundResource(getResourceBg(resourceModel.getType()));
        holder.mTypeView.setTextColor(getResourceTextColor(resourceModel.getType()));

        holder.mSubtypeView.setText(resourceModel.getFunction().getName());
        // The function tag reuses the type's background and text color, so it always matches the
        // type tag beside it.
        holder.mSubtypeView.setBackgroundResource(getResourceBg(resourceModel.getType()));
        holder.mSubtypeView.setTextColor(getResourceTextColor(resourceModel.getType()));

        holder.mLikeView.setText(resourceModel.getLikeCount() > 9999 ? String.format(Locale.getDefault(), "%.1f万", (float) resourceModel.getLikeCount() * 1.0F / 10000.0F) : String.valueOf(resourceModel.getLikeCount()));
        setLikeSelector(holder.mLikeView, resourceModel.isLiked());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Draws the liked or unliked icon at the left of the like text, replacing any left drawable
     * that was set before.
     */
    private void setLikeSelector(TextView likeView, boolean liked) {
        Drawable likeSelector;
        if (liked) {
            likeSelector = mContext.getResources().getDrawable(R.drawable.ic_btn_like_select);
        } else {
            likeSelector = mContext.getResources().getDrawable(R.drawable.ic_btn_like_unselect);
        }
        likeView.setCompoundDrawablesWithIntrinsicBounds(likeSelector, null, null, null);
    }

    /**
     * Any theme other than the three listed falls back to the seasons background.
     */
    private int getThemeBg(ThemeType themeType) {
        int bg;
        switch (themeType) {
            case CELEBRATION:
                bg = R.drawable.tag_theme_celebration_bg;
                break;
            case ALLUSION:
                bg = R.drawable.tag_theme_allusion_bg;
                break;
            case SEASONS:
                bg = R.drawable.tag_theme_seasons_bg;
                break;
            default:
                bg = R.drawable.tag_theme_seasons_bg;
                break;
        }
        return bg;
    }

    /**
     * Reads colors from the application context's resources rather than from mContext. Unlisted
     * themes get the seasons color.
     */
    private int getThemeTextColor(ThemeType themeType) {
        int color;
        Resources resources = App.getContext().getResources();
        switch (themeType) {
            case CELEBRATION:
                color = resources.getColor(R.color.colorCelebration);
                break;
            case ALLUSION:
                color = resources.getColor(R.color.colorAllusion);
                break;
            case SEASONS:
                color = resources.getColor(R.color.colorSeasons);
                break;
            default:
                color = resources.getColor(R.color.colorSeasons);
                break;
        }
        return color;
    }

    /**
     * Maps each of the five listed resource types to its tag background. Any other type gets the
     * MV background.
     */
    private int getResourceBg(ResourceType resourceType) {
        int bg;
        Resources resources = App.getContext().getResources();
        switch (resourceType) {
            case MV:
                bg = R.drawable.tag_mv_bg;
                break;
            case STORY:
                bg = R.drawable.tag_story_bg;
                break;
            case INSTRUMENTS:
                bg = R.drawable.tag_instruments_bg;
                break;
            case RHYTHM:
                bg = R.drawable.tag_rhythm_bg;
                break;
            case FINGER_RHYTHM:
                bg = R.drawable.tag_finger_rhythm_bg;
                break;
            default:
                bg = R.drawable.tag_mv_bg;
                break;
        }
        return bg;
    }

    /**
     * The same mapping as getResourceBg, applied to text colors, with MV as the fallback.
     */
    private int getResourceTextColor(ResourceType resourceType) {
        int color;
        Resources resources = App.getContext().getResources();
        switch (resourceType) {
            case MV:
                color = resources.getColor(R.color.colorMv);
                break;
            case STORY:
                color = resources.getColor(R.color.colorStory);
                break;
            case INSTRUMENTS:
                color = resources.getColor(R.color.colorInstruments);
                break;
            case RHYTHM:
                color = resources.getColor(R.color.colorRhythm);
                break;
            case FINGER_RHYTHM:
                color = resources.getColor(R.color.colorFingerRhythm);
                break;
            default:
                color = resources.getColor(R.color.colorMv);
                break;
        }
        return color;
    }

    class TimeLimitedFreeViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImgView;
        /**
         * Holds this holder's pending image request, so the next bind can cancel it.
         */
        private SimpleTarget<Drawable> mImgTarget;
        private TextView mNameView;
        private TextView mThemeView;
        private TextView mTypeView;
        private TextView mSubtypeView;
        private TextView mLikeView;

        TimeLimitedFreeViewHolder(View itemView) {
            super(itemView);
            // Item clicks are wired once per holder. The resource is looked up from the position
            // tag at click time rather than captured here, so recycling does not leave it stale.
            itemView.setOnClickListener(v -> TimeLimitedFreeViewHolder.this.itemClick(v));

            mImgView = itemView.findViewById(R.id.iv_img);
            mNameView = itemView.findViewById(R.id.tv_studentName);
            mThemeView = itemView.findViewById(R.id.tv_theme_mark);
            mTypeView = itemView.findViewById(R.id.tv_type_mark);
            mSubtypeView = itemView.findViewById(R.id.tv_subtype_mark);
            mLikeView = itemView.findViewById(R.id.tv_like);
            mLikeView.setOnClickListener(v -> TimeLimitedFreeViewHolder.this.itemLikeClick(v));
        }

        private void itemClick(View itemView) {
            if (TimeLimitedFreeDetailAdapter.this.mItemClickListener != null) {
                // Relies on onBindViewHolder having tagged this view with the position of its
                // latest bind.
                int position = (int) itemView.getTag();
                ResourceModel resourceModel = mList.get(position);
                TimeLimitedFreeDetailAdapter.this.mItemClickListener.itemClick(resourceModel, position);
            }
        }

        private void itemLikeClick(View itemView) {
            if (TimeLimitedFreeDetailAdapter.this.mLikeClickListener != null) {
                // the position tag is set on the item view, not on the like view
                int position = (int) TimeLimitedFreeViewHolder.this.itemView.getTag();
                ResourceModel resourceModel = mList.get(position);
                // Passes this holder so the listener can later update this row's like view.
                TimeLimitedFreeDetailAdapter.this.mLikeClickListener.likeClick(this, resourceModel);
            }
        }
    }

    /**
     * Receives the tapped resource and its adapter position.
     */
    interface OnItemClickListener {
        void itemClick(ResourceModel resourceModel, int index);
    }

    /**
     * Receives the holder with the resource, so a later success callback can refresh that row
     * through addLike.
     */
    interface OnLikeClickListener {
        void likeClick(TimeLimitedFreeViewHolder holder, ResourceModel resourceModel);
    }
}
