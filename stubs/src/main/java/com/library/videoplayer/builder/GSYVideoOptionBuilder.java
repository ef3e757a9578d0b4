// Stand-in for the video-player library's GSYVideoOptionBuilder (com.library.videoplayer, a repackaged copy of
// an outside open-source player that no registry serves), written from the app's callers: collects a
// player's options and hands them to it in build(); with a URL it also sets the player up (lazily if asked).
package com.library.videoplayer.builder;

import android.view.View;

import com.library.videoplayer.listener.GSYSampleCallBack;
import com.library.videoplayer.listener.GSYVideoProgressListener;
import com.library.videoplayer.listener.LockClickListener;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {

    private String mUrl;
    private String mVideoTitle;
    private boolean mCacheWithPlay;
    private boolean mSetUpLazy;
    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation = true;
    private boolean mNeedLockFull;
    private boolean mAutoFullWithSize;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private View mThumbImageView;
    private GSYSampleCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;
    private GSYVideoProgressListener mGSYVideoProgressListener;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) {
        mSetUpLazy = setUpLazy;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        mPlayTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
        mThumbImageView = thumbImageView;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setPlayTag(mPlayTag);
        player.setPlayPosition(mPlayPosition);
        player.setIsTouchWiget(mIsTouchWiget);
        player.setRotateViewAuto(mRotateViewAuto);
        player.setLockLand(mLockLand);
        player.setShowFullAnimation(mShowFullAnimation);
        player.setNeedLockFull(mNeedLockFull);
        player.setAutoFullWithSize(mAutoFullWithSize);
        if (mThumbImageView != null) {
            player.setThumbImageView(mThumbImageView);
        }
        if (mVideoAllCallBack != null) {
            player.setVideoAllCallBack(mVideoAllCallBack);
        }
        if (mLockClickListener != null) {
            player.setLockClickListener(mLockClickListener);
        }
        if (mGSYVideoProgressListener != null) {
            player.setGSYVideoProgressListener(mGSYVideoProgressListener);
        }
        if (mUrl != null) {
            if (mSetUpLazy) {
                // The cache path and header map always go to the player as null, because this stub
                // has no setters for them; the library's builder keeps both and passes them on
                // here.
                player.setUpLazy(mUrl, mCacheWithPlay, null, null, mVideoTitle);
            } else {
                player.setUp(mUrl, mCacheWithPlay, null, null, mVideoTitle);
            }
        }
    }
}
