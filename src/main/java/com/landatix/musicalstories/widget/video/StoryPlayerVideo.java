/*
 * Video player view that extends the library's standard player with its own layout, a numbered
 * segment label, a type icon and a cover loaded by Glide. setUp stores the segment position and
 * writes it into the label. setVideoTypeIcon and loadCoverImage keep the values they apply, so
 * cloneParams and startWindowFullscreen can apply them again to the fullscreen copy. The normal
 * and complete UI states hide the start button, and the complete state also hides the bottom
 * container.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

public class StoryPlayerVideo extends StandardGSYVideoPlayer {

    private ImageView mIvVideoType;
    private ImageView mCoverImage;
    private TextView mTvVideoIndex;

    /**
     * Segment number shown in the index label; the three-argument setUp sets it and cloneParams
     * reuses it.
     */
    private int mPosition;

    public StoryPlayerVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StoryPlayerVideo(Context context) {
        super(context);
    }

    public StoryPlayerVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.story_record_play_cover_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mTvVideoIndex = (TextView) findViewById(R.id.tv_video_index);
        mIvVideoType = (ImageView) findViewById(R.id.iv_video_type);

        //根据状态灵活显示，先恢复显示的容器
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            // The thumbnail container is made visible when the state is -1, normal or error; in
            // any other state it keeps whatever visibility the base init gave it.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the position first, then calls the library's three-argument setUp with null as the
     * last argument and returns its result unchanged. The label pads the number to two digits, so
     * position 3 shows 03 and 123 shows 123.
     */
    public boolean setUp(String url, boolean cacheWithPlay, int position) {
        this.mPosition=position;
        boolean result = setUp(url, cacheWithPlay, null);

        mTvVideoIndex.setText(String.format(Locale.getDefault(),"第%02d段", mPosition));

        return result;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        StoryPlayerVideo sf = (StoryPlayerVideo) from;
        StoryPlayerVideo st = (StoryPlayerVideo) to;

        // The target gets the icon and segment number held by this instance; nothing is read from
        // sf.
        st.mIvVideoType.setImageResource(mVideoTypeIcon);
        st.mTvVideoIndex.setText(String.format(Locale.getDefault(),"第%02d段", mPosition));
    }

    /**
     * Keeps url and res so startWindowFullscreen can load the same cover again. Glide takes the
     * video frame at 1,000,000 microseconds (one second), center-crops it and shows res while
     * loading and on error.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl=url;
        mDefaultRes=res;

        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .into(mCoverImage);
    }

    private String mCoverOriginUrl;
    private int mDefaultRes;
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library returns a separate fullscreen player, and that player has no stored cover
        // values, so its cover is loaded again from this instance's url and fallback resource.
        StoryPlayerVideo sf = (StoryPlayerVideo)super.startWindowFullscreen(context, actionBar, statusBar);

        sf.loadCoverImage(mCoverOriginUrl, mDefaultRes);

        return sf;
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Runs after super so this hiding overrides whatever visibility the base method gave the
        // start button.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Icon resource from the last setVideoTypeIcon call; it is 0 until then, and cloneParams
     * copies it into the target player.
     */
    private int mVideoTypeIcon;

    public void setVideoTypeIcon(int res) {
        this.mVideoTypeIcon=res;
        mIvVideoType.setImageResource(res);
    }

}
