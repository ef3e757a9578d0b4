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
 * Player of an MV record row: plays either the original video or the user's recording, marked by
 * a video type icon, and carries the icon and the cover into its fullscreen copy.
 */
public class MvRecordPlayVideo extends StandardGSYVideoPlayer {

    private ImageView mIvVideoType;
    private ImageView mCoverImage;

    private String mCoverOriginUrl;
    private int mDefaultRes;
    private int mVideoTypeIcon;

    public MvRecordPlayVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MvRecordPlayVideo(Context context) {
        super(context);
    }

    public MvRecordPlayVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mv_record_play_cover_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mIvVideoType = (ImageView) findViewById(R.id.iv_video_type);

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        MvRecordPlayVideo sf = (MvRecordPlayVideo) from;
        MvRecordPlayVideo st = (MvRecordPlayVideo) to;

        // The fullscreen copy shows the same type icon as the row.
        st.mVideoTypeIcon = sf.mVideoTypeIcon;
        if (sf.mVideoTypeIcon != 0) {
            st.mIvVideoType.setImageResource(sf.mVideoTypeIcon);
        }
    }

    public void loadCoverImage(String url, int res) {
        // Kept so startWindowFullscreen can load the same cover into the new player.
        mCoverOriginUrl = url;
        mDefaultRes = res;

        // frame(1000000) is in microseconds: the cover is the frame at one second of the video.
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

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        MvRecordPlayVideo sf = (MvRecordPlayVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        if (sf != null) {
            sf.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return sf;
    }

    public void setVideoTypeIcon(int res) {
        // Stored so cloneParams can reapply the icon to a fullscreen copy.
        this.mVideoTypeIcon = res;
        mIvVideoType.setImageResource(res);
    }
}
