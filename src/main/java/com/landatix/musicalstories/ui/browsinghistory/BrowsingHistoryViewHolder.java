/*
 * Binds one row of the browsing-history list. createViewHolder inflates the row, setContent fills
 * in the thumbnail, name, time and tag labels from a BrowsingHistoryModel, and one of the two
 * callback setters installs the row's click listener. setInfo picks the tag texts and colors from
 * the model's function id, then uses hasPermission and the demo URL to choose between a play icon,
 * a no-permission icon, or a play icon with a visible try button. The selection listener changes
 * the caller's shared selected list in place and reports the selected and total counts. Both
 * setters call setOnClickListener on the same itemView, so whichever runs last replaces the other.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.landatix.musicalstories.constant.FreeIdManager;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.BrowsingHistoryModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.utils.TimeUtil;

import java.util.List;

/**
 * Keeps references to the row's child views, looked up once in the constructor, so each rebind
 * only sets values.
 */
class BrowsingHistoryViewHolder extends RecyclerView.ViewHolder {

    private ImageView mImgView;//资源图片(缩略图)
    private TextView mNameView;//资源名称
    private ImageView mImgSelected;//选择状态

    private TextView textThemeType;//标签 type -> 主题 / 资源类型
    private TextView textType;//标签 type -> 主题 / 资源类型
    private TextView textFunction;//标签 function -> 资源功能名称

    private TextView textDate;//戳记

    private ImageView mPlayButton;

    private ImageView mTryButton;


    /**
     * Private, so instances come only from createViewHolder.
     */
    private BrowsingHistoryViewHolder(View v) {
        super(v);
        this.mImgSelected = v.findViewById(R.id.iv_btn_select);
        mImgView = v.findViewById(R.id.iv_img);
        this.mNameView = v.findViewById(R.id.tv_studentName);
        this.textThemeType = v.findViewById(R.id.tv_theme_type);
        this.textType = v.findViewById(R.id.tv_resource_type);
        this.textFunction = v.findViewById(R.id.tv_resource_function);
        this.textDate = v.findViewById(R.id.tv_date);
        this.mPlayButton = v.findViewById(R.id.iv_play_button);
        this.mTryButton = v.findViewById(R.id.iv_try_button);
    }

