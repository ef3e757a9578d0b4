/*
 * Turns the library's standard video player into a view that can show an MP4, an MP3 or a
 * picture-with-recording item. It does this by showing one of three overlays according to the
 * media type: a thumbnail image, a cover frame or an audio animation. Call setMediaType before
 * loadCoverImage, because loadCoverImage picks its loading path from the type already stored and
 * treats the url as a video while no type is set. An inner callback, installed in init, starts and
 * stops the audio animation on player events, but only for MP3. cloneParams and
 * startWindowFullscreen carry the type badge, overlay visibility, cover and animation run state
 * over to the target player.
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

public class RecognitionMediaPlayer extends StandardGSYVideoPlayer {


    /**
     * Drawable resource id of the type badge, kept so cloneParams can apply the same icon to the
     * target player's badge view.
     */
    private int mVideoTypeIcon;

    /**
     * Selects which overlay is visible: MP3 shows the audio animation, MP4 the cover frame,
     * PICTURE_RECORD the thumbnail loaded through Glide.
     */
    public enum MediaType {
        MP4, MP3, PICTURE_RECORD
    }

    /**
     * Null until setMediaType is called; while null, no visibility branch in setMediaType or
     * cloneParams matches and the MP3 checks in the callback are false.
     */
    private MediaType mMediaType;
    private ImageView mCoverImage;
    /**
     * Cover url and default drawable stored by loadCoverImage and reused by cloneParams and
     * startWindowFullscreen.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;
    private ImageView mIvThumbnail;

    private ImageView mIvVideoType;
    private AudioAnimationView mAudioAnimationView;
    private int mPosition;

    public RecognitionMediaPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecognitionMediaPlayer(Context context) {
        super(context);
    }

    public RecognitionMediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        mIvThumbnail = findViewById(R.id.image_thumbnail);
        mAudioAnimationView = findViewById(R.id.audioAnimationView);
        mCoverImage = findViewById(R.id.thumbImage);
        mIvVideoType = findViewById(R.id.iv_video_type);
        // The animation follows playback only through this callback, so replacing it stops the MP3
        // animation from tracking play, pause and stop.
        setVideoAllCallBack(new AudioCallBack());
        // The thumbnail layout is forced visible only when init runs with mCurrentState equal to
        // -1, normal or error. In any other state its visibility is left to the base class.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置播放地址并记录列表位置
     */
    public boolean setUp(String url, boolean cacheWithPlay, int position) {
        mPosition = position;
        return setUp(url, cacheWithPlay, null);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in init, or the later calls on those fields
        // hit null views.
        return R.layout.recognition_media_player;
    }


    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {

        super.cloneParams(from, to);

        RecognitionMediaPlayer sf = (RecognitionMediaPlayer) from;
        RecognitionMediaPlayer st = (RecognitionMediaPlayer) to;

        st.mIvVideoType.setImageResource(mVideoTypeIcon);

        if (mMediaType == MediaType.MP3) {
            st.mIvThumbnail.setVisibility(View.INVISIBLE);
            st.mCoverImage.setVisibility(View.INVISIBLE);
            st.mAudioAnimationView.setVisibility(View.VISIBLE);
            if (st.mAudioAnimationView == null || sf.mAudioAnimationView == null) {
                return;
            }
            // For MP3 the target's animation gets the cover url, then mirrors the source: it runs
            // if the source animation was playing and is stopped otherwise.
            st.mAudioAnimationView.setThumbnail(this.mCoverOriginUrl);
            if (sf.mAudioAnimationView.isPlaying()) {
                st.mAudioAnimationView.start();
            } else {
                st.mAudioAnimationView.stop();
            }
        } else if (mMediaType == MediaType.MP4) {
            st.mIvThumbnail.setVisibility(View.INVISIBLE);
            st.mCoverImage.setVisibility(View.VISIBLE);
            st.mAudioAnimationView.setVisibility(View.INVISIBLE);
        } else if (mMediaType == MediaType.PICTURE_RECORD) {
            st.mIvThumbnail.setVisibility(View.VISIBLE);
            st.mCoverImage.setVisibility(View.INVISIBLE);
            st.mAudioAnimationView.setVisibility(View.INVISIBLE);
            // Application context ties the Glide request to the app rather than to this view's
            // screen, and the same resource serves as placeholder, error and null-url fallback.
            Glide.with(getContext().getApplicationContext())
                    .load(this.mCoverOriginUrl)
                    .apply(
                            new RequestOptions()
                                    .error(mDefaultRes)
                                    .placeholder(mDefaultRes)
                                    .fallback(mDefaultRes))
                    .into(st.mIvThumbnail);
        }
    }

    /**
     * Remembers the url and default drawable, then loads the cover into the view that the current
     * media type shows. PICTURE_RECORD loads the image into the thumbnail, MP3 passes the url to
     * the animation and ignores res, and MP4 or an unset type takes a video frame.
     */
    public void loadCoverImage(String url, int res) {

        this.mCoverOriginUrl = url;
        this.mDefaultRes = res;

        if (mMediaType == MediaType.PICTURE_RECORD) {
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .apply(
                            new RequestOptions()
                                    .error(mDefaultRes)
                                    .placeholder(mDefaultRes)
                                    .fallback(mDefaultRes))

                    .into(mIvThumbnail);
        } else if (mMediaType == MediaType.MP3) {
            mAudioAnimationView.setThumbnail(this.mCoverOriginUrl);
        } else {
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(mDefaultRes)
                                    .placeholder(mDefaultRes))
                    .into(mCoverImage);
        }

    }

    /**
     * 全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base call may return null, so the cover reload is guarded.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != null) {
            RecognitionMediaPlayer videoView = (RecognitionMediaPlayer) player;
            // The new player reloads the cover with this player's url and default drawable, and
            // the branch it takes depends on its own media type field.
            videoView.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return player;
    }

    /**
     * 暂停播放
     */
    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Stops rather than pauses the animation, whatever the media type.
        mAudioAnimationView.stop();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        mAudioAnimationView.stop();;
    }

    /**
     * 自动播放结束
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        mAudioAnimationView.stop();;
    }

    /**
     * 播放状态回调
     */
    private class AudioCallBack extends GSYSampleCallBack {

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
            // Stopping first resets the animation on every prepare; only MP3 restarts it, so for
            // other types it stays stopped.
            playerView.mAudioAnimationView.stop();
            if (mMediaType == MediaType.MP3) {
                playerView.mAudioAnimationView.start();
            }
        }

        @Override
        public void onClickStartIcon(String url, Object... objects) {
            super.onClickStartIcon(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
            if (mMediaType == MediaType.MP3) {
                playerView.mAudioAnimationView.start();
            }
        }

        @Override
        public void onClickStop(String url, Object... objects) {
            super.onClickStop(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];

            if (mMediaType == MediaType.MP3) {
                playerView.mAudioAnimationView.stop();
            }
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            super.onClickResume(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
            if (mMediaType == MediaType.MP3) {
                playerView.mAudioAnimationView.start();
            }
        }


        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            super.onClickStopFullscreen(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
            if (mMediaType == MediaType.MP3) {
                playerView.mAudioAnimationView.stop();
            }
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            super.onClickResumeFullscreen(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
            if (mMediaType == MediaType.MP3) {
                playerView.mAudioAnimationView.start();
            }
        }


        @Override
        public void onEnterFullscreen(String url, Object... objects) {
            super.onEnterFullscreen(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
        }


        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            RecognitionMediaPlayer playerView = (RecognitionMediaPlayer) objects[1];
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Once playback completes, the bottom control bar is hidden on top of the base completion
        // UI.
        setViewShowState(mBottomContainer, INVISIBLE);
        isIfCurrentIsFullscreen();
    }

    /**
     * Applies the badge now and remembers it so cloneParams can copy it.
     */
    public void setVideoTypeIcon(int res) {
        mVideoTypeIcon = res;
        mIvVideoType.setImageResource(mVideoTypeIcon);
    }

    /**
     * Sets the visibility of all three overlays for the new type; passing null stores it but
     * leaves the current visibilities unchanged.
     */
    public void setMediaType(MediaType mediaType) {
        mMediaType = mediaType;

        if (mMediaType == MediaType.MP3) {
            mIvThumbnail.setVisibility(View.INVISIBLE);
            mCoverImage.setVisibility(View.INVISIBLE);
            mAudioAnimationView.setVisibility(View.VISIBLE);
        } else if (mMediaType == MediaType.MP4) {
            mIvThumbnail.setVisibility(View.INVISIBLE);
            mCoverImage.setVisibility(View.VISIBLE);
            mAudioAnimationView.setVisibility(View.INVISIBLE);
        } else if (mMediaType == MediaType.PICTURE_RECORD) {
            mIvThumbnail.setVisibility(View.VISIBLE);
            mCoverImage.setVisibility(View.INVISIBLE);
            mAudioAnimationView.setVisibility(View.INVISIBLE);
        }
    }


}
