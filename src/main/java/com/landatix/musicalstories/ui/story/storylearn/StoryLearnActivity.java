/*
 * Full-screen activity that hosts a StoryLearnFragment for one ResourceModel. getCallingIntent
 * stores the model under INTENT_EXTRA_RESOURCE, and onCreate reads it back and adds the fragment
 * to the common container layout. Back presses reach the fragment before the default handling.
 */
package com.landatix.musicalstories.ui.story.storylearn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;

/**
 * 故事结构学习界面
 */
public class StoryLearnActivity extends PresenterActivity {

    /**
     * getCallingIntent and onCreate both use this key; if they used different keys, the fragment
     * would receive null.
     */
    private static final String INTENT_EXTRA_RESOURCE = "resource";

    private StoryLearnFragment fragment;


    public static Intent getCallingIntent(Context context, ResourceModel resourse) {
        Intent intent = new Intent(context, StoryLearnActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourse);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_common);

        // The extra is read back as Serializable. A missing extra yields null, which is passed on
        // to the fragment unchanged.
        ResourceModel resourse = (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE);
        fragment = StoryLearnFragment.newInstance( resourse);
        addFragment(R.id.fragment_container, fragment);

    }


    /**
     * Left empty, so this activity injects nothing itself.
     */
    @Override
    protected void initializeInjector() {
    }


    @Override
    public void onBackPressed() {
        // fragment.backPressed() runs before super.onBackPressed(), so the fragment acts before
        // the activity's default back handling.
        if (fragment != null) {
            fragment.backPressed();
        }
        super.onBackPressed();
    }
}
