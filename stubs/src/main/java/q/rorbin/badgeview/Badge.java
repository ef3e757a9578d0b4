// Stand-in for BadgeView Badge interface (q.rorbin:badgeview), which no registry serves: a badge
// bound to a view that shows a number (a dot for a negative number) or nothing.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setBadgeBackgroundColor(int color);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    boolean isDraggable();

    Badge bindTarget(View view);

    View getTargetView();

    void hide(boolean animate);
}
