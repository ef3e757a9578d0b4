/*
 * Maps an integer theme id to a background and text colour pair and to a Chinese theme name, then
 * applies both to a WithBackgroundTextView. setThemeInfo takes its text from getThemeName, so the
 * label and its name always come from the same id.
 */
package com.landatix.musicalstories.mvlisten.utils;

import android.graphics.Color;

import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public class ThemeHelper {

    public static void setThemeInfo(int themeId, WithBackgroundTextView tvLabel) {
        // Ids 1 to 3 each set both colours. Any other id leaves the view's current colours as they
        // are.
        switch (themeId) {
            case 1:
                tvLabel.setWithBackgroundColor(Color.parseColor("#edfff2"));
                tvLabel.setTextColor(Color.parseColor("#41c968"));
                break;
            case 2:
                tvLabel.setWithBackgroundColor(Color.parseColor("#ffeeed"));
                tvLabel.setTextColor(Color.parseColor("#e23b31"));
                break;
            case 3:
                tvLabel.setWithBackgroundColor(Color.parseColor("#f5edff"));
                tvLabel.setTextColor(Color.parseColor("#7800ff"));
                break;
            default:
                break;
        }
        // The text is set for every id, so an unknown id shows the id-1 name with whatever colours
        // the view already had.
        tvLabel.setText(getThemeName(themeId));
    }

    public static String getThemeName(int mThemeId) {
        String themeName;
        // Id 1 and every unrecognised id fall through to the same default name.
        switch (mThemeId) {
            case 2:
                themeName = "人文";
                break;
            case 3:
                themeName = "典故";
                break;
            case 1:
            default:
                themeName = "四季";
                break;
        }

        return themeName;
    }

}
