/*
 * Opens the picture role-record screen for one works model and one group model. getCallingIntent
 * puts both models into the intent as extras. onCreate casts them back from their serialized form
 * and hands them to a new PictureRoleRecordRecordFragment, placed in the common container layout.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

public class PictureRoleRecordRecordActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_WORKS = "works";
    private static final String INTENT_EXTRA_GROUP = "group";


    /**
     * Both models travel as Serializable extras, which is why onCreate reads them back with
     * getSerializableExtra and casts them.
     */
    public static Intent getCallingIntent(Context context, RoleRecordWorksModel roleRecordWorksModel, RoleRecordGroupModel groupModel) {
        Intent intent = new Intent(context, PictureRoleRecordRecordActivity.class);
        intent.putExtra(INTENT_EXTRA_WORKS, roleRecordWorksModel);
        intent.putExtra(INTENT_EXTRA_GROUP, groupModel);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // A missing extra reaches the fragment as null, since getSerializableExtra returns null
        // for an absent key.
        addFragment(R.id.fragment_container, PictureRoleRecordRecordFragment.newInstance((RoleRecordWorksModel) getIntent().getSerializableExtra(INTENT_EXTRA_WORKS),(RoleRecordGroupModel) getIntent().getSerializableExtra(INTENT_EXTRA_GROUP)));
    }
}
