/*
 * Opens the create-detail screen for one project. The long project id stored by getCallingIntent
 * is read back and forwarded to a new fragment in the shared container layout.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureCreateDetailFragment;

public class RoleRecordPictureCreateDetailActivity extends PresenterActivity {

    /**
     * The join-detail activity uses the same key string, but each activity reads only from its own
     * Intent.
     */
    private static final String INTENT_EXTRA_PARAM_PROJECT_ID = "INTENT_PARAM_ROLE_RECORD_PROJECT_ID";

    public static Intent getCallingIntent(Context context, long projectId) {
        Intent intent = new Intent(context, RoleRecordPictureCreateDetailActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_PROJECT_ID, projectId);
        return intent;
    }

    @Override
    protected void initializeInjector() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_common);
        this.initializeActivity(savedInstanceState);
    }


    private void initializeActivity(Bundle savedInstanceState) {
        // -1 is the fallback when the Intent carries no id, such as when the activity is started
        // without getCallingIntent, and the fragment then receives -1. This runs on every
        // onCreate, including after recreation.
        addFragment(R.id.fragment_container, RoleRecordPictureCreateDetailFragment.newInstance(getIntent().getLongExtra(INTENT_EXTRA_PARAM_PROJECT_ID, -1)));
    }

}
