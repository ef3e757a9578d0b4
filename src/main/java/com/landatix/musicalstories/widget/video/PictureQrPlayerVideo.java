/*
 * Shows one media item in a video player view in one of three presentations chosen by
 * QR_MediaType. MP4 shows a video-frame cover, MP3 shows an AudioAnimationView that runs while
 * audio plays, and PICTURE_RECORD shows a still picture. setMediaType chooses which view is
 * visible and must come before loadCoverImage, which branches on the same type. A MediaCallback
 * installed in init starts and stops the audio animation on prepare, start, stop and resume
 * events. For fullscreen, cloneParams copies the type icon and per-type visibility onto the new
 * player, and startWindowFullscreen reloads its cover.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.AudioAnimationView;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 自定义播放器
 */
public class PictureQrPlayerVideo extends StandardGSYVideoPlayer {

    /**
     * Chooses which of the three display views is shown; an unset (null) type matches none of the
     * branches below.
     */
    public enum QR_MediaType {
        MP4,
        MP3,
        PICTURE_RECORD
    }

    private ImageView mIvThumbnail;
    private AudioAnimationView mAudioAnimationView;
    private ImageView mIvVideoType;
    /**
     * Kept so cloneParams can put the same icon on the fullscreen copy.
     */
    private int mVideoTypeIcon;
    private ImageView mCoverImage;
    private String mCoverOriginUrl;
    /**
     * Read by setMediaType, loadCoverImage, cloneParams and the MediaCallback handlers;
     * MediaCallback reads it from the instance that created it, not from the player passed in
     * objects[1].
     */
    private QR_MediaType mMediaType;
    private int mDefaultRes;
    private int mPosition;

    public PictureQrPlayerVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PictureQrPlayerVideo(Context context) {
        super(context);
    }

