/*
 * Shows a failure screen with no attempt count: it displays the one or two image paths passed in
 * the intent, plays an animation fetched through AnimationGet in a FrameAnimationView, and plays
 * one of two clips when either of two images is tapped. onCreate sets up views, images, sounds and
 * the animation in that order, and the click handlers depend on the ids that initSound stores.
 * Back and the rescan handler both return to RecognitionActivity and finish this screen. onDestroy
 * releases the animation and its music, the sound pool and the interactor.
 */
package com.landatix.musicalstories.ui.recognition.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.interactor.AnimationGet;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.ui.recognition.SoundPoolUtils;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;
import com.landatix.musicalstories.widget.animation.FrameAnimationView;
import com.landatix.musicalstories.widget.animation.listener.AnimationListener;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatInfinite;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatNum;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 彻底失败代码
 */
public class RecognitionThoroughFailActivity extends PresenterActivity {

    /**
     * Set when initializeInjector runs; used by showAnimation and disposed in onDestroy.
     */
    @Inject
    AnimationGet animationGet;

    private FrameAnimationView frameAnimationView;

    /**
     * The list is cast to ArrayList, so only an ArrayList or null can be passed without a
     * ClassCastException.
     */
    public static Intent getCallingIntent(Context context, List<String> imageList) {
        Intent intent = new Intent(context, RecognitionThoroughFailActivity.class);
        intent.putStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST, (ArrayList<String>) imageList);
        return intent;
    }

    private static final String INTENT_EXTRA_IMAGE_LIST = "imageList";

    private CenterTitleToolbar toolbar;
    private ImageView imageSearchImage1, imageSearchImage2;

    /**
     * Null when the intent has no such extra; initSearchImage then leaves both views alone.
     */
    private ArrayList<String> imageList;

    private SoundPoolUtils soundPoolUtils;
    /**
     * Index 0 and 1 match the two resources in initSound's call.
     */
    private List<Integer> soundIds;

    /**
     * Must follow setContentView; the click listeners only read soundIds once a tap arrives, which
     * is after onCreate has run initSound.
     */
    private void findView() {
        this.toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        this.frameAnimationView = findViewById(R.id.frameAnimationView);
        this.imageSearchImage1 = findViewById(R.id.iv_image);
        this.imageSearchImage2 = findViewById(R.id.iv_image2);
        findViewById(R.id.iv_zuheshibai).setOnClickListener(v -> onZuHeShiBaiClick());
        findViewById(R.id.iv_congtouzailai).setOnClickListener(v -> onCongTouZaiLaiClick());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recognition_thorough_fail);

        this.imageList = getIntent().getStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST);

        findView();
        setupToolbar(toolbar);

        initSearchImage();
        initSound();
        showAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null checks skip anything that was never set.
        if (frameAnimationView != null) {
            frameAnimationView.releaseBgm();
            frameAnimationView.stopAnimation();
        }

        if (soundPoolUtils != null) {
            soundPoolUtils.release();
        }

        if (animationGet != null) {
            animationGet.dispose();
        }

    }

    private void initSearchImage() {
        // One drawable covers loading, a null path and a failed load; circleCrop rounds each
        // image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .circleCrop();
        // One path hides the first view with INVISIBLE, which keeps its space, and shows the image
        // in the second slot; two paths fill both. Null or any other size leaves the layout
        // unchanged.
        if (null != imageList && imageList.size() == 1) {
            imageSearchImage1.setVisibility(View.INVISIBLE);
            imageSearchImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageList.get(0))
                    .apply(options)
                    .into(imageSearchImage2);
        } else if (null != imageList && imageList.size() == 2) {
            imageSearchImage1.setVisibility(View.VISIBLE);
            imageSearchImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageList.get(0))
                    .apply(options)
                    .into(imageSearchImage1);
            Glide.with(this).load(imageList.get(1))
                    .apply(options)
                    .into(imageSearchImage2);
        }
    }

    private void initSound() {
        soundPoolUtils = new SoundPoolUtils();
        // The order of the resources decides the ids: zuheshibai at index 0, congtouzailai at
        // index 1.
        soundIds = soundPoolUtils.initSound(this, R.raw.zuheshibai, R.raw.congtouzailai);

    }

    @Override
    protected void initializeInjector() {
        // Fills animationGet through the activity component.
        AppModuleKit.getInstance()
                .activityPlus()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings back a RecognitionActivity already in the task and closes what is above
        // it; finish drops this screen as well.
        Intent intent = RecognitionActivity.getCallingIntent(RecognitionThoroughFailActivity.this, null, null, null, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same navigation as onBackPressed; the View parameter fits a layout onClick attribute.
     */
    public void rescanClick(View view) {
        Intent intent = RecognitionActivity.getCallingIntent(RecognitionThoroughFailActivity.this, null, null, null, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /* ***************************************************
     * 播放动画
     * **************************************************/

    private void showAnimation() {
        // Requests the animation with parameter 4 and plays only a non-null result. With no
        // onError override here, errors are left to DefaultSubscriber.
        animationGet.execute(new DefaultSubscriber<AnimationEntity>() {
            @Override
            public void onNext(AnimationEntity animationEntity) {
                super.onNext(animationEntity);
                if (null != animationEntity) {
                    playAnimation(animationEntity);
                }
            }
        }, AnimationGet.Params.forParams(4));
    }

    /**
     * A loop count of -1 means endless repeat and any other value goes to RepeatNum. Frames are
     * not started here but from animationAvailable.
     */
    private void playAnimation(AnimationEntity entity) {
        //Set frame rate
        frameAnimationView.setFrameFPS(entity.getFps());
        //Set repeat Mode
        frameAnimationView.setRepeatMode(entity.getLoopNum() == -1 ? new RepeatInfinite() : new RepeatNum(entity.getLoopNum()));
        //Set bgm loop times
        frameAnimationView.setBgmLoopNum(entity.getBgmLoopNum());
        String bgmPath = entity.getBgmPath();
        frameAnimationView.setAnimationListener(new AnimationListener() {
            @Override
            public void animationAvailable() {
                // Source 0 reads frames from assets with a string-joined path, and any other value
                // from files using a File path. bgmSource 0 marks the music as an asset on its
                // own.
                boolean assetsFile = entity.getSource() == 0;
                boolean assetsMusic = entity.getBgmSource() == 0;
                if (assetsFile) {
                    String framePath = entity.getDir() + File.separator + entity.getFrameRelativePath();
                    frameAnimationView.playAnimationFromAssets(framePath, bgmPath, assetsMusic);
                } else {
                    String framePath = new File(entity.getDir(), entity.getFrameRelativePath()).getPath();

                    frameAnimationView.playAnimationFromFile(framePath, bgmPath, assetsMusic);
                }
            }

            // Nothing is done on size change or teardown; onDestroy handles cleanup.
            @Override
            public void animationSizeChanged(int width, int height) {
            }

            @Override
            public void animationDestroyed() {

            }
        });
    }

    /* ***************************************************
     * 回调
     * **************************************************/
    private void onZuHeShiBaiClick() {
        // Uses the id at index 0, loaded from zuheshibai.
        this.soundPoolUtils.play(soundIds.get(0));
    }

    private void onCongTouZaiLaiClick() {
        // Uses the id at index 1, loaded from congtouzailai.
        this.soundPoolUtils.play(soundIds.get(1));
    }
}
