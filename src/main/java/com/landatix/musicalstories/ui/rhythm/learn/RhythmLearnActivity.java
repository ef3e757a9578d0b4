/*
 * A full-screen activity that only hosts RhythmLearnFragment. getCallingIntent puts a
 * ResourceModel into the intent. onCreate reads it back and passes it to the fragment, which does
 * all of the loading and playback.
 */
package com.landatix.musicalstories.ui.rhythm.learn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;

public class RhythmLearnActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_RESOURCE_MODEL = "resourceModel";

    public static Intent getCallingIntent(Context context, ResourceModel resourceModel) {
        Intent intent = new Intent(context, RhythmLearnActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE_MODEL, resourceModel);
        return intent;
    }

    /**
     * This activity injects nothing; the fragment injects itself in its own onCreate.
     */
    @Override protected void initializeInjector() {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_common);

        RhythmLearnFragment fragment = RhythmLearnFragment.newInstance(
                (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE_MODEL));
        addFragment(R.id.fragment_container, fragment);
    }
}
