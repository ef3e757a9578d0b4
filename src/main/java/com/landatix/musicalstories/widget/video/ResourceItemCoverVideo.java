package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.landatix.musicalstories.R;
import com.library.videoplayer.utils.Debuger;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Video player of a resource list row. Like ResourceItemCoverAudio, a start tap before playback
 * goes to the listener, which decides between downloading and the trial; the end of playback or a
 * stop is reported to it. In trial mode the row shows a trial mark, and when the demo clip ends
 * the trial-end hint, whose buy button reports to the buy listener and whose retry button plays
 * the clip again.
 */
public class ResourceItemCoverVideo extends StandardGSYVideoPlayer {

    public interface OnActionListener {

        void onActionStartButton();

        void onActionComplete();
    }

    public interface OnTryEndToBuyListener {
        void onTryEndToBuy();
    }

    private View mLayoutTryEndHint;
    private View mTvTryHint;
    private View mIvTryLine;
    private View mIvTryBtnHint;
    private View mTryBtnBuy;
    private View mTvRetry;

    private boolean mIsTry;
    private boolean mIsTryEnd;
    private OnActionListener mActionListener;
    private OnTryEndToBuyListener mTryEndToBuyListener;

    public ResourceItemCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ResourceItemCoverVideo(Context context) {
        super(context);
    }

    public ResourceItemCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.resource_item_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mLayoutTryEndHint = findViewById(R.id.layout_try_end_hint);
        mTvTryHint = findViewById(R.id.tv_try_hint);
        mIvTryLine = findViewById(R.id.iv_try_line);
        mIvTryBtnHint = findViewById(R.id.iv_video_try_btn_hint);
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
     * Sets whether this row plays a trial: only a trial shows the trial mark and ends in the buy
     * hint.
     */
    public void isVideoTry(boolean isTry) {
        mIsTry = isTry;
        showTryEnd(false);
        showTryMark();
    }

    public void setOnActionListener(OnActionListener listener) {
        mActionListener = listener;
    }

    public void setOnTryEndToBuyListener(OnTryEndToBuyListener listener) {
        mTryEndToBuyListener = listener;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        ResourceItemCoverVideo sf = (ResourceItemCoverVideo) from;
        ResourceItemCoverVideo st = (ResourceItemCoverVideo) to;
        // The fullscreen copy ends and reports like the row, and the row shows the trial end
        // reached in fullscreen.
        st.mIsTry = sf.mIsTry;
        st.mActionListener = sf.mActionListener;
        st.mTryEndToBuyListener = sf.mTryEndToBuyListener;
        st.showTryMark();
        st.showTryEnd(sf.mIsTryEnd);
    }

    /**
     * 点击开始按钮：尚未开始播放时交给监听器处理
     */
    @Override
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // In the normal and error states the listener decides whether to download or to play the trial.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mActionListener != null) {
                mActionListener.onActionStartButton();
            }
        } else {
            super.clickStartIcon();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Stopped, e.g. by another row starting: the row shows its idle controls again.
        if (mActionListener != null) {
            mActionListener.onActionComplete();
        }
    }

    @Override
    public void onAutoCompletion() {
        // The hint goes up before the completed state is shown, so that it hides the start button.
        if (mIsTry) {
            showTryEnd(true);
        }
        super.onAutoCompletion();
        if (mActionListener != null) {
            mActionListener.onActionComplete();
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mIvTryBtnHint, mIsTry ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        showTryEnd(false);
        setViewShowState(mIvTryBtnHint, GONE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (mIsTryEnd) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    private void showTryMark() {
        setViewShowState(mTvTryHint, mIsTry ? VISIBLE : GONE);
        setViewShowState(mIvTryLine, mIsTry ? VISIBLE : GONE);
        setViewShowState(mIvTryBtnHint, mIsTry && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL) ? VISIBLE : GONE);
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
