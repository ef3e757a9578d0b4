/*
 * Full-screen host for the audition fragment. getCallingIntent puts the resource, the record model
 * and the two file paths into Intent extras. onCreate reads them back under the same keys and
 * passes them to RhythmShootAuditionFragment.newInstance, adding the fragment to the container in
 * activity_common. initializeInjector is left empty.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.audition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

public class RhythmShootAuditionActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_ORIGINAL_PATH = "originalPath";
    private static final String INTENT_EXTRA_RECORD_PATH = "recordPath";
    private static final String INTENT_EXTRA_RECORD_MODEL = "record";
    private static final String INTENT_EXTRA_RESOURCE = "resource";

    /**
     * The extra keys must match the ones read in onCreate. The two models travel as Serializable,
     * and the paths as strings.
     */
    public static final Intent getCallingIntent(Context context, ResourceModel resourceModel,
                                                RecordModel recordModel, String recordPath, String originalPath) {

        Intent intent = new Intent(context, RhythmShootAuditionActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        intent.putExtra(INTENT_EXTRA_RECORD_MODEL, recordModel);
        intent.putExtra(INTENT_EXTRA_RECORD_PATH, recordPath);
        intent.putExtra(INTENT_EXTRA_ORIGINAL_PATH, originalPath);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to be called before any content is set, so it must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container,
                RhythmShootAuditionFragment.newInstance((ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE),
                        (RecordModel) getIntent().getSerializableExtra(INTENT_EXTRA_RECORD_MODEL),
                        getIntent().getStringExtra(INTENT_EXTRA_RECORD_PATH),
                        getIntent().getStringExtra(INTENT_EXTRA_ORIGINAL_PATH)));
    }

    @Override
    protected void initializeInjector() {


    }
}
