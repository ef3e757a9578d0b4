/*
 * Extends the GSY standard player with its own layout and turns touch control off. A double tap
 * does nothing, and full-screen swipes change neither position, volume nor brightness.
 */
package com.landatix.musicalstories.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landatix.musicalstories.R;
import com.library.videoplayer.video.StandardGSYVideoPlayer;

/**
 * 不需要系统控制显示的GSY控制器
 */

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The player uses this layout instead of the standard one.
        return R.layout.empty_control_video;
    }

    /**
     * The override is empty, so a double tap does nothing.
     */
    @Override
    protected void touchDoubleUp() {
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base logic runs first and sets the gesture flags; clearing them afterwards means the
        // swipe changes none of them.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }
}
