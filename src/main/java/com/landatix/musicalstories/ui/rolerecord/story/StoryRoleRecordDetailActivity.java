/*
 * Hosts the role-record detail screen. A caller builds the intent with a works id, and creation
 * inflates a shared container layout and adds the detail fragment carrying that id.
 */
package com.landatix.musicalstories.ui.rolerecord.story;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class StoryRoleRecordDetailActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_WORKS_ID = "id";

    /**
     * The works id travels as a long extra, under the same key that onCreate reads back.
     */
    public static Intent getCallingIntent(Context context,long worksId) {
        Intent callingIntent = new Intent(context, StoryRoleRecordDetailActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_WORKS_ID, worksId);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // A missing extra reads as 0, and that 0 is passed on to the fragment as the id.
        addFragment(R.id.fragment_container, StoryRoleRecordDetailFragment.newInstance(getIntent().getLongExtra(INTENT_EXTRA_WORKS_ID,0)));

    }

    @Override
    protected void initializeInjector() {

    }
}