    public PictureQrPlayerVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mIvThumbnail = findViewById(R.id.image_thumbnail);
        mAudioAnimationView = findViewById(R.id.audioAnimationView);
        mCoverImage = findViewById(R.id.thumbImage);
        mIvVideoType = findViewById(R.id.iv_video_type);
        // Each player that runs init registers its own callback, which drives the audio animation.
        setVideoAllCallBack(new MediaCallback());

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }

    }

    public boolean setUp(String url, boolean cacheWithPlay, int position) {
        this.mPosition = position;
        return setUp(url, cacheWithPlay, null);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Sets up the target from this view's type, cover URL and icon. MP3 shows only the
        // animation, MP4 shows only the cover, and PICTURE_RECORD shows only the thumbnail and
        // reloads the picture, with mDefaultRes as placeholder, error image and fallback for a
        // null URL.
        super.cloneParams(from, to);
        PictureQrPlayerVideo scd = (PictureQrPlayerVideo) from;
        PictureQrPlayerVideo sc = (PictureQrPlayerVideo) to;
        sc.mIvVideoType.setImageResource(mVideoTypeIcon);
        if (mMediaType == QR_MediaType.MP3) {
            sc.mIvThumbnail.setVisibility(INVISIBLE);
            sc.mCoverImage.setVisibility(INVISIBLE);
            sc.mAudioAnimationView.setVisibility(VISIBLE);

            // The copy's animation starts only if the source's is running, so a paused MP3 stays
            // still in fullscreen.
            if (sc.mAudioAnimationView != null && scd.mAudioAnimationView != null) {
                sc.mAudioAnimationView.setThumbnail(mCoverOriginUrl);
                if (scd.mAudioAnimationView.isPlaying()) {
                    sc.mAudioAnimationView.start();
                } else {
                    sc.mAudioAnimationView.stop();
                }
            }

        } else if (mMediaType == QR_MediaType.MP4) {
            sc.mIvThumbnail.setVisibility(INVISIBLE);
            sc.mCoverImage.setVisibility(VISIBLE);
            sc.mAudioAnimationView.setVisibility(INVISIBLE);
        } else if (mMediaType == QR_MediaType.PICTURE_RECORD) {
            sc.mIvThumbnail.setVisibility(VISIBLE);
            sc.mCoverImage.setVisibility(INVISIBLE);
            sc.mAudioAnimationView.setVisibility(INVISIBLE);

            Glide.with(getContext().getApplicationContext())
                    .load(mCoverOriginUrl)
                    .apply(
                            new RequestOptions()
                                    .error(mDefaultRes)
                                    .placeholder(mDefaultRes)
                                    .fallback(mDefaultRes)
                    )
                    .into(sc.mIvThumbnail);
        }
    }

    /**
     * Branches on mMediaType, so setMediaType should run first; with no type set it takes the else
     * path and loads the frame at 1000000 microseconds (one second), center-cropped, into
     * mCoverImage. For MP3 the URL goes to the animation view instead of Glide.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        if (mMediaType == QR_MediaType.PICTURE_RECORD) {
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .apply(
                            new RequestOptions()
                                    .error(res)
                                    .placeholder(res)
                                    .fallback(res)
                    )
                    .into(mIvThumbnail);
        } else if (mMediaType == QR_MediaType.MP3) {
            mAudioAnimationView.setThumbnail(mCoverOriginUrl);
        } else {
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(res)
                                    .placeholder(res)
                    )
                    .into(mCoverImage);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Reloads the cover on the fullscreen player; loadCoverImage there branches on that
        // player's own mMediaType.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        PictureQrPlayerVideo playerVideo = (PictureQrPlayerVideo) gsyBaseVideoPlayer;
        playerVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return gsyBaseVideoPlayer;
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        mAudioAnimationView.stop();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        mAudioAnimationView.stop();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        mAudioAnimationView.stop();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToCompleteShow() {
        // Hides the bottom controls on the completion screen after the base class has drawn it.
        super.changeUiToCompleteShow();
        setViewShowState(mBottomContainer, View.INVISIBLE);
        boolean fullscreen = isIfCurrentIsFullscreen();
    }

    /**
     * Sets the icon now and remembers it for the fullscreen copy.
     */
    public void setVideoTypeIcon(int resId) {
        this.mVideoTypeIcon = resId;
        mIvVideoType.setImageResource(resId);
    }

    /**
     * Each known type makes exactly one of the three views visible; null leaves all visibilities
     * unchanged.
     */
    public void setMediaType(QR_MediaType mediaType) {
        this.mMediaType = mediaType;
        if (mMediaType == QR_MediaType.MP3) {
            mIvThumbnail.setVisibility(INVISIBLE);
            mCoverImage.setVisibility(INVISIBLE);
            mAudioAnimationView.setVisibility(VISIBLE);
        } else if (mMediaType == QR_MediaType.MP4) {
            mIvThumbnail.setVisibility(INVISIBLE);
            mCoverImage.setVisibility(VISIBLE);
            mAudioAnimationView.setVisibility(INVISIBLE);
        } else if (mMediaType == QR_MediaType.PICTURE_RECORD) {
            mIvThumbnail.setVisibility(VISIBLE);
            mCoverImage.setVisibility(INVISIBLE);
            mAudioAnimationView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_qr_video;
    }

    /**
     * Keeps the audio animation in step with playback. Each handler casts objects[1] to this
     * player class, so a different type there throws ClassCastException.
     */
    private class MediaCallback extends GSYSampleCallBack {
        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            PictureQrPlayerVideo player = ((PictureQrPlayerVideo) objects[1]);
            // Stopping before the type check resets the animation for any type, and MP3 then
            // restarts it on the freshly prepared stream.
            player.mAudioAnimationView.stop();
            if (mMediaType == QR_MediaType.MP3) {
                player.mAudioAnimationView.start();
            }
        }

        @Override
        public void onClickStartIcon(String url, Object... objects) {
            super.onClickStartIcon(url, objects);
            PictureQrPlayerVideo player = ((PictureQrPlayerVideo) objects[1]);
            if (mMediaType == QR_MediaType.MP3) {
                player.mAudioAnimationView.start();
            }
        }

        /**
         * Stop and fullscreen stop halt the animation for MP3, while start, resume and fullscreen
         * resume restart it.
         */
        @Override
        public void onClickStop(String url, Object... objects) {
            super.onClickStop(url, objects);
            PictureQrPlayerVideo player = ((PictureQrPlayerVideo) objects[1]);
            if (mMediaType == QR_MediaType.MP3) {
                player.mAudioAnimationView.stop();
            }

        }

        @Override
        public void onClickResume(String url, Object... objects) {
            super.onClickResume(url, objects);
            PictureQrPlayerVideo player = ((PictureQrPlayerVideo) objects[1]);
            if (mMediaType == QR_MediaType.MP3) {
                player.mAudioAnimationView.start();
            }
        }

        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            super.onClickStopFullscreen(url, objects);
            PictureQrPlayerVideo player = ((PictureQrPlayerVideo) objects[1]);
            if (mMediaType == QR_MediaType.MP3) {
                player.mAudioAnimationView.stop();
            }
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            super.onClickResumeFullscreen(url, objects);
            PictureQrPlayerVideo player = ((PictureQrPlayerVideo) objects[1]);
            if (mMediaType == QR_MediaType.MP3) {
                player.mAudioAnimationView.start();
            }
        }

        @Override
        public void onEnterFullscreen(String url, Object... objects) {
            super.onEnterFullscreen(url, objects);
            PictureQrPlayerVideo playerVideo = (PictureQrPlayerVideo) objects[1];


        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            PictureQrPlayerVideo playerVideo = (PictureQrPlayerVideo) objects[1];

        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            PictureQrPlayerVideo playerVideo = (PictureQrPlayerVideo) objects[1];

        }
    }

}
