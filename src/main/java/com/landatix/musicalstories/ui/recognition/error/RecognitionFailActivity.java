/*
 * Shows the recognition-failure screen. It displays up to two searched images, plays a frame
 * animation with background music fetched through AnimationGet, and plays one of two sound clips
 * when either of two views is tapped. The image-match models, search ids and image strings arrive
 * as intent extras and are passed back unchanged when the user rescans, while Back reopens the
 * recognition screen with null data. onCreate binds views, reads extras, then sets up images,
 * sounds and the animation in that order. onDestroy releases the animation, the sound pool and the
 * interactor.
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
import com.landatix.musicalstories.model.ImageMatchModel;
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

public class RecognitionFailActivity extends PresenterActivity {

    /**
     * getCallingIntent writes these keys and onCreate reads them back, so both sides must use the
     * same constants.
     */
    private static final String INTENT_EXTRA_IMAGE_MATCH_LIST = "imageMatchModelList";
    private static final String INTENT_EXTRA_SEARCH_ID_LIST = "searchIdList";
    private static final String INTENT_EXTRA_IMAGE_LIST = "imageList";

    private CenterTitleToolbar toolbar;

    @Inject AnimationGet animationGet;

    private ImageView imageSearchImage1;
    private ImageView imageSearchImage2;

    private FrameAnimationView frameAnimationView;

    private List<Integer> soundIds;

    private SoundPoolUtils soundPoolUtils;
    private ArrayList<ImageMatchModel> imageModelList;
    private ArrayList<String> idList;
    private ArrayList<String> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recognition_fail);

        // Views must be bound before initSearchImage and showAnimation use them.
        findView();

        Intent intent = getIntent();

        if (intent != null) {
            imageModelList = (ArrayList<ImageMatchModel>) intent.getSerializableExtra(INTENT_EXTRA_IMAGE_MATCH_LIST);
            idList = intent.getStringArrayListExtra(INTENT_EXTRA_SEARCH_ID_LIST);
            imageList = intent.getStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST);
        }

        //设置标题
        setupToolbar(toolbar);

        initSearchImage();
        initSound();
        showAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each resource is released only if it was actually created.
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


        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .circleCrop();

        // With exactly one image, it goes into the second view and the first view is hidden but
        // still takes space. Exactly two images fill both views. Null, empty or longer lists leave
        // both views as the layout defines them.
        if (imageList != null && imageList.size() == 1) {
            imageSearchImage1.setVisibility(View.INVISIBLE);
            imageSearchImage2.setVisibility(View.VISIBLE);

            Glide.with(this).load(imageList.get(0)).apply(options).into(imageSearchImage2);
        } else if (imageList != null && imageList.size() == 2) {
            imageSearchImage1.setVisibility(View.VISIBLE);
            imageSearchImage2.setVisibility(View.VISIBLE);


            Glide.with(this).load(imageList.get(0)).apply(options).into(imageSearchImage1);
            Glide.with(this).load(imageList.get(1)).apply(options).into(imageSearchImage2);
        }
    }

    private void initSound() {
        soundPoolUtils = new SoundPoolUtils();
        // The order of the raw resources fixes the list indices: onShaYeGanBuLiao plays index 0
        // and onDescClick plays index 1.
        soundIds = soundPoolUtils.initSound(this, R.raw.shayeganbuliao, R.raw.buyaohuixin);
    }

    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
    }


    private void findView() {

        toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        frameAnimationView = (FrameAnimationView) findViewById(R.id.frameAnimationView);
        imageSearchImage1 = (ImageView) findViewById(R.id.iv_image);
        imageSearchImage2 = (ImageView) findViewById(R.id.iv_image2);
        findViewById(R.id.iv_shayeganbuliao).setOnClickListener(view -> onShaYeGanBuLiao());
        findViewById(R.id.tv_desc).setOnClickListener(view -> onDescClick());
    }

    @Override
    public void onBackPressed() {

        // Back passes null for all three lists and true for the last argument, whereas scanClick
        // passes the lists read in onCreate and false. CLEAR_TOP finishes any activities above an
        // existing RecognitionActivity in the task.
        Intent intent = RecognitionActivity.getCallingIntent(this, null, null, null, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public void scanClick(View view) {
        Intent intent = RecognitionActivity.getCallingIntent(this, imageModelList, idList, imageList, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The lists are cast to ArrayList, so callers must pass ArrayList instances or null. Any other
     * List type throws ClassCastException here.
     */
    public static Intent getCallingIntent(Context context, List<ImageMatchModel> imageMatchModels, List<String> searchIds, List<String> images) {
        Intent intent = new Intent(context, RecognitionFailActivity.class);
        intent.putExtra(INTENT_EXTRA_IMAGE_MATCH_LIST, (ArrayList<ImageMatchModel>) imageMatchModels);
        intent.putStringArrayListExtra(INTENT_EXTRA_SEARCH_ID_LIST, (ArrayList<String>) searchIds);
        intent.putStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST, (ArrayList<String>) images);
        return intent;
    }


    private void showAnimation() {
        // A null entity leaves the screen without an animation.
        animationGet.execute(new DefaultSubscriber<AnimationEntity>() {
            @Override
            public void onNext(AnimationEntity animationEntity) {
                super.onNext(animationEntity);
                if (animationEntity != null) {
                    playAnimation(animationEntity);
                }
            }
        }, AnimationGet.Params.forParams(3));
    }

    private void playAnimation(AnimationEntity entity) {

        frameAnimationView.setFrameFPS(entity.getFps());
        // A loop count of -1 means repeat forever. Any other value, such as 2, becomes
        // RepeatNum(2).
        frameAnimationView.setRepeatMode(entity.getLoopNum() == -1 ? new RepeatInfinite() : new RepeatNum(entity.getLoopNum()));
        frameAnimationView.setBgmLoopNum(entity.getBgmLoopNum());

        String bgmPath = entity.getBgmPath();
        // Playback is deferred until the view calls animationAvailable. The FPS, repeat mode and
        // background-music loop count above are applied before that.
        frameAnimationView.setAnimationListener(new AnimationListener() {
            @Override
            public void animationAvailable() {
                // A source of 0 selects assets and any other value selects the file system,
                // decided separately for frames and for background music. For example, dir "anim"
                // with relative path "fail" gives "anim/fail" either way: it is joined as a string
                // for assets and through File for files.
                boolean isAssets = entity.getSource() == 0;
                boolean bgmIsAssets = entity.getBgmSource() == 0;
                if (isAssets) {
                    String frameFolder = entity.getDir() + File.separator + entity.getFrameRelativePath();
                    frameAnimationView.playAnimationFromAssets(frameFolder, bgmPath, bgmIsAssets);
                } else {
                    String frameFolder = new File(entity.getDir(), entity.getFrameRelativePath()).getPath();
                    frameAnimationView.playAnimationFromFile(frameFolder, bgmPath, bgmIsAssets);
                }
            }

            @Override
            public void animationSizeChanged(int width, int height) {

            }

            @Override
            public void animationDestroyed() {

            }
        });
    }

    private void onShaYeGanBuLiao() {
        soundPoolUtils.play(soundIds.get(0));
    }

    private void onDescClick() {
        soundPoolUtils.play(soundIds.get(1));
    }
}
