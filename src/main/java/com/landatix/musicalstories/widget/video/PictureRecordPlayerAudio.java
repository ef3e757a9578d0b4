/*
 * Turns the base video player into a single-page audio player that shows a still thumbnail and a
 * page label. A caller sets the page with setUp and the picture with setThunmbnail. The stored
 * thumbnail address is loaded again into the fullscreen copy, both when parameters are cloned and
 * in startWindowFullscreen. The normal and complete states hide the start button, and the complete
 * state also hides the bottom bar.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.Locale;

public class PictureRecordPlayerAudio extends StandardGSYVideoPlayer {

    /**
     * Thumbnail view looked up in init; it stays null until init has run.
     */
    private ImageView mIvThumbnail;

    private TextView mTvPositionIndex;

    /**
     * Last address passed to setThunmbnail, reused when a fullscreen player is filled.
     */
    private String thumbnailUrl;

    /**
     * Page number shown in the label; only setUp assigns it.
     */
    private int mPosition;

    public PictureRecordPlayerAudio(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PictureRecordPlayerAudio(Context context) {
        super(context);
    }

    public PictureRecordPlayerAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        // setUp and setThunmbnail use both views without null checks, so these lookups must find
        // them in the layout from getLayoutId.
        mIvThumbnail = (ImageView) findViewById(R.id.image_thumbnail);
        mTvPositionIndex = (TextView) findViewById(R.id.tv_audio_page_index);

        // The thumbnail layout is made visible while the state is -1, normal or error, so the
        // cover shows in these idle or failed states.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the page number, then delegates to the base setUp with no cache file and writes the
     * label. %02d pads the number, so page 3 appears as 03 inside the label. The base call's
     * result is returned unchanged.
     */
    public boolean setUp(String url, boolean cacheWithPlay, int mPosition) {
        this.mPosition = mPosition;
        boolean result = super.setUp(url, cacheWithPlay, (File) null);
        mTvPositionIndex.setText(String.format(Locale.getDefault(), "第%02d页", mPosition));
        return result;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        PictureRecordPlayerAudio sf = (PictureRecordPlayerAudio) from;
        PictureRecordPlayerAudio sc = (PictureRecordPlayerAudio) to;
        // Falls back to the default list image when the load fails or the source is null, and
        // scales to fit the view.
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .fitCenter();
        // Fills the target player with this instance's thumbnailUrl and page number, so the copy
        // shows the same page.
        Glide.with(App.getContext())
                .load(this.thumbnailUrl)
                .apply(requestOptions)
                .into(sc.mIvThumbnail);
        sc.mTvPositionIndex.setText(String.format(Locale.getDefault(), "第%02d页", mPosition));
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base result is cast, so the fullscreen player must be this same class.
        PictureRecordPlayerAudio sampleVideo = (PictureRecordPlayerAudio) super.startWindowFullscreen(context, actionBar, statusBar);
        // 修改缩略图适配类型
        sampleVideo.mIvThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // 修改缩略图布局参数
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The fullscreen thumbnail fills its parent and is scaled to fit inside it, then loaded
        // again from the stored address.
        sampleVideo.mIvThumbnail.setLayoutParams(lp);
        // 修改缩略图图片
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .fitCenter();
        Glide.with(App.getContext())
                .load(this.thumbnailUrl)
                .apply(requestOptions)
                .into(sampleVideo.mIvThumbnail);
        return sampleVideo;
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Keeps the start button hidden in the idle state.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Stores the address first so later fullscreen copies reuse it, then loads it with the same
     * default-image rules.
     */
    public void setThunmbnail(final String thunmbnailUrl) {
        this.thumbnailUrl = thunmbnailUrl;
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .fitCenter();
        Glide.with(App.getContext())
                .load(this.thumbnailUrl)
                .apply(requestOptions)
                .into(mIvThumbnail);
    }

    public void loadCoverImage(String url, int res) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_record_play;
    }

    public void setOnTouch(MotionEvent event) {
        // Forwards an outside touch event to the inherited gestureDetector, so a parent view can
        // drive this player's gestures.
        gestureDetector.onTouchEvent(event);
    }
}
