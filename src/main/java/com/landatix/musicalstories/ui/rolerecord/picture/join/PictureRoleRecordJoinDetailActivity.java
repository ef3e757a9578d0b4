/*
 * Hosts the join-detail screen for one works id. getCallingIntent puts the id into the intent, and
 * onCreate reads it back and places a new PictureRoleRecordJoinDetailFragment for it in the common
 * container layout.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class PictureRoleRecordJoinDetailActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_WORKS_ID = "id";


    public static Intent getCallingIntent(Context context, long id) {
        Intent intent = new Intent(context, PictureRoleRecordJoinDetailActivity.class);
        intent.putExtra(INTENT_EXTRA_WORKS_ID, id);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // An intent without the extra gives 0 as the id.
        addFragment(R.id.fragment_container, PictureRoleRecordJoinDetailFragment.newInstance(getIntent().getLongExtra(INTENT_EXTRA_WORKS_ID, 0)));
    }
}
