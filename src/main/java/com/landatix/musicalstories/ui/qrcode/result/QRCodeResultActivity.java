/*
 * Hosts the screen shown after a QR scan or a recognition. getCallingIntent packs the resource
 * model and an origin flag into the intent, and onCreate unpacks them and adds a
 * QRCodeResultFragment to the container. The activity pauses the shared video manager when it
 * pauses and lets that manager take the back press while a full-screen window is open.
 */
package com.landatix.musicalstories.ui.qrcode.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;
import com.library.videoplayer.GSYVideoManager;

/**
 * 扫描二维码之后,跳转到二维码播放详情(视频播放与录音状态二种状态)
 */
public class QRCodeResultActivity extends PresenterActivity {

    public static final int FROM_QRCODE = 0;
    public static final int FROM_RECOGNITION = 1;
    private final static String INTENT_EXTRA_RESOURCE = "resource";
    private final static String INTENT_EXTRA_FROM = "from";

    public static Intent getCallingIntent(Context context, ResourceModel resource, int from) {
        Intent intent = new Intent(context, QRCodeResultActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resource);
        intent.putExtra(INTENT_EXTRA_FROM, from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        Intent intent = getIntent();
        if (null != intent) {
            ResourceModel resource = (ResourceModel) intent.getSerializableExtra(INTENT_EXTRA_RESOURCE);
            // When the extra is missing, the origin falls back to FROM_QRCODE.
            int from = intent.getIntExtra(INTENT_EXTRA_FROM, FROM_QRCODE);
            addFragment(R.id.fragment_container, QRCodeResultFragment.newInstance(resource, from));
        }
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // If the video manager reports it handled back, for example by leaving full screen, the
        // activity stays open; otherwise normal back handling runs.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

}
