/*
 * Opens the join-detail screen for one project by forwarding the long project id from its Intent
 * to a new fragment in the shared container layout.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureJoinDetailFragment;

public class RoleRecordPictureJoinDetailActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_PARAM_PROJECT_ID = "INTENT_PARAM_ROLE_RECORD_PROJECT_ID";

    public static Intent getCallingIntent(Context context, long projectId) {
        Intent intent = new Intent(context, RoleRecordPictureJoinDetailActivity.class);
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
        // Only a fresh start adds the fragment, and on recreation the restored one is kept. If the
        // Intent has no id extra, the fragment receives -1.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, RoleRecordPictureJoinDetailFragment.newInstance(getIntent().getLongExtra(INTENT_EXTRA_PARAM_PROJECT_ID,-1)));
        }
    }
}
