/*
 * Starts the detail screen for one role-record work. getCallingIntent packs the work id into the
 * intent under "id", and onCreate reads it back and puts a PictureRoleRecordCreateDetailFragment
 * built with that id into the shared container layout.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class PictureRoleRecordCreateDetailActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_WORKS_ID = "id";

    public static Intent getCallingIntent(Context context, long id) {
         Intent callingIntent = new Intent(context, PictureRoleRecordCreateDetailActivity.class);
         callingIntent.putExtra(INTENT_EXTRA_WORKS_ID, id);
         return callingIntent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        // An intent without the extra yields id 0, which is passed on to the fragment unchanged.
        long id = getIntent().getLongExtra(INTENT_EXTRA_WORKS_ID, 0);
        addFragment(R.id.fragment_container, PictureRoleRecordCreateDetailFragment.newInstance(id));
    }


}
