/*
 * Turns a ThemeType into a styled label: setThemeInfo paints the view with a per-theme background
 * and text colour, then sets its text from getThemeName. Both methods read resources through
 * App.getContext(), so that context must be available before either is called.
 */
package com.landatix.musicalstories.helper;

import android.content.res.Resources;
import android.graphics.Color;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ThemeType;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

/**
 * 主题辅助
 */
public class ThemeHelper {
    /**
     * 设置主题信息
     */
    public static void setThemeInfo(ThemeType themeType, WithBackgroundTextView themeTypeView) {
        final Resources resources = App.getContext().getResources();

        // Only SEASONS, CELEBRATION and ALLUSION change the colours; any other value keeps the
        // view's earlier colours, but its text is still set below. A null themeType throws
        // NullPointerException at the switch.
        switch (themeType) {
            case SEASONS:
                themeTypeView.setWithBackgroundColor(Color.parseColor("#edfff2"));
                themeTypeView.setTextColor(resources.getColor(R.color.colorSeasons));
                break;
            case CELEBRATION:
                themeTypeView.setWithBackgroundColor(Color.parseColor("#ffeeed"));
                themeTypeView.setTextColor(resources.getColor(R.color.colorCelebration));
                break;
            case ALLUSION:
                themeTypeView.setWithBackgroundColor(Color.parseColor("#f5edff"));
                themeTypeView.setTextColor(resources.getColor(R.color.colorAllusion));
                break;
            default:
                break;
        }

        themeTypeView.setText(getThemeName(themeType));
    }

    /**
     * 获取主题名字
     */
    public static String getThemeName(ThemeType themeType) {
        final Resources resources = App.getContext().getResources();

        String themeName = "";
        switch (themeType) {
            case CELEBRATION:
                themeName = resources.getString(R.string.theme_type_celebration);
                break;
            case ALLUSION:
                themeName = resources.getString(R.string.theme_type_allusion);
                break;
            // SEASONS and every unlisted type fall here, so the initial empty string is always
            // replaced and the returned name is never empty.
            default:
                themeName = resources.getString(R.string.theme_type_seasons);
                break;
        }

        return themeName;
    }
}
