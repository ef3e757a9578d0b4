/*
 * Hosts the role-record trial screen. getCallingIntent packs a works model and a group model as
 * serializable extras. onCreate reads them back under the same keys, builds
 * StoryRoleRecordTryFragment from them and adds it to the common container layout.
 */
package com.landatix.musicalstories.ui.rolerecord.storytry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

public class StoryRoleRecordTryActivity extends PresenterActivity {
    /**
     * Extra keys shared by getCallingIntent and onCreate; if only one side changes, onCreate reads
     * null.
     */
    private static final String INTENT_EXTRA_WORKS = "works";
    private static final String INTENT_EXTRA_GROUP = "group";

    public static Intent getCallingIntent(Context context, RoleRecordWorksModel roleRecordWorksModel, RoleRecordGroupModel roleRecordGroupModel) {
        Intent callingIntent = new Intent(context, StoryRoleRecordTryActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_WORKS, roleRecordWorksModel);
        callingIntent.putExtra(INTENT_EXTRA_GROUP, roleRecordGroupModel);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        RoleRecordWorksModel roleRecordWorksModel = (RoleRecordWorksModel) getIntent().getSerializableExtra(INTENT_EXTRA_WORKS);
        RoleRecordGroupModel roleRecordGroupModel = (RoleRecordGroupModel) getIntent().getSerializableExtra(INTENT_EXTRA_GROUP);
        addFragment(R.id.fragment_container, StoryRoleRecordTryFragment.newInstance(roleRecordWorksModel, roleRecordGroupModel));
    }

    /**
     * Left empty because the fragment injects itself in its own onCreate.
     */
    @Override
    protected void initializeInjector() {

    }
}
