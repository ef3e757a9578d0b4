/*
 * Plays a list of local audio items in a video player view, one at a time, and shows a page label
 * and a picture for the current item. setUp with a list loads the item at a position as a file
 * URI, updates the label and thumbnail, and tells the item-select listener. On natural end,
 * playNext moves to the next index until none is left, and only then does base completion run.
 * mUrlList and mPlayPosition form the shared state that cloneParams copies into the fullscreen
 * player so it can keep advancing.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 图书试听视频
 */
public class PictureAllTryPlayerAudio extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;
    private String mCoverOriginUrl;
    private int mDefaultRes;
    private TextView mTvPartIndex; // 页码
    private ImageView mIvThumbnail; //全屏播放的缩略图
    /**
     * Index into mUrlList of the loaded item; setUp, playNext and cloneParams keep it in step.
     */
    private int mPlayPosition;
    private List<AudioModel> mUrlList = new ArrayList<>();

    public PictureAllTryPlayerAudio(Context context) {
        super(context);
    }

    public PictureAllTryPlayerAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureAllTryPlayerAudio(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        mTvPartIndex = findViewById(R.id.tv_audio_page_index);
        mIvThumbnail = findViewById(R.id.image_thumbnail);

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
    }

    public boolean setUp(List<AudioModel> urls, boolean cacheWithPlay, int position) {
        this.mUrlList = urls;
        this.mPlayPosition = position;

        AudioModel model = mUrlList.get(position);

        boolean result = setUp("file:///" + model.getPath(), cacheWithPlay, null);
        //设置当前页码
        mTvPartIndex.setText(String.format(Locale.getDefault(), "第%02d页", model.getIndex()));
        //设置缩略图
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .fitCenter();
        Glide.with(App.getContext())
                .load(model.getImage())
                .apply(requestOptions)
                .into(mIvThumbnail);

        if (mItemSelectListener != null) {
            mItemSelectListener.onItemSelected(mPlayPosition);
        }

        return result;
    }

    /**
     * 重置，重新播放视频
     */
    public void resetVideoPart() {
        // Calls the base onCompletion directly, bypassing the override below, then releases the
        // shared media player before reloading item 0 with caching off.
        super.onCompletion();
        GSYVideoManager.instance().releaseMediaPlayer();

        setUp(mUrlList, false, 0);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);

        // Copies list, position and listener to the target, then writes the label and thumbnail
        // into the target's own views, which are separate instances from this view's.
        PictureAllTryPlayerAudio scd = (PictureAllTryPlayerAudio) from;
        PictureAllTryPlayerAudio sc = (PictureAllTryPlayerAudio) to;
        sc.mPlayPosition = scd.mPlayPosition;
        sc.mUrlList = scd.mUrlList;
        sc.mItemSelectListener = scd.mItemSelectListener;

        AudioModel model = mUrlList.get(mPlayPosition);
        //设置当前页码
        sc.mTvPartIndex.setText(String.format(Locale.getDefault(), "第%02d页", model.getIndex()));
        //设置缩略图
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .fitCenter();
        Glide.with(App.getContext())
                .load(model.getImage())
                .apply(requestOptions)
                .into(sc.mIvThumbnail);
    }

    /**
     * Stores url and res, then loads the frame at 1000000 microseconds (one second) into the
     * cover, with res as placeholder and error image.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res)
                                .fitCenter()
                )
                .into(mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // When super returns a fullscreen player, its thumbnail is stretched to fill the parent
        // with FIT_CENTER and the current item's image is loaded into it.
        PictureAllTryPlayerAudio gsyBaseVideoPlayer = (PictureAllTryPlayerAudio) super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            gsyBaseVideoPlayer.mIvThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            gsyBaseVideoPlayer.mIvThumbnail.setLayoutParams(layoutParams);


            AudioModel model = mUrlList.get(mPlayPosition);
            //设置缩略图
            RequestOptions requestOptions = new RequestOptions()
                    .fallback(R.drawable.resource_list_default)
                    .error(R.drawable.resource_list_default)
                    .fallback(R.drawable.resource_list_default)
                    .fitCenter();
            Glide.with(App.getContext())
                    .load(model.getImage())
                    .apply(requestOptions)
                    .into(gsyBaseVideoPlayer.mIvThumbnail);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public void onCompletion() {
        // Returns without base handling while the position is below the list size; with 3 items
        // and position 2 it returns here.
        if (mPlayPosition < mUrlList.size()) {
            return;
        }
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        // Tries the next item first; the base end-of-play handling runs only when playNext finds
        // nothing left.
        boolean result = playNext();
        if (result) {
            return;
        }
        super.onAutoCompletion();
    }

    public boolean playNext() {
        boolean result = false;
        // Advances only while a later item exists: with 3 items, positions 0 and 1 move on to 1
        // and 2, and position 2 returns false. The next item is set up with caching on and started
        // at once through startPlayLogic.
        if (mPlayPosition < mUrlList.size() - 1) {
            mPlayPosition += 1;

            // Resets the base player's saved change-view time before the next item is set up.
            mSaveChangeViewTIme = 0;
            setUp(mUrlList, true, mPlayPosition);
            startPlayLogic();

            result = true;
        }

        return result;
    }

    /**
     * Lets an outside view pass touch events to the base gesture detector.
     */
    public void setOnTouch(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    public ImageView getThumbnail() {
        return mIvThumbnail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_all_try_player_video;
    }

    private OnItemSelectedListener mItemSelectListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mItemSelectListener = listener;
    }
}
