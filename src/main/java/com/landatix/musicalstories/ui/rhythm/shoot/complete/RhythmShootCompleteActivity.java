/*
 * Full-screen activity that hosts the finished-shoot screen. getCallingIntent packs the resource,
 * the recorded model and the original video path into extras. onCreate reads them back under the
 * same keys and places a RhythmShootCompleteFragment built from them in the shared container
 * layout.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

public class RhythmShootCompleteActivity extends PresenterActivity{


    /**
     * Extra keys shared by getCallingIntent and onCreate; changing one side breaks the lookup on
     * the other.
     */
    private static final String INTENT_EXTRA_RESOURCE = "resource";
    private static final String INTENT_EXTRA_RECORD = "record";
    private static final String INTENT_EXTRA_ORIGINAL_PATH = "originalPath";



    public static Intent getCallingIntent(Context context, ResourceModel resource, String originalPath, RecordModel recordModel) {
        Intent callIntent = new Intent(context, RhythmShootCompleteActivity.class);
        callIntent.putExtra(INTENT_EXTRA_RESOURCE, resource);
        callIntent.putExtra(INTENT_EXTRA_RECORD, recordModel);
        callIntent.putExtra(INTENT_EXTRA_ORIGINAL_PATH, originalPath);
        return callIntent;
    }

    /**
     * Left empty because the fragment injects itself in its own onCreate.
     */
    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so these two calls
        // have to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_common);

        ResourceModel resourceModel = (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE);
        String originalPath = getIntent().getStringExtra(INTENT_EXTRA_ORIGINAL_PATH);
        RecordModel recordModel = (RecordModel) getIntent().getSerializableExtra(INTENT_EXTRA_RECORD);

        this.addFragment(R.id.fragment_container, RhythmShootCompleteFragment.newInstance(resourceModel, originalPath, recordModel));

    }
}
