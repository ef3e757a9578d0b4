// Stand-in for SwipeLayout (com.daimajia.swipelayout:library), served only as a build against the
// old support library: the bottom view (first child) at the right edge behind the surface view (last child),
// shown by dragging the surface left. The dragging is this project's SwipeRevealLayout stand-in's.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class SwipeLayout extends SwipeRevealLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeEnabled(boolean enabled) {
        setLockDrag(!enabled);
    }

    public boolean isSwipeEnabled() {
        return !isDragLocked();
    }

    public void close() {
        close(true);
    }

    public void open() {
        open(true);
    }
}
