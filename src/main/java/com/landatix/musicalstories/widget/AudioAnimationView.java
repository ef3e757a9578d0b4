package com.landatix.musicalstories.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.landatix.musicalstories.databinding.WidgetAudioAnimationBinding;

/**
 * The face of an audio player: the cover as a background and as a disc that turns while the audio
 * plays (start), halts where it is (pause) and goes back to rest (stop).
 */
public class AudioAnimationView extends FrameLayout {

    private static final long TURN_MS = 10000;

    private final WidgetAudioAnimationBinding binding;
    private final ObjectAnimator turning;

    public AudioAnimationView(Context context) {
        this(context, null);
    }

    public AudioAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetAudioAnimationBinding.inflate(LayoutInflater.from(context), this, true);
        turning = ObjectAnimator.ofFloat(binding.ivCircle, "rotation", 0f, 360f);
        turning.setDuration(TURN_MS);
        turning.setInterpolator(new LinearInterpolator());
        turning.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void setThumbnail(String url) {
        Glide.with(getContext()).load(url).into(binding.ivThumbnail);
        Glide.with(getContext()).load(url).into(binding.ivCircle);
        Glide.with(getContext()).load(url).into(binding.ivBlur);
    }

    public void start() {
        if (turning.isPaused()) {
            turning.resume();
        } else if (!turning.isStarted()) {
            turning.start();
        }
    }

    public void pause() {
        if (turning.isRunning()) {
            turning.pause();
        }
    }

    public void stop() {
        turning.cancel();
        binding.ivCircle.setRotation(0f);
    }

    /**
     * Whether the disc is turning (started and not paused); the players copy this state onto
     * their fullscreen copy.
     */
    public boolean isPlaying() {
        return turning.isStarted() && !turning.isPaused();
    }

    @Override
    protected void onDetachedFromWindow() {
        turning.cancel();
        super.onDetachedFromWindow();
    }
}
