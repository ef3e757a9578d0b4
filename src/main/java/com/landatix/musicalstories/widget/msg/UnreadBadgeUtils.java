package com.landatix.musicalstories.widget.msg;

import android.view.View;

/**
 * Shows an unread count on a BadgeView: the number, or "99+" past 99; no badge for none.
 */
public class UnreadBadgeUtils {

    public static void show(BadgeView badgeView, int count) {
        if (badgeView == null) {
            return;
        }
        if (count <= 0) {
            badgeView.setVisibility(View.GONE);
            return;
        }
        badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
        badgeView.setVisibility(View.VISIBLE);
    }
}
