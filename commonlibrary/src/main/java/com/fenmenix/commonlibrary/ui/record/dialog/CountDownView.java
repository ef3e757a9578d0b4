/*
 * Plays a countdown by showing one image per second in an inner ImageView, using a Handler that
 * re-posts the same message until every frame has been shown, then notifies a listener.
 * mCurrentStatus, mCurrentIndex and mIsAutoFinish are shared between the Handler, the start and
 * stop methods and the visibility callback. Hiding the view stops the countdown, and showing it
 * again restarts only a countdown that stopCountDown interrupted.
 */
package com.fenmenix.commonlibrary.ui.record.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenmenix.commonlibrary.R;

public class CountDownView extends RelativeLayout {
    /**
     * 开始倒计时
     */
    private static final int MSG_WHAT = 0x10;

    /**
     * 当前状态
     */
    private static final int STATUS_RUNNING = 1;
    private static final int STATUS_STOP = 2;

    /**
     * 每张图片显示的时间间隔
     */
    private static final int TIME_INTERVAL = 1000;

    /**
     * Frames in display order, one per tick. With four frames and a 1000 ms interval, frames
     * appear at 0, 1000, 2000 and 3000 ms, and the listener fires at about 4000 ms.
     */
    private static final int[] img = {R.drawable.num_3, R.drawable.num_2, R.drawable.num_1,
            R.drawable.num_0};

    private ImageView mImageView;

    private int mCurrentStatus = STATUS_STOP;

    /**
     * Becomes false only in stopCountDown, so onVisibilityChanged can tell an interrupted
     * countdown from one that finished or never ran.
     */
    private boolean mIsAutoFinish = true;

    /**
     * Index of the next frame to show; it equals img.length once the last frame is up.
     */
    private int mCurrentIndex;

    private OnCountDownFinishListener mListener;

    public interface OnCountDownFinishListener{
        void onCountDownFinish();
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (MSG_WHAT == msg.what){
                // Each message shows one frame and schedules the next one, forming a chain. For
                // example, at index 3 it shows the last frame, sets the index to 4 and posts
                // again, and that next message takes the else branch.
                if (mCurrentIndex < img.length){
                    // 显示对应位置的图片
                    mImageView.setImageResource(img[mCurrentIndex]);

                    mCurrentIndex ++;
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT,TIME_INTERVAL);

                    Log.d("TAG", "index：" + mCurrentIndex);

                } else{
                    // Clears anything still queued and resets the status, so a later
                    // startCountDown call is accepted.
                    removeCallbacksAndMessages(null);
                    // 还原状态
                    mCurrentStatus = STATUS_STOP;
                    mIsAutoFinish = true;

                    if (mListener != null){
                        mListener.onCountDownFinish();
                    }
                }
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.view_count_down, this);    // Adding inflated Views to a ViewGroup

        mImageView = (ImageView) v.findViewById(R.id.iv_image);
    }

    public void startCountDown(){
        // Without this guard, a second call would start another message chain, and frames would
        // change twice as often.
        if (mCurrentStatus != STATUS_RUNNING){
            mCurrentStatus = STATUS_RUNNING;

            mHandler.sendEmptyMessage(MSG_WHAT);
        }
    }

    public void stopCountDown(){
        // Removing the queued messages breaks the chain. The index reset makes the next start
        // begin at the first frame, and the false flag marks this countdown as interrupted.
        mHandler.removeCallbacksAndMessages(null);
        // 还原状态
        mCurrentIndex = 0;
        mCurrentStatus = STATUS_STOP;
        mIsAutoFinish = false;
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener){
        mListener = listener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility != VISIBLE){
            // View隐藏、不见的时候 需要停止倒计时
            stopCountDown();
            Log.d("TAG", "停止倒计时");

        } else{
            // 有可能直接点击快进 会跳转到录音界面 此种情况下 是没有自动倒计时的
            // 所以可以判断 需要时才重新开始倒计时
            if (!mIsAutoFinish){
                startCountDown();
                Log.d("TAG", "重新开始倒计时");
            }
        }
    }
}
