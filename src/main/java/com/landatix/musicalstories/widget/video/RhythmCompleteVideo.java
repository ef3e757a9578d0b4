/*
 * loadCoverImage keeps the URL and fallback resource it is given and has Glide draw a video frame
 * into the thumb image. startWindowFullscreen passes those kept values to the new fullscreen
 * player. In state -1, normal or error, init forces the thumb layout visible. loadCoverImage has
 * to run before going fullscreen, or the copy is handed a null URL and resource 0.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Plays a finished rhythm recording, with the resource's picture as its cover until playback
 * starts.
 */
public class RhythmCompleteVideo extends StandardGSYVideoPlayer {

    /**
     * Set in init from the layout's thumbImage view, so loadCoverImage only works once init has
     * run.
     */
    private ImageView mCoverImage;
    /**
     * Kept only so the fullscreen copy can load the same cover.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;

    public RhythmCompleteVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RhythmCompleteVideo(Context context) {
        super(context);
    }

    public RhythmCompleteVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mCoverImage = (ImageView) findViewById(R.id.thumbImage);

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rhythm_complete_video_layout_cover;
    }

    /**
     * The application context ties the load to the app rather than to the screen, so closing the
     * screen does not cancel it.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;

        // res is shown while loading and when the load fails.
        RequestOptions requestOptions = new RequestOptions().frame(1000000L).centerCrop().error(res).placeholder(res);
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gSYBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen copy is a new player, so the cover saved by loadCoverImage is loaded again.
        if (gSYBaseVideoPlayer != null) {
            ((RhythmCompleteVideo) gSYBaseVideoPlayer).loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return gSYBaseVideoPlayer;
    }
}
