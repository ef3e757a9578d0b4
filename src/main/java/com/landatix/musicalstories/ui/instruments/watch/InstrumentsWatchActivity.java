/*
 * Full-screen host for InstrumentsWatchFragment. getCallingIntent stores a ResourceModel as an
 * extra, and onCreate reads it back and adds the fragment to the common container layout.
 */
package com.landatix.musicalstories.ui.instruments.watch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;

public class InstrumentsWatchActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_RESOURCE = "resource";

    /**
     * Left empty because the fragment injects itself in its own onCreate.
     */
    @Override
    protected void initializeInjector() {
    }

    public static Intent getCallingIntent(Context context,ResourceModel resource) {
        Intent intent = new Intent(context, InstrumentsWatchActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE,resource);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView. The flags that follow hide the
        // status bar and turn on hardware acceleration for the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_common);

        Intent intent = getIntent();
        ResourceModel resource = (ResourceModel) intent.getSerializableExtra(INTENT_EXTRA_RESOURCE);
        addFragment(R.id.fragment_container, InstrumentsWatchFragment.newInstance(resource));
    }
}
