/*
 * Hosts the dubbing-record screen. getCallingIntent packs the works and group models into the
 * intent as serializable extras. onCreate reads them back under the same keys and places a
 * StoryRoleRecordRecordFragment built from them into the common container layout.
 */
package com.landatix.musicalstories.ui.rolerecord.storyrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

/**
 * 配音录制
 */
public class StoryRoleRecordRecordActivity extends PresenterActivity {

    /**
     * Keys shared by getCallingIntent and onCreate; renaming one side alone would make the
     * fragment receive null models.
     */
    private static final String INTENT_EXTRA_WORKS = "works";
    private static final String INTENT_EXTRA_GROUP = "group";

    public static Intent getCallingIntent(Context context, RoleRecordWorksModel works, RoleRecordGroupModel group) {
        Intent intent = new Intent(context, StoryRoleRecordRecordActivity.class);
        intent.putExtra(INTENT_EXTRA_WORKS, works);
        intent.putExtra(INTENT_EXTRA_GROUP, group);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container, StoryRoleRecordRecordFragment.newInstance((RoleRecordWorksModel) getIntent().getSerializableExtra(INTENT_EXTRA_WORKS),
                (RoleRecordGroupModel) getIntent().getSerializableExtra(INTENT_EXTRA_GROUP)));
    }

    /**
     * Left empty; the hosted fragment performs its own injection.
     */
    @Override
    protected void initializeInjector() {
    }
}
