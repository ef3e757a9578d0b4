/*
 * Draws a vertically scrolling list of timed lines, each with a round avatar, and moves through it
 * as playback time comes in. Callers pass the data to reset and then feed time through
 * setCurrentTimeMillis. That picks the playing row and the countdown row and animates mScrollY so
 * the playing row sits in the top band. onDraw reads this shared state and draws rows from the
 * playing one downward, sweeping a color across the playing row's text. A touch drag moves
 * mScrollY with damping past the ends and flings on release. A handler later animates the list
 * back to the playing row.
 */
package com.landatix.musicalstories.widget.lrcview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.landatix.musicalstories.ui.rolerecord.storyrecord.RoleRecordLyricViewModel;

import java.util.HashMap;
import java.util.List;

public class LyricView extends View {

    private int mHintColor = Color.parseColor("#FFFFFF");
    private int mDefaultColor = Color.parseColor("#4d4f55");
    private int mHighLightColor = Color.parseColor("#FFFFFF");
    private int mIndicatorColor = Color.parseColor("#262938");
    /**
     * Translucent black painted over the avatars of later rows and over the countdown avatar to
     * dim them.
     */
    private int mMaskPColor = Color.parseColor("#66000000");
    private int mDownCountColor = Color.parseColor("#06fdff");

    /**
     * Color of the progress sweep on the playing row: this one when its key is in mKeys,
     * mOtherDynamicColor otherwise.
     */
    private int mMeDynamicColor = Color.parseColor("#06fdff");
    private int mOtherDynamicColor = Color.parseColor("#ffffff");



    private Paint mTextPaint;

    private Paint mDownloadCountPaint;

    private Paint mIndicatorPaint;
    private Paint mAvatarPaint;
    private Paint mMaskPaint;

    private RectF mIndicatorRect;

    private float mDownY;

    private float mLastScrollY;
    /**
     * Pixel offset of the list: row i's bottom edge is drawn at (i+1)*mLineHeight - mScrollY, so
     * mScrollY = k*mLineHeight puts row k in the top band.
     */
    private float mScrollY = 0;
    private float mVelocity = 0;

    private float mLineHeight; //行高
    private float mLineSpace = 0; //行间距

    private int mCurrentShowLine = 0;
    private int mLineCount;

    /**
     * Row whose time range holds the current time; rows before it are never drawn, and it alone
     * gets the large size and the sweep.
     */
    private int mCurrentPlayPosition = 0;
    
    /**
     * Row on which the record-mode countdown may appear; it is updated only when
     * mCurrentPlayPosition changes.
     */
    private int mCurrentVisibleDownCountPosition = 0;

    private int maximumFlingVelocity;
    private int mMinStartUpSpeed = 1600;//：启动fling的y方向最小速度值

    private List<RoleRecordLyricViewModel> mList;
    /**
     * Keys of the rows treated as the user's own: these get mHighLightColor, the mMeDynamicColor
     * sweep, and the countdown.
     */
    private List<String> mKeys;
    private boolean mUserTouch = false;
    private boolean mIndicatorShow = false;
    private boolean mSliding = false;
    /**
     * Cleared while reset swaps in new data, so scrollToCurrentTimeMillis returns early until the
     * swap is done.
     */
    private boolean isRefresh = true;
    private boolean mIsRecord = false;

    private final int MSG_PLAYER_SLIDE = 344;
    private final int MSG_PLAYER_HIDE = 343;

    private int avatarBitmapWidth;

    private int avatarBitmapHeight;

    private int currentTextSize = 20;
    private int defaultTextSize = 16;

    private int mDefaultMargin = 12;

    private String mDefaultHint = "台词加载中...";

    private ValueAnimator mFlingAnimator;

    /**
     * Scaled avatars keyed by file path. Entries are only ever added here, and a path that fails
     * to decode is not stored, so it is decoded again on every draw.
     */
    private HashMap<String, Bitmap> mAvatarBitmapMap = new HashMap<>();

    /**
     * Both use SRC_IN. For the avatar, the bitmap survives only where a circle was just drawn,
     * which gives a round crop. For the text, the sweep rectangle colors only pixels that text
     * already occupies in the layer.
     */
    private PorterDuffXfermode avatarPorterDuffXfermode;
    private PorterDuffXfermode lrcPorterDuffXfermode;

