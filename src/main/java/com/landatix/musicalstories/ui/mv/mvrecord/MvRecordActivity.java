/*
 * Opens the MV recording screen for one resource. getCallingIntent stores the ResourceModel as a
 * serializable extra, and onCreate reads it back under the same key and hands it to a new
 * MvRecordFragment placed in the common container layout. Back presses go to the video manager
 * first, so a full-screen player closes before the activity does.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;
import com.library.videoplayer.GSYVideoManager;

public class MvRecordActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_RESOURCE = "resource";

    private MvRecordFragment mvRecordFragment;

    public static Intent getCallingIntent(Context context, ResourceModel model){
        Intent intent = new Intent(context, MvRecordActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        // The cast expects the extra that getCallingIntent stored; if the activity is started
        // without it, null is passed to newInstance.
        mvRecordFragment = MvRecordFragment.newInstance((ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE));
        addFragment(R.id.fragment_container, mvRecordFragment);

    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // The video manager handled the press, so the activity stays open.
            return;
        }
        super.onBackPressed();
    }
}
