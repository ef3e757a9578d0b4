/*
 * Runs full screen and asks for storage, audio and camera permissions. Only if they are granted
 * does it add the recording fragment, built from the resource carried in the launching intent.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.record;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * @description: 节奏模板拍摄
 */

public class RhythmShootRecordActivity extends PresenterActivity {


    /**
     * getCallingIntent and onCreate share this extra key; the resource arrives only if both use
     * it.
     */
    private static final String INTENT_EXTRA_RESOURCE = "resourceModel";


    public static Intent getCallingIntent(Context context, ResourceModel resourceModel) {
        Intent intent = new Intent(context, RhythmShootRecordActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or Android throws, so the title bar
        // is removed first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_common);

        // All three permissions are requested in one call, and the subscriber receives a single
        // combined result.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

        new RxPermissions(this)
                .request(permissions)
                .subscribe(aBoolean -> {
                    // RxPermissions emits false when any requested permission is denied; the
                    // screen then stays empty because no fragment is added.
                    if (!aBoolean) {
                        return;
                    }
                    addFragment(R.id.fragment_container, RhythmShootRecordFragment
                            .newInstance((ResourceModel) this.getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE)));
                });


    }


    @Override
    protected void initializeInjector() {

    }
}
