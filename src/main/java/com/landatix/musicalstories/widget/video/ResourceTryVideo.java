package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Full-screen player of a video resource. In trial mode it plays the demo clip with a trial mark;
 * when the clip ends it shows the trial-end hint, whose buy button reports to the listener and
 * whose retry button plays the clip again.
 */
public class ResourceTryVideo extends StandardGSYVideoPlayer {

    public interface OnTryEndToBuyListener {
        void onTryEndToBuy();
    }

    private ImageView mCoverImage;
    private View mLayoutTryEndHint;
    private View mTvTryHint;
    private View mIvTryLine;
    private View mTryBtnBuy;
    private View mTvRetry;

    private String mCoverOriginUrl;
    private int mDefaultRes;

    private boolean mIsTry;
    private boolean mIsTryEnd;
    private OnTryEndToBuyListener mTryEndToBuyListener;

    public ResourceTryVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ResourceTryVideo(Context context) {
        super(context);
    }

    public ResourceTryVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.resource_video_try;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mLayoutTryEndHint = findViewById(R.id.layout_try_end_hint);
        mTvTryHint = findViewById(R.id.tv_try_hint);
        mIvTryLine = findViewById(R.id.iv_try_line);

        mTryBtnBuy = findViewById(R.id.try_btn_buy);
        mTvRetry = findViewById(R.id.tv_retry);

        mTryBtnBuy.setOnClickListener(v -> {
            if (mTryEndToBuyListener != null) {
                mTryEndToBuyListener.onTryEndToBuy();
            }
        });
        // Retry plays the demo clip again from its start.
        mTvRetry.setOnClickListener(v -> {
            showTryEnd(false);
            startPlayLogic();
        });

        showTryEnd(false);
        showTryMark();

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets whether the clip set up next is a trial: only a trial shows the trial mark and ends in
     * the buy hint.
     */
    public void isVideoTry(boolean isTry) {
        mIsTry = isTry;
        showTryEnd(false);
        showTryMark();
    }

    public void setOnTryEndToBuyListener(OnTryEndToBuyListener listener) {
        mTryEndToBuyListener = listener;
    }

    public void loadCoverImage(String url, int res) {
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
        ResourceTryVideo player = (ResourceTryVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != null && mCoverOriginUrl != null) {
            player.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return player;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        ResourceTryVideo sf = (ResourceTryVideo) from;
        ResourceTryVideo st = (ResourceTryVideo) to;
        st.mIsTry = sf.mIsTry;
        st.mTryEndToBuyListener = sf.mTryEndToBuyListener;
        st.showTryMark();
        st.showTryEnd(sf.mIsTryEnd);
    }

    @Override
    public void onAutoCompletion() {
        // The trial clip has ended: the hint goes up before the completed state hides the start
        // button.
        if (mIsTry) {
            showTryEnd(true);
        }
        super.onAutoCompletion();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (mIsTryEnd) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        showTryEnd(false);
    }

    private void showTryMark() {
        setViewShowState(mTvTryHint, mIsTry ? VISIBLE : GONE);
        setViewShowState(mIvTryLine, mIsTry ? VISIBLE : GONE);
    }

    private void showTryEnd(boolean isTryEnd) {
        mIsTryEnd = isTryEnd;
        setViewShowState(mLayoutTryEndHint, isTryEnd ? VISIBLE : GONE);
        setViewShowState(mTryBtnBuy, isTryEnd ? VISIBLE : GONE);
        setViewShowState(mTvRetry, isTryEnd ? VISIBLE : GONE);
        if (isTryEnd) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }
}
