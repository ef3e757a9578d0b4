/*
 * Shows the screen reached after a failed image attempt, with the number of attempts left out of
 * five. onCreate reads the image paths from the intent and sets things up in a fixed order: views
 * first, then the count text, the one or two round images, three sound clips and an animation
 * fetched through AnimationGet and played in a FrameAnimationView. The attempts-left value is
 * computed separately in initNumber and initSound, from the same LockedManager count. The three
 * click handlers play clips by index from soundIds, which initSound fills. Back and the rescan
 * handler both return to RecognitionActivity, and onDestroy releases the animation, the sound pool
 * and the interactor.
 */
package com.landatix.musicalstories.ui.recognition.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.interactor.AnimationGet;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.ui.recognition.LockedManager;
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
import java.util.Locale;

import javax.inject.Inject;

/**
 * 单个图像彻底失败代码
 */
public class RecognitionSingleThoroughFailActivity extends PresenterActivity {

    /**
     * Set by the member injector when initializeInjector runs; showAnimation starts its request
     * through it and onDestroy disposes it.
     */
    @Inject
    AnimationGet animationGet;

    private FrameAnimationView frameAnimationView;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or null; any other List
     * type throws ClassCastException here. Only lists of one or two paths are shown by
     * initSearchImage.
     */
    public static Intent getCallingIntent(Context context, List<String> imageList) {
        Intent intent = new Intent(context, RecognitionSingleThoroughFailActivity.class);
        intent.putStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST, (ArrayList<String>) imageList);
        return intent;
    }

    private static final String INTENT_EXTRA_IMAGE_LIST = "imageList";

    private CenterTitleToolbar toolbar;
    private TextView textNumber, textDesc;
    private ImageView imageSearchImage1, imageSearchImage2;

    /**
     * Read from the intent in onCreate and null when the extra is absent; initSearchImage checks
     * for null before using it.
     */
    private ArrayList<String> imageList;

    private SoundPoolUtils soundPoolUtils;
    /**
     * Pool ids in the same order as the resource array built in initSound, so index 0, 1 and 2
     * belong to the three click handlers.
     */
    private List<Integer> soundIds;

    /**
     * Must run after setContentView because every lookup searches the inflated layout. The
     * listeners use soundIds, which initSound fills later in onCreate; taps are delivered on the
     * main thread only after onCreate returns, so the ids are ready by then.
     */
    private void findView() {
        this.toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        this.textNumber = (TextView) findViewById(R.id.text_number);
        this.textDesc = (TextView) findViewById(R.id.text_desc);
        this.frameAnimationView = findViewById(R.id.frameAnimationView);
        this.imageSearchImage1 = findViewById(R.id.iv_image);
        this.imageSearchImage2 = findViewById(R.id.iv_image2);
        findViewById(R.id.iv_shayemeiyouo).setOnClickListener(v -> onShaYeMeiYouClick());
        textNumber.setOnClickListener(v -> onNumberClick());
        textDesc.setOnClickListener(v -> onDescClick());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recognition_single_thorough_fail);

        this.imageList = getIntent().getStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST);

        findView();
        setupToolbar(toolbar);

        // The views found above are needed by all four steps, so findView must stay before them.
        initNumber();
        initSearchImage();
        initSound();
        showAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null checks skip any resource that was never set.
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
        // The same drawable is shown while loading, for a null path and when loading fails;
        // circleCrop makes each image round.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .circleCrop();
        // With one path the first view becomes INVISIBLE, not GONE, so it keeps its space and the
        // single image sits in the second slot. With null or any other size, neither view is
        // changed and the layout's own visibility stays.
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
        // Attempts left equal 5 minus the LockedManager count; the description text names five
        // wrong images in a row as the lock limit.
        int times = LockedManager.getInstance().getCount();
        times = 5 - times;
        soundPoolUtils = new SoundPoolUtils();
        // Index 0 is always the same clip, index 1 depends on attempts left and index 2 on whether
        // that number is zero.
        int[] soundRes = new int[3];
        soundRes[0] = (R.raw.shayemeiyouo);

        // Example: a count of 3 gives times 2 and picks shengyu2ci; a count of 5 gives 0 and
        // meiyoujihuilou. Any value outside 0 to 4 falls to the default, the same clip as 0.
        switch (times) {
            case 0:
                soundRes[1] = (R.raw.meiyoujihuilou);
                break;
            case 1:
                soundRes[1] = (R.raw.shengyu1ci);
                break;
            case 2:
                soundRes[1] = (R.raw.shengyu2ci);
                break;
            case 3:
                soundRes[1] = (R.raw.shengyu3ci);
                break;
            case 4:
                soundRes[1] = (R.raw.shengyu4ci);
                break;
            default:
                soundRes[1] = (R.raw.meiyoujihuilou);
                break;
        }

        // Only exactly zero picks suoding5fenzhong; any other value, including one below zero,
        // picks suodingtishi.
        if (0 != times) {
            soundRes[2] = (R.raw.suodingtishi);
        } else {
            soundRes[2] = (R.raw.suoding5fenzhong);
        }

        soundIds = soundPoolUtils.initSound(this, soundRes);
    }

    @Override
    protected void initializeInjector() {
        // Fills animationGet through the activity component from AppModuleKit.
        AppModuleKit.getInstance()
                .activityPlus()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Returns to RecognitionActivity with its last argument true. FLAG_ACTIVITY_CLEAR_TOP
        // reuses an instance already in the task and closes the activities above it, and finish
        // removes this screen.
        Intent intent = RecognitionActivity.getCallingIntent(RecognitionSingleThoroughFailActivity.this, null, null, null, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Does the same navigation as onBackPressed; the View parameter gives it the signature a
     * layout onClick attribute needs.
     */
    public void rescanClick(View view) {
        Intent intent = RecognitionActivity.getCallingIntent(RecognitionSingleThoroughFailActivity.this, null, null, null, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void initNumber() {

        // 如果已次数已经用完
        int times = LockedManager.getInstance().getCount();
        // Computed the same way as in initSound: a count of 3 shows the text with 2 remaining, and
        // only zero switches to the five-minute pause message.
        times = 5 - times;
        if (0 != times) {
            textNumber.setText(String.format(Locale.getDefault(), "剩余 %d 次", times));
            textDesc.setText("请在乐玩越乐产品中拍照，连续 5 次图片错误，拍拍看将锁定 5 分钟哦!");
        } else {
            textNumber.setText("你没有机会了哦");
            textDesc.setText("很遗憾，拍拍看功能要暂停 5 分钟嘞，一会见吧!");
        }
    }

    /* ***************************************************
     * 播放动画
     * **************************************************/

    private void showAnimation() {
        // Only a non-null entity is played; errors go to the base subscriber's onError and nothing
        // is shown.
        animationGet.execute(new DefaultSubscriber<AnimationEntity>() {
            @Override
            public void onNext(AnimationEntity animationEntity) {
                super.onNext(animationEntity);
                if (null != animationEntity) {
                    playAnimation(animationEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, AnimationGet.Params.forParams(2));
    }

    /**
     * A loop count of -1 selects endless repeat, and any other value goes to RepeatNum. Rate,
     * repeat and music loops are set here, but frames only start from the listener's
     * animationAvailable callback.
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
                // Source 0 means the frames are in assets, and the path is joined as a string;
                // otherwise File builds the path. bgmSource 0 marks the music as an asset, apart
                // from where the frames are.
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

            // Size changes and teardown need nothing here, because onDestroy stops the animation
            // and releases the music.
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
    private void onShaYeMeiYouClick() {
        // Index 0 is the clip placed first in initSound's array.
        this.soundPoolUtils.play(soundIds.get(0));
    }

    private void onNumberClick() {
        // Index 1 is the clip chosen from the attempts left.
        this.soundPoolUtils.play(soundIds.get(1));
    }

    private void onDescClick() {
        // Index 2 is the lock clip chosen by whether any attempts remain.
        this.soundPoolUtils.play(soundIds.get(2));
    }
}