    static BrowsingHistoryViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing parent with attachToRoot false applies the XML layout params while leaving it to
        // RecyclerView to attach the row.
        View view = layoutInflater.inflate(R.layout.item_recycler_browsing_history, parent, false);
        return new BrowsingHistoryViewHolder(view);
    }

    /**
     * The check mark is only visible in edit mode, but its selected state is set either way, so it
     * is already correct when edit mode is switched on.
     */
    void setContent(BrowsingHistoryModel model, boolean select, boolean isEditStatus) {
        //封面
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .centerCrop();

        // The same default drawable is used while loading, for a null thumbnail (fallback) and on
        // failure (error), so a recycled row shows the default instead of the previous row's
        // image.
        Glide.with(mImgView).
                load(model.getThumbnail()).
                apply(options).
                into(mImgView);

        mNameView.setText(model.getName());

        setBrowsingHistoryDate(model);

        //是否编辑状态
        mImgSelected.setVisibility(isEditStatus ? View.VISIBLE : View.GONE);

        //是否选中状态
        mImgSelected.setSelected(select);

        //功能类型和名称信息
        setInfo(model);
    }

    /**
     * A null callback leaves the row clickable but doing nothing.
     */
    void setItemCallback(final BrowsingHistoryModel model, final BrowsingHistoryItemCallback callback) {
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.itemCallback(model);
            }
        });
    }

    /**
     * Toggles model in the caller's selectedModels using contains and remove, so matching follows
     * BrowsingHistoryModel equality, and updates the icon directly without a rebind. Only the size
     * of models is read. Example: with 2 of 5 selected, tapping an unselected row adds it and
     * reports (3, 5). Tapping it again removes it and reports (2, 5).
     */
    void setItemSelectedCallback(final BrowsingHistoryModel model, final List<BrowsingHistoryModel> selectedModels, final List<BrowsingHistoryModel> models, final BrowsingHistoryItemSelectCallback callback) {
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                if (selectedModels.contains(model)) {
                    selectedModels.remove(model);
                    mImgSelected.setSelected(false);
                }else {
                    selectedModels.add(model);
                    mImgSelected.setSelected(true);
                }

                callback.itemSelectedCallback(selectedModels.size(), models.size());
            }
        });
    }

    private void setBrowsingHistoryDate(BrowsingHistoryModel model) {
        // The model's date is in seconds and is turned into milliseconds. The L suffix forces long
        // arithmetic, for example 90 becomes 90000.
        long ts = model.getDate() * 1000L;

        //浏览时间
        textDate.setText(TimeUtil.format(ts, "HH:mm"));
    }

    /**
     *  功能类型和名称信息
     */
    private void setInfo(BrowsingHistoryModel model) {

        // Decided after the tag branches, from the function id alone.
        boolean isShowPlayBtn;

        // The order of checks matters. Id 0 is tested first, then the free list, so an id that
        // FreeIdManager reports as free shows the free tag and theme, even if it lies in 21 to 25
        // or is 1, 4, 8, 10 or 13.
        if (model.getFunctionId() == 0) {// 扫一扫
            textThemeType.setText("扫一扫");
            textThemeType.setTextColor(Color.parseColor("#3977aa"));
            textThemeType.setBackgroundResource(R.drawable.tag_function_scan_bg);

            textType.setText(model.getThemeType().getName());
            textType.setTextColor(getThemeTextColor(model.getThemeType()));
            textType.setBackgroundResource(getThemeBg(model.getThemeType()));

            textType.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the tag's space in the layout, unlike GONE.
            textFunction.setVisibility(View.INVISIBLE);

        } else if (FreeIdManager.getInstance().isFree(model.getFunctionId())) { // 免费赠送
            textThemeType.setText("限时免费");
            textThemeType.setTextColor(Color.parseColor("#d25458"));
            textThemeType.setBackgroundResource(R.drawable.tag_function_free_bg);

            textType.setText(model.getThemeType().getName());
            textType.setTextColor(getThemeTextColor(model.getThemeType()));
            textType.setBackgroundResource(getThemeBg(model.getThemeType()));

            textType.setVisibility(View.VISIBLE);
            textFunction.setVisibility(View.INVISIBLE);

        } else if (model.getFunctionId() >= 21 && model.getFunctionId() <= 25) { //主题
            textThemeType.setText(model.getThemeType().getName());// 主题名称
            textThemeType.setTextColor(getThemeTextColor(model.getThemeType()));
            textThemeType.setBackgroundResource(getThemeBg(model.getThemeType()));

            textType.setText(model.getResourceType().getName());
            textType.setTextColor(getResourceTextColor(model.getResourceType()));
            textType.setBackgroundResource(getResourceBg(model.getResourceType()));

            textType.setVisibility(View.VISIBLE);

            textFunction.setText(model.getResourceFunction().getName());
            textFunction.setTextColor(getResourceTextColor(model.getResourceType()));
            textFunction.setBackgroundResource(getResourceBg(model.getResourceType()));

            textFunction.setVisibility(View.VISIBLE);

        } else if (model.getFunctionId() == 1) { // 这是什么

            textThemeType.setText("这个是什么");
            textThemeType.setTextColor(Color.parseColor("#b5a0a7"));
            textThemeType.setBackgroundResource(R.drawable.tag_function_what_bg);

            textType.setText(model.getThemeType().getName());
            textType.setTextColor(getThemeTextColor(model.getThemeType()));
            textType.setBackgroundResource(getThemeBg(model.getThemeType()));
            textType.setVisibility(View.VISIBLE);

            textFunction.setVisibility(View.INVISIBLE);

        } else if (model.getFunctionId() == 4) { // 定制绘本

            // Uses the application context's resources, because the holder keeps no Context of its
            // own.
            Resources resources = App.getContext().getResources();

            textThemeType.setText(resources.getString(R.string.resource_type_custom_picture_book));
            textThemeType.setTextColor(resources.getColor(R.color.colorCustomPictureBook));
            textThemeType.setBackgroundResource(R.drawable.tag_custom_picture_book_bg);

            textType.setVisibility(View.INVISIBLE);
            textFunction.setVisibility(View.INVISIBLE);

        } else if (model.getFunctionId() == 8) { // 绘本角色配音

            textThemeType.setText("绘本角色配音");
            textThemeType.setTextColor(Color.parseColor("#9226dc"));
            textThemeType.setBackgroundResource(R.drawable.tag_function_role_bg);

            textType.setText(model.getThemeType().getName());
            textType.setTextColor(getThemeTextColor(model.getThemeType()));
            textType.setBackgroundResource(getThemeBg(model.getThemeType()));

            textType.setVisibility(View.VISIBLE);
            textFunction.setVisibility(View.INVISIBLE);

        }else if (model.getFunctionId() == 10) { // 动态信息

            Resources resources = App.getContext().getResources();

            textThemeType.setText("动态信息");
            textThemeType.setTextColor(Color.parseColor("#4364f1"));
            textThemeType.setBackgroundResource(R.drawable.tag_news_bg);

            textType.setVisibility(View.INVISIBLE);
            textFunction.setVisibility(View.INVISIBLE);

        }else if (model.getFunctionId() == 13) { // 作品

            Resources resources = App.getContext().getResources();

            textThemeType.setText("一起做");
            textThemeType.setTextColor(Color.parseColor("#d25458"));
            textThemeType.setBackgroundResource(R.drawable.tag_work_bg);

            textType.setVisibility(View.INVISIBLE);
            textFunction.setVisibility(View.INVISIBLE);

        }

        // Ids 4, 10 and 13 always get the play icon with no try button, whatever their permission.
        isShowPlayBtn = model.getFunctionId() == 4
                || model.getFunctionId() == 10
                || model.getFunctionId() == 13;

        // Example: id 21 without permission and with a non-empty demo URL gets the play icon plus
        // the try button. With an empty demo URL it gets the no-permission icon. Id 0 without
        // permission never gets the try button, even when it has a demo URL.
        if (isShowPlayBtn || hasPermission(model)) {
            mPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
            mTryButton.setVisibility(View.GONE);
        } else {
            if (model.getFunctionId() == 0) {//扫一扫
                mPlayButton.setImageResource(R.drawable.user_not_permission);
                mTryButton.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(model.getDemoUrl())){ // 没有试听指令
                mPlayButton.setImageResource(R.drawable.user_not_permission);
                mTryButton.setVisibility(View.GONE);
            } else {
                mPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
                mTryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 主题背景
     */
    private int getThemeBg(ThemeType themeType) {
        // A switch on a null enum throws NullPointerException. Every theme other than the two
        // listed uses the seasons background.
        switch (themeType) {
            case CELEBRATION:
                return R.drawable.tag_theme_celebration_bg;
            case ALLUSION:
                return R.drawable.tag_theme_allusion_bg;
            default:
                return R.drawable.tag_theme_seasons_bg;
        }
    }

    /**
     * 主题字体颜色
     */
    private int getThemeTextColor(ThemeType themeType) {
        // Mirrors getThemeBg case for case, so the text color and background of a theme tag always
        // come from the same theme.
        Resources resources = App.getContext().getResources();
        switch (themeType) {
            case CELEBRATION:
                return resources.getColor(R.color.colorCelebration);
            case ALLUSION:
                return resources.getColor(R.color.colorAllusion);
            default:
                return resources.getColor(R.color.colorSeasons);
        }
    }

    /**
     * 获取功能背景
     */
    private int getResourceBg(ResourceType resourceType) {
        Resources resources = App.getContext().getResources();
        // Every resource type other than the four listed falls back to the mv background.
        switch (resourceType) {
            case INSTRUMENTS:
                return R.drawable.tag_instruments_bg;
            case STORY:
                return R.drawable.tag_story_bg;
            case RHYTHM:
                return R.drawable.tag_rhythm_bg;
            case FINGER_RHYTHM:
                return R.drawable.tag_finger_rhythm_bg;
            default:
                return R.drawable.tag_mv_bg;
        }
    }

    /**
     * 获取功能字体颜色
     */
    private int getResourceTextColor(ResourceType resourceType) {
        // Mirrors getResourceBg case for case, so a resource tag's color and background stay
        // paired.
        Resources resources = App.getContext().getResources();
        switch (resourceType) {
            case INSTRUMENTS:
                return resources.getColor(R.color.colorInstruments);
            case STORY:
                return resources.getColor(R.color.colorStory);
            case RHYTHM:
                return resources.getColor(R.color.colorRhythm);
            case FINGER_RHYTHM:
                return resources.getColor(R.color.colorFingerRhythm);
            default:
                return resources.getColor(R.color.colorMv);
        }
    }

    /**
     * 是否有读取权限
     */
    private boolean hasPermission(BrowsingHistoryModel model) {

        // The function-level free flag counts only for non-zero ids. An id 0 entry needs the
        // resource free flag or a valid permission state.
        if (model.getFunctionId() != 0 && model.isFreeOfFunction()) {
            return true;
        }

        if(model.isFreeOfRes()){
            return true;
        }

        PermissionsModel permission = model.getPermission();
        if(permission == null){
            return false;
        }

        PermissionsState state = permission.getState();

        // A null permission has already returned false. Only a permanent or currently valid state
        // grants access, and any other state denies it.
        return state == PermissionsState.VALIDITY_PERMANENT || state == PermissionsState.VALIDITY_IN;
    }

}
