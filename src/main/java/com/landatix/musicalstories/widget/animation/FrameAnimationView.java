/*
 * A transparent TextureView that plays frame animations with optional background music. It owns a
 * FrameAnimation bound to itself and a music player, and ties both to the view lifecycle. On
 * detach, or when hidden, it saves the current path list and index and stops; on attach, or when
 * shown again, it resumes from that index and resumes the music. Surface callbacks are passed on
 * to an AnimationListener, and an available surface is remembered if it appears before a listener
 * is set.
 */
package com.landatix.musicalstories.widget.animation;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.widget.animation.listener.AnimationListener;
import com.landatix.musicalstories.widget.animation.model.PathModel;
import com.landatix.musicalstories.widget.animation.model.ScaleType;
import com.landatix.musicalstories.widget.animation.player.BgmPlayer;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatStrategy;

import java.util.List;

public class FrameAnimationView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * 动画播放器
     */
    private FrameAnimation animation;
    /**
     * 背景音乐播放器
     */
    private BgmPlayer bgmPlayer;

    /**
     * 最后一次停止动画时,动画队列
     */
    private List<PathModel> lastStopPaths;
    /**
     * 最后一次停止动画时,绘制位置
     */
    private int lastStopIndex = 0;

    /**
     * 是否允许动画队列恢复
     */
    private boolean restoreEnable = true;
    /**
     * surface是否可用
     */
    private volatile boolean isSurfaceTextureAvailable = false;
    /**
     * 动画监听
     */
    private AnimationListener animationListener;

    /**
     * 构造函数
     *
     * @param context
     */
    public FrameAnimationView(Context context) {
        super(context);
        init(context);
    }


    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public FrameAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public FrameAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        // The view listens to its own surface events, and setOpaque(false) lets content behind the
        // view show through transparent frame pixels.
        setSurfaceTextureListener(this);
        setOpaque(false);
        animation = new FrameAnimation(context);
        // Binding here meets FrameAnimation's need for a bound view before any play call.
        animation.bindView(this);
        bgmPlayer = new BgmPlayer();
    }

    /**
     * 保存并停止动画
     */
    private void saveAndStop() {
        // Acts only while FrameAnimation holds a path list, which is from a successful play until
        // stop clears it.
        if (animation != null && animation.getPath() != null) {
            // The paths must be read before stopAnimation, which clears them. A second call
            // without playing in between keeps the state saved by the first.
            lastStopPaths = animation.getPath();
            lastStopIndex = animation.stopAnimation();
        }
    }

    /**
     * 恢复并继续播放动画
     */
    private void restoreAndStart() {
        // lastStopPaths is cleared after resuming, so a later show or attach does not restart the
        // same list; nothing resumes if nothing was saved.
        if (lastStopPaths != null && restoreEnable && animation != null) {
            animation.playAnimation(lastStopPaths, lastStopIndex);
            lastStopPaths = null;
        }
    }

    /**
     * 播放音乐
     *
     * @param path
     */
    private void playBgm(String path, boolean isLoop) {
        // A null or empty music path skips the music, so the animation plays without sound.
        if (!TextUtils.isEmpty(path) && bgmPlayer != null) {
            bgmPlayer.setSource(App.getContext(),path, isLoop);
            bgmPlayer.startBgm();
        }
    }

    private void pauseBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.pauseBgm();
        }
    }


    private void resumeBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.resumeBgm();
        }
    }

    /** view life */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach nothing has been saved, so only the music resume has any effect.
        restoreAndStart();
        resumeBgm();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Saving before stopping keeps the path list and index, so a reattach continues from the
        // same frame.
        saveAndStop();
        pauseBgm();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both INVISIBLE and GONE stop playback and pause the music; becoming VISIBLE again
        // resumes both.
        if (visibility == VISIBLE) {
            restoreAndStart();
            resumeBgm();
        } else {
            saveAndStop();
            pauseBgm();
        }
    }

    /** SurfaceTexture */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // With no listener yet, availability is recorded so setAnimationListener can report it
        // later; the flag stays false when a listener was told directly.
        if (animationListener != null) {
            animationListener.animationAvailable();
        } else {
            isSurfaceTextureAvailable = true;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (animationListener != null) {
            animationListener.animationSizeChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        isSurfaceTextureAvailable = false;
        if (animationListener != null) {
            animationListener.animationDestroyed();
        }
        // Returning true lets the view release the SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * 设置动画监听
     *
     * @param animationListener
     */
    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
        // Reports availability at once if the surface came up before this listener was set.
        if (isSurfaceTextureAvailable) {
            animationListener.animationAvailable();
        }
    }

    /** 控制动画 begin */
    public void playAnimationFromAssets(String path, String bgmPath, boolean isLoop) {
        // Both play methods start from frame 0 and start music only when a music path is given.
        animation.playAnimationFromAssets(path);
        playBgm(bgmPath, isLoop);
    }

    public void playAnimationFromFile(String path, String bgmPath, boolean isLoop) {
        animation.playAnimationFromFile(path);
        playBgm(bgmPath, isLoop);
    }

    /**
     * Stops frames only; the music keeps playing until it is paused or released.
     */
    public void stopAnimation() {
        animation.stopAnimation();
    }

    public void setScaleType(ScaleType scaleType) {
        animation.setScaleType(scaleType);
    }

    public void setRepeatMode(RepeatStrategy repeatStrategy) {
        animation.setRepeatMode(repeatStrategy);
    }

    public void setFrameInterval(int interval) {
        animation.setFrameInterval(interval);
    }

    /**
     * Converts frames per second to a rounded interval in milliseconds: 24 fps gives round(41.67)
     * = 42 ms.
     */
    public void setFrameFPS(int fps) {
        animation.setFrameInterval(Math.round(1000f / fps));
    }

    /** 控制动画 end */

    /** 控制音乐 begin */

    public void setBgmLoopNum(int num) {
        bgmPlayer.setLoopNum(num);
    }


    public void releaseBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.release();
        }
    }
    /** 控制音乐 end */
}