    private RectF textBound;
    private Rect downCountTextBound;
    private Rect lrcRect;

    private long mCurrentMillis;
    private boolean isScrollable = true;

    private VelocityTracker mVelocityTracker;

    /**
     * Overshoot in pixels at which measureDampingDistance changes its rate.
     */
    private final int mMaxDampingDistance = 360;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView(context);
    }

    public LyricView(Context context) {
        super(context);
        initMyView(context);
    }

    public LyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView(context);
    }

    /**
     * Paints are made before initAllBounds because setTextSize and measureLineHeight write to and
     * measure with mTextPaint.
     */
    private void initMyView(Context context) {
        maximumFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        avatarBitmapWidth = (int) dp2px(30);
        avatarBitmapHeight = (int) dp2px(30);
        textBound = new RectF();
        downCountTextBound = new Rect();
        lrcRect = new Rect();
        initAllPaints();
        initAllBounds();
    }

    private void initAllBounds() {
        // Runs while mLineSpace is still 0. setLineSpace then converts 20 sp to pixels and
        // measures again, so mLineHeight ends up as the text height plus that space.
        setTextSize(currentTextSize);
        setLineSpace(currentTextSize);
        mIndicatorRect = new RectF();
        measureLineHeight();
    }

    private void initAllPaints() {
        mTextPaint = new Paint();
        mTextPaint.setDither(true);
        mTextPaint.setAntiAlias(true);
        // With centered alignment, the x given to drawText is the middle of the text, and onDraw
        // passes half the view width.
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mIndicatorPaint = new Paint();
        mIndicatorPaint.setDither(true);
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setColor(mIndicatorColor);
        mIndicatorPaint.setStyle(Paint.Style.FILL);

        mAvatarPaint = new Paint();
        mAvatarPaint.setDither(true);
        mAvatarPaint.setAntiAlias(true);
        mAvatarPaint.setStyle(Paint.Style.FILL);

        mMaskPaint = new Paint();
        mMaskPaint.setDither(true);
        mMaskPaint.setAntiAlias(true);
        mMaskPaint.setStyle(Paint.Style.FILL);
        mMaskPaint.setColor(mMaskPColor);

        mDownloadCountPaint = new Paint();
        mDownloadCountPaint.setDither(true);
        mDownloadCountPaint.setAntiAlias(true);
        // Countdown digits always use 16 sp; setTextSize does not change them.
        mDownloadCountPaint.setTextSize(sp2px(defaultTextSize));
        mDownloadCountPaint.setColor(mDownCountColor);


        avatarPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        lrcPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Converts a value in the given unit to pixels with the display metrics of the context, or of
     * the system when there is no context.
     */
    private float getRawSize(int unit, float value) {
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        return TypedValue.applyDimension(unit, value, r.getDisplayMetrics());
    }

    /**
     * 缩放头像图片并缓存
     */
    public Bitmap getBitmap(String pathName) {
        Bitmap bitmap = mAvatarBitmapMap.get(pathName);
        if(bitmap == null) {
            Bitmap resource = BitmapFactory.decodeFile(pathName);
            if(resource != null) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Width and height are scaled separately to the 30dp square, so pictures that are
                // not square get stretched: 300x150 decoded for a 90 px target gives factors 0.3
                // and 0.6.
                float scaleWidth = ((float) avatarBitmapWidth * 1.0f) / width;
                float scaleHeight = ((float) avatarBitmapHeight * 1.0f) / height;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                bitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);
                // The full-size decode is recycled once a separate scaled copy exists; only the
                // copy is kept.
                if (bitmap != resource) {
                    resource.recycle();
                }

                mAvatarBitmapMap.put(pathName, bitmap);
            }
        }
        return bitmap;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // With no rows nothing is drawn; only the paint color changes.
        if (mList == null || mLineCount <= 0) {
            //先判断有没有歌词
            mTextPaint.setColor(mHintColor);
            return;
        }

        // The indicator fills the top band from 0 to mLineHeight, where the playing row sits once
        // scrolled. It is drawn before saveLayer so the layer starts transparent, and the SRC_IN
        // avatar and sweep draws then blend only with pixels drawn inside the layer.
        drawIndicator(canvas);

        // The offscreen layer gives SRC_IN this view's own pixels as its destination;
        // restoreToCount merges it back onto the canvas.
        int layerId = canvas.saveLayer(0,0,getMeasuredWidth(), getMeasuredHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        for (int i = mCurrentPlayPosition; i < mLineCount; i++) {
            float tempY = 0;

            // Bottom edge of row i: with mLineHeight 60 and mScrollY 120, row 2 gives 60 and fills
            // the band from 0 to 60.
            tempY = (i + 1) * mLineHeight - mScrollY;

            float centerX = getMeasuredWidth() * 0.5f;

            // Rows above the top are skipped. tempY grows with i, so the first row below the
            // bottom ends the loop.
            if (tempY < 0) continue;

            if (tempY > getMeasuredHeight()) {
                break;
            }

            drawAvatar(canvas, i, tempY);

            drawProgress(canvas, i, tempY);

            //设置当前画笔的属性
            if (i == mCurrentPlayPosition) {
                mTextPaint.setTextSize(sp2px(currentTextSize));
                if(mKeys != null && mKeys.contains(mList.get(i).getKey())) {
                    mTextPaint.setColor(mHighLightColor);
                }else {
                    mTextPaint.setColor(mDefaultColor);
                }
            }else {
                mTextPaint.setTextSize(sp2px(defaultTextSize));
                mTextPaint.setColor(mDefaultColor);
            }

            // Clears the SRC_IN mode left by the previous row's sweep so the text itself is drawn
            // normally.
            mTextPaint.setXfermode(null);

            String currentLrc = mList.get(i).getLrcBean().getLrc();

            mTextPaint.getTextBounds(currentLrc, 0, currentLrc.length(), lrcRect);

            // The baseline sits half the glyph height below the row's middle, which roughly
            // centers the text vertically in its row.
            canvas.drawText(currentLrc, centerX, tempY - (mLineHeight/2f - lrcRect.height()/2), mTextPaint);

            // Drawn after the text because the SRC_IN sweep can only recolor pixels already in the
            // layer.
            drawDynamicLrc(canvas, i);
        }

        mTextPaint.setXfermode(null);

        canvas.restoreToCount(layerId);

    }

    private void drawIndicator(Canvas canvas) {
        mIndicatorRect.set(0, 0, getMeasuredWidth(), mLineHeight);
        canvas.drawRect(mIndicatorRect, mIndicatorPaint);
    }

    /**
     * Draws the avatar's scaled picture, if it can be decoded, with the current avatar paint.
     */
    private void drawAvatarBitmap(Canvas canvas, String avatar, float y) {
        Bitmap avatarBitmap = getBitmap(avatar);
        if (avatarBitmap != null) {
            // Centers the bitmap vertically at y - mLineHeight/2, on the circle drawn just before
            // it; x starts at 0, which matches the circle's center at half the avatar width.
            canvas.drawBitmap(avatarBitmap, 0, y - mLineHeight / 2 - avatarBitmapHeight/2, mAvatarPaint);
        }
    }

    /**
     * The playing row always shows its avatar. A later row shows one only when its path differs
     * from the row above, and that avatar is dimmed with mMaskPaint. position - 1 is valid because
     * that branch runs only when position > mCurrentPlayPosition >= 0.
     */
    private void drawAvatar(Canvas canvas, int position, float y) {
        if(position >= mCurrentPlayPosition) {


            String avatar = mList.get(position).getAvatar();
            if(position == mCurrentPlayPosition) {
                mAvatarPaint.setXfermode(null);
                // The circle is drawn first with the paint's default color; the bitmap then keeps
                // only its pixels inside that circle.
                canvas.drawCircle(avatarBitmapWidth / 2, y - mLineHeight / 2, avatarBitmapHeight/2, mAvatarPaint);
                mAvatarPaint.setXfermode(avatarPorterDuffXfermode);
                drawAvatarBitmap(canvas, avatar, y);
            }else {
                String preAvatar = mList.get(position - 1).getAvatar();
                if(!avatar.equals(preAvatar)) {
                    mAvatarPaint.setXfermode(null);
                    canvas.drawCircle(avatarBitmapWidth / 2, y - mLineHeight / 2, avatarBitmapHeight/2, mAvatarPaint);
                    mAvatarPaint.setXfermode(avatarPorterDuffXfermode);
                    drawAvatarBitmap(canvas, avatar, y);

                    canvas.drawCircle(avatarBitmapWidth / 2, y - mLineHeight / 2, avatarBitmapHeight/2, mMaskPaint);


                }
            }

        }
    }

    /**
     * Record mode only. While the countdown row belongs to a key in mKeys and its start is still
     * ahead of mCurrentMillis, the avatar is drawn again, dimmed, with the seconds remaining over
     * it.
     */
    private void drawProgress(Canvas canvas, int position, float y) {
        if(mIsRecord) {
            RoleRecordLyricViewModel lyricViewModel = mList.get(position);

            String singer = lyricViewModel.getKey();
            String avatar = lyricViewModel.getAvatar();
            LrcBean lrcBean = lyricViewModel.getLrcBean();
            long start = lrcBean.getStart();
            if(position == mCurrentVisibleDownCountPosition) {

                if(mKeys !=null && mKeys.contains(singer)) {
                    if (start - mCurrentMillis > 0) {

                        mAvatarPaint.setXfermode(null);
                        canvas.drawCircle(avatarBitmapWidth / 2, y - mLineHeight / 2, avatarBitmapHeight/2, mAvatarPaint);
                        mAvatarPaint.setXfermode(avatarPorterDuffXfermode);
                        drawAvatarBitmap(canvas, avatar, y);
                        canvas.drawCircle(avatarBitmapWidth / 2, y - mLineHeight / 2, avatarBitmapHeight/2, mMaskPaint);


                        // Whole seconds left plus one: 2500 ms left gives "3" and 300 ms gives
                        // "1", so the digit never reads 0 while the start is still ahead.
                        String text = String.valueOf((start - mCurrentMillis)/1000 + 1);

                        mDownloadCountPaint.getTextBounds(text, 0, text.length(), downCountTextBound);

                        // Centers the digits on the avatar circle using their measured bounds.
                        canvas.drawText(text, avatarBitmapWidth / 2 - downCountTextBound.width() / 2,
                                y - mLineHeight / 2 + downCountTextBound.height() / 2, mDownloadCountPaint);

                    }
                }


            }
        }
    }

    /**
     * For the playing row only: fills a rectangle from the text's left edge whose width is the
     * elapsed share of start to end, so only the text pixels under it change color.
     */
    private void drawDynamicLrc(Canvas canvas, int position) {
        if(position == mCurrentPlayPosition) {
            String singer = mList.get(mCurrentPlayPosition).getKey();
            LrcBean lrcBean = mList.get(mCurrentPlayPosition).getLrcBean();
            String lrc = lrcBean.getLrc();
            long start = lrcBean.getStart();
            long end = lrcBean.getEnd();
            mTextPaint.setTextSize(sp2px(currentTextSize));
            // Measured at the large size the row is drawn with, so lrcStartX matches where the
            // centered text begins: a 1080 px view and 400 px text give 340.
            int lrcWidth = (int) mTextPaint.measureText(lrc);
            int lrcStartX = (getMeasuredWidth() - lrcWidth)/2;
            // start 2500, end 4000 and time 3250 give 0.5 * 400 = 200 px; before start the width
            // is negative and nothing is filled.
            int width = (int) ((mCurrentMillis - start) * 1.0f / (end - start) * lrcWidth);

            mTextPaint.setXfermode(lrcPorterDuffXfermode);

            if(mKeys!=null && mKeys.contains(singer)) {
                mTextPaint.setColor(mMeDynamicColor);
            }else {
                mTextPaint.setColor(mOtherDynamicColor);
            }

            if(width > 0) {
                // The rectangle covers y from 0 to mLineHeight + mLineSpace, the top band where
                // the playing row sits once scrolled to it.
                textBound.set(lrcStartX, 0, lrcStartX + width, mLineHeight + mLineSpace);
                canvas.drawRect(textBound, mTextPaint);
            }


        }
    }

    /**
     * Every row shares this one height: the bounds of the hint string at the paint's current size,
     * plus mLineSpace.
     */
    private void measureLineHeight() {
        Rect bound = new Rect();
        mTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bound);
        mLineHeight = (bound.height() + mLineSpace);
    }

    private void measureCurrentLine() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event is consumed and a redraw requested. The tracker is obtained when none exists
        // and is released on up and cancel.
        if (mVelocityTracker == null) {
            //创建速度追踪器
            mVelocityTracker = VelocityTracker.obtain();
        }
        //将当前的滑动事件传递给VelocityTracker
        mVelocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                actionMove(event);
                break;

            case MotionEvent.ACTION_UP:
                actionUp(event);
                break;

            case MotionEvent.ACTION_CANCEL:
                actionCancel(event);
                break;
        }
        invalidateView();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When scrolling is off, every touch event is consumed here and never reaches
        // onTouchEvent.
        if(!isScrollable) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setIsScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
        // Running reset again with the current data returns to the first row and offset 0.
        reset(mList, mKeys, mIsRecord);
    }

    private void actionCancel(MotionEvent event) {
        releaseVelocityTracker();
    }


    private float mDownX;

    private void actionDown(MotionEvent event) {
        // A new touch cancels the pending hide and snap-back messages so the list is not pulled
        // away from under the finger.
        postman.removeMessages(MSG_PLAYER_SLIDE);
        postman.removeMessages(MSG_PLAYER_HIDE);
        mLastScrollY = mScrollY;
        mDownX = event.getX();
        mDownY = event.getY();
        if (mFlingAnimator != null) {
            mFlingAnimator.cancel();
            mFlingAnimator = null;
        }
        // Once this is set, any running smoothScrollTo animator cancels itself on its next frame.
        setUserTouch(true);
    }


    private void actionMove(MotionEvent event) {
        if (scrollable()) {
            VelocityTracker tracker = mVelocityTracker;
            tracker.computeCurrentVelocity(1000, maximumFlingVelocity);
            // The content follows the finger: moving it up 50 px from the down point raises
            // mScrollY by 50.
            float scrollY = mLastScrollY + mDownY - event.getY();
            // Distance from the middle of the full content height. For content 1000 px tall,
            // scrollY 1100 gives 600 and scrollY -100 gives -600.
            float flagDistance = scrollY - mLineCount*mLineHeight*0.5f;

            // Positive only past either end (scrollY > content height or < 0): both examples above
            // give 100.
            float damagingDistance = Math.abs(flagDistance) - mLineCount*mLineHeight*0.5f;
            if(damagingDistance > 0) {
                float damagingY = measureDampingDistance(damagingDistance);
                // Pulls back toward the nearer end: damping 60 turns 1100 into 1040 and -100 into
                // -40.
                scrollY -= (flagDistance * damagingY / Math.abs(flagDistance));
            }
            mScrollY = scrollY;
            mVelocity = tracker.getYVelocity();
            measureCurrentLine();
        }
    }

    /**
     * Resistance is 0.6 px per px up to 360 px, then 0.72 beyond. An overshoot of 500 gives 216 +
     * 100.8 = 316.8, so only 183.2 px stays visible.
     */
    private float measureDampingDistance(float damagingDistance) {
        float damagingY = 0;
        if(damagingDistance > mMaxDampingDistance) {
            damagingY += mMaxDampingDistance * 0.6f;
            damagingY += (damagingDistance - mMaxDampingDistance) * 0.72f;
        }else {
            damagingY = 0.6f * damagingDistance;
        }
        return damagingY;
    }


    private void actionUp(MotionEvent event) {
        releaseVelocityTracker();
        // A hide message is always queued on release; it later animates the list back to the
        // playing row.
        postman.sendEmptyMessageDelayed(MSG_PLAYER_HIDE, 2400);
        if (scrollable()) {
            setUserTouch(false);
            // Edge bounces are checked first and return, so a fling runs only when the release is
            // within range.
            if (overScrolled() && mScrollY < 0) {
                //矫正歌词滑到头部后的回弹效果
                smoothScrollTo(0);
                return;
            }
            if (overScrolled() && mScrollY > (mLineCount - 1) * mLineHeight) {
                //矫正歌词滑到尾部后的回弹效果
                smoothScrollTo((mLineCount - 1) * mLineHeight);
                return;
            }
            // Uses the last velocity sampled during a move.
            if (Math.abs(mVelocity) > mMinStartUpSpeed) {
                doFlingAnimator(mVelocity);
            }
        }
    }

    private void invalidateView() {
        // invalidate must run on the main thread; postInvalidate lets other threads request a
        // redraw.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    private void setUserTouch(boolean mUserTouch) {
        // Only a change is applied. true also raises mIndicatorShow, which is cleared later by
        // MSG_PLAYER_HIDE, not here.
        if (this.mUserTouch == mUserTouch) return;
        this.mUserTouch = mUserTouch;
        if (mUserTouch) {
            mIndicatorShow = mUserTouch;
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            //重置滑动速度
            mVelocityTracker.clear();
            //回收内存
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void doFlingAnimator(float velocity) {
        float d = velocity / Math.abs(velocity); //取单位向量
        float k = 0.05f;
        // Distance is 5% of the speed, capped at 640: 3000 px/s moves 150 px and 20000 px/s moves
        // 640. A positive velocity means the finger went down, so mScrollY drops.
        float d0 = Math.min(Math.abs(velocity) * k, 640);
        float d1 = d * d0;
        // Clamped between the first row and the last row's top-band offset.
        float end = Math.min(Math.max(0, mScrollY - d1), (mLineCount - 1) * mLineHeight);

        //从当前位置滑动到end
        mFlingAnimator = ValueAnimator.ofFloat(mScrollY, end);
        mFlingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (Float) animation.getAnimatedValue();

                measureCurrentLine();

                invalidateView();

            }
        });
        mFlingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Sets the stored velocity just below mMinStartUpSpeed so it no longer passes the
                // fling test in actionUp.
                mVelocity = mMinStartUpSpeed - 1;
                mSliding = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mSliding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        mFlingAnimator.setDuration(420);
        mFlingAnimator.setInterpolator(new DecelerateInterpolator());
        mFlingAnimator.start();
    }

    /**
     * Built without a looper, so messages run on the thread that created the view. HIDE clears the
     * indicator flag, animates back to the playing row, and queues SLIDE to do so again 1200 ms
     * later.
     */
    Handler postman = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PLAYER_SLIDE:
                    smoothScrollTo(measureCurrentScrollY(mCurrentPlayPosition));
                    invalidateView();
                    break;
                case MSG_PLAYER_HIDE:
                    postman.sendEmptyMessageDelayed(MSG_PLAYER_SLIDE, 1200);
                    mIndicatorShow = false;
                    invalidateView();
                    smoothScrollTo(measureCurrentScrollY(mCurrentPlayPosition));
                    invalidateView();
                    break;
                default:
                    break;
            }
        }
    };


    private float measureCurrentScrollY(int showline) {
        // Offset that puts the given row in the top band: row 3 with height 60 gives 180.
        return mLineHeight * showline;
    }

    /**
     * Animates mScrollY over 640 ms with a light overshoot. Each frame checks mUserTouch first, so
     * a touch stops the animation.
     */
    private void smoothScrollTo(float scrollY) {
        final ValueAnimator scrollAnimator = ValueAnimator.ofFloat(mScrollY, scrollY);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mUserTouch) {
                    scrollAnimator.cancel();
                    return;
                }
                mScrollY = (float) animation.getAnimatedValue();

                invalidateView();

            }
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mSliding = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mSliding = false;

                measureCurrentLine();
                invalidateView();
            }
        });
        scrollAnimator.setDuration(640);
        scrollAnimator.setInterpolator(new OvershootInterpolator(0.5f));
        scrollAnimator.start();
    }

    private boolean scrollable() {
        // Scrolling needs the flag set and at least one row.
        return isScrollable && (mList != null && mList.size() > 0);
    }

    private boolean overScrolled() {
        // True when above 0 or past the last row's top-band offset.
        return scrollable() && (mScrollY > mLineHeight * (mLineCount - 1) || mScrollY < 0);
    }

    private float dp2px(float dp) {
        Context context = getContext();
        DisplayMetrics dm;
        if (context == null) {
            dm = Resources.getSystem().getDisplayMetrics();
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    private float sp2px(float sp) {
        Context context = getContext();
        DisplayMetrics dm;
        if (context == null) {
            dm = Resources.getSystem().getDisplayMetrics();
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm);
    }

    public void setCurrentTimeMillis(long millis) {
        // Stored before the scroll is worked out, so drawing and the position search see the same
        // time.
        mCurrentMillis = millis;
        scrollToCurrentTimeMillis(millis);
    }

    private void scrollToCurrentTimeMillis(long millis) {

        if(!isRefresh) {
            return;
        }

        if (mList == null || mList.isEmpty()) return;

        int currentPosition = 0;
        if (millis >= mList.get(0).getLrcBean().getStart() ) {
            // mCurrentMillis equals millis here, since setCurrentTimeMillis stores it first.
            if (mCurrentMillis <= mList.get(mLineCount - 1).getLrcBean().getStart()) {
                // Takes the first row whose previous row has ended while its own end is not yet
                // past. With rows 0-2000, 2500-4000 and 4500-6000: 3000 gives 1, 2200 gives 1, and
                // 1000 matches nothing and stays 0; past 4500 the else branch picks the last row.
                for (int i = 1; i < mLineCount; i++) {
                    if (mCurrentMillis >= mList.get(i - 1).getLrcBean().getEnd() &&
                            mCurrentMillis <= mList.get(i).getLrcBean().getEnd()) {
                        currentPosition = i;
                        break;
                    }
                }
            } else {

                currentPosition = mLineCount - 1;
            }
        }

        // Only a change of row moves the scroll and the countdown row; a redraw is requested
        // either way.
        if (currentPosition != mCurrentPlayPosition) {
            mCurrentPlayPosition = currentPosition;
            if(currentPosition == 0 || currentPosition == mLineCount -1) {
                mCurrentVisibleDownCountPosition = currentPosition;
            }else {
                // Time in the gap before a row starts puts the countdown on that row; once it has
                // started, the countdown moves to the next row. At 2200, row 1 starts at 2500, so
                // row 1 counts down.
                if (mList.get(currentPosition).getLrcBean().getStart() > millis) {
                    mCurrentVisibleDownCountPosition = mCurrentPlayPosition;
                } else {
                    mCurrentVisibleDownCountPosition = mCurrentPlayPosition + 1;
                }
            }
            
            smoothScrollTo(measureCurrentScrollY(currentPosition));
        }
        invalidateView();
    }

    private void resetView() {
        // Sets every position and the offset back to the first row with no animation.
        mCurrentVisibleDownCountPosition = 0;
        mCurrentShowLine = 0;
        mCurrentPlayPosition = 0;
        invalidateView();
        mScrollY = 0;
    }

    public void reset(List<RoleRecordLyricViewModel> list, List<String> keys, boolean isRecord) {
        isRefresh = false;
        mList = list;
        mKeys = keys;
        mIsRecord = isRecord;
        // The count is taken from the list once here; onDraw and the position search use this
        // value.
        mLineCount = (mList == null) ? 0 : mList.size();
        resetView();
        isRefresh = true;
    }

    /**
     * The value is in sp and stored in pixels. The line height is measured again and the offset
     * jumps to the playing row with no animation.
     */
    public void setLineSpace(float mLineSpace) {
        if (this.mLineSpace != mLineSpace) {
            this.mLineSpace = getRawSize(TypedValue.COMPLEX_UNIT_SP, mLineSpace);
            measureLineHeight();
            mScrollY = measureCurrentScrollY(mCurrentPlayPosition);
            invalidateView();
        }
    }

    public void setTextSize(int unit, float textSize) {
        setRawTextSize(getRawSize(unit, textSize));
    }

    public void setTextSize(float textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Applies only when the size changes. It sets the size used to measure row height, while
     * onDraw sets each row's drawn size from currentTextSize or defaultTextSize.
     */
    private void setRawTextSize(float textSize) {
        if (textSize != mTextPaint.getTextSize()) {
            mTextPaint.setTextSize(textSize);
            measureLineHeight();
            mScrollY = measureCurrentScrollY(mCurrentPlayPosition);
            invalidateView();
        }
    }

}
