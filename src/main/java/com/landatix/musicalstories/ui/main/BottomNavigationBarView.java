/*
 * Draws a four-tab bottom bar from one layout, passes taps to a single listener and keeps the
 * highlighted tab in step with it. A tap goes to the listener first, and the bar moves its
 * selection only when the listener returns false. Two red badges sit on the third and fourth tabs:
 * the third shows a numeric unread count, the fourth a mark driven by two separate flags. If a
 * user is logged in when the view is built, the fourth tab shows their avatar in place of its icon
 * and title.
 */
package com.landatix.musicalstories.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.UserManager;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class BottomNavigationBarView extends FrameLayout {
    private OnTabClickListener mListener;
    private View[] navigationItemView;
    private ImageView[] navigationItemIconView;
    private TextView[] navigationItemTitleView;
    private ImageView mineAvatarImageView;
    private Badge messageBadge;
    private Badge mineBadge;
    /**
     * Both flags feed the same badge on the fourth tab, so each setter checks the other flag too;
     * the mark stays up while either is true.
     */
    private boolean newAnimation = false;
    private boolean newComment = false;

    public BottomNavigationBarView(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates straight into this FrameLayout; the arrays built below are indexed 0 to 3 in
        // the same order, and the rest of the class relies on that shared index.
        View contentView = inflate(getContext(), R.layout.view_main_navigationbar, this);
        navigationItemView = new View[]{
                contentView.findViewById(R.id.tab0),
                contentView.findViewById(R.id.tab1),
                contentView.findViewById(R.id.tab2),
                contentView.findViewById(R.id.tab3),
        };
        navigationItemIconView = new ImageView[]{
                (ImageView) contentView.findViewById(R.id.iv_tab_icon0),
                (ImageView) contentView.findViewById(R.id.iv_tab_icon1),
                (ImageView) contentView.findViewById(R.id.iv_tab_icon2),
                (ImageView) contentView.findViewById(R.id.iv_tab_icon3),
        };
        navigationItemTitleView = new TextView[]{
                (TextView) contentView.findViewById(R.id.iv_tab_title0),
                (TextView) contentView.findViewById(R.id.iv_tab_title1),
                (TextView) contentView.findViewById(R.id.iv_tab_title2),
                (TextView) contentView.findViewById(R.id.iv_tab_title3),
        };
        mineAvatarImageView = (ImageView) contentView.findViewById(R.id.iv_userAvatar);

        // Index 2 carries the unread-message count and index 3 the flag mark, so the caller's tab
        // numbering must put those tabs in these slots.
        messageBadge = new QBadgeView(getContext()).setBadgeBackgroundColor(Color.RED).bindTarget(this.navigationItemView[2]);
        messageBadge.setGravityOffset(16, 16, true);
        messageBadge.isDraggable();
        mineBadge = new QBadgeView(getContext()).setBadgeBackgroundColor(Color.RED).bindTarget(this.navigationItemView[3]);
        mineBadge.setGravityOffset(16, 16, true);
        for (int i = 0; i < this.navigationItemView.length; i++) {
            final int tabIndex = i;
            // tabIndex is copied into a final local so each lambda captures its own index; with no
            // listener set, a tap changes nothing.
            this.navigationItemView[i].setOnClickListener(v -> {
                if (mListener != null && !mListener.onSelected(tabIndex)) {
                    setSelected(tabIndex);
                }
            });
        }
        // Login state is read only here, so the avatar-or-icon choice is fixed for the life of
        // this view; INVISIBLE rather than GONE keeps the tab's size under the avatar.
        if (UserManager.getInstance().isLogged()) {
            Glide.with(getContext()).load(UserManager.getInstance().getUser().getAvatar()).into(mineAvatarImageView);
            mineAvatarImageView.setVisibility(VISIBLE);
            navigationItemIconView[3].setVisibility(INVISIBLE);
            navigationItemTitleView[3].setVisibility(INVISIBLE);
        } else {
            mineAvatarImageView.setVisibility(INVISIBLE);
            navigationItemIconView[3].setVisibility(VISIBLE);
            navigationItemTitleView[3].setVisibility(VISIBLE);
        }
    }

    /**
     * Overloads View.setSelected(boolean) with a tab index: only the matching tab is marked
     * selected, and an index outside 0..3 clears all four.
     */
    public void setSelected(int index) {
        for (int i = 0; i < navigationItemView.length; i++) {
            navigationItemView[i].setSelected(index == i);
        }
    }

    /**
     * Zero or a negative count hides the badge; a count of 5 shows 5 on the message tab.
     */
    public void setUnReadMsg(int count) {
        if (count <= 0) {
            messageBadge.hide(true);
        } else {
            messageBadge.setBadgeNumber(count);
        }
    }

    /**
     * Sets a fixed -1 rather than a count because only presence matters; the badge hides only when
     * this flag and newComment are both false.
     */
    public void setNewAnimation(boolean newAnimation) {
        this.newAnimation = newAnimation;
        if (newAnimation || newComment) {
            mineBadge.setBadgeNumber(-1);
        } else {
            mineBadge.hide(true);
        }
    }

    public void setNewComment(boolean newComment) {
        this.newComment = newComment;
        if (newAnimation || newComment) {
            mineBadge.setBadgeNumber(-1);
        } else {
            mineBadge.hide(true);
        }
    }

    public interface OnTabClickListener {
        boolean onSelected(int index);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.mListener = listener;
    }

}
