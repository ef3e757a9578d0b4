/*
 * Shows a list of image URLs full screen in a PicturePageWidget, starting at a given page, and
 * reports the page the user ended on as an Integer on the EventBus default bus. Callers build the
 * launch intent with getCallingIntent; the fullscreen button posts the current index and closes
 * the screen.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PictureFullscreenActivity extends BaseActivity {
    private static final String INTENT_EXTRA_IMAGES = "images";
    private static final String INTENT_EXTRA_POSITION = "position";

    private PicturePageWidget mPicturePageWidget;

    /**
     * list must be an ArrayList, because the cast is needed to store it as a string list extra.
     */
    public static Intent getCallingIntent(Context context, List<String> list, int position) {
        Intent intent = new Intent(context, PictureFullscreenActivity.class);
        intent.putExtra(INTENT_EXTRA_IMAGES, (ArrayList<String>) list);
        intent.putExtra(INTENT_EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Comes after both window calls because requestWindowFeature must run before content is
        // set.
        setContentView(R.layout.activity_picture_fullscreen);



        ArrayList<String> imageList = getIntent().getStringArrayListExtra(INTENT_EXTRA_IMAGES);
        // A missing position extra starts at page 0.
        int position = getIntent().getIntExtra(INTENT_EXTRA_POSITION, 0);
        mPicturePageWidget = (PicturePageWidget) findViewById(R.id.picturePage);

        // Set before the image list so pages made by the new adapter use FIT_CENTER scaling.
        mPicturePageWidget.setIsFullscreen(true);
        mPicturePageWidget.setImageList(imageList);
        mPicturePageWidget.setCurrentIndex(position);


        mPicturePageWidget.setOnActionListener(new PicturePageWidget.OnActionListener() {
            @Override
            public void onActionFullscreen(boolean isFullscreenRtn) {
                // onDestroy posts the page again when the screen is torn down after finish.
                EventBus.getDefault().post(mPicturePageWidget.getCurrentPosition());
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPicturePageWidget != null) {
            // Runs on every destruction, so leaving by the back key also reports the page.
            EventBus.getDefault().post(mPicturePageWidget.getCurrentPosition());
        }
    }
}
