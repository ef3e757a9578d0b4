/*
 * Opens the list of role-record works for one module. getCallingIntent puts the ModuleModel in as
 * a Parcelable extra. onCreate reads it back and places a RoleRecordWorksListFragment in the
 * common container layout.
 */
package com.landatix.musicalstories.ui.rolerecord.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class RoleRecordWorksListActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_FUNCTION_MODEL = "functionModel";

    /**
     * The module is written with putExtra, and onCreate reads it with getParcelableExtra under the
     * same key, so ModuleModel must stay Parcelable.
     */
    public static Intent getCallingIntent(Context context,ModuleModel moduleModel) {
        Intent intent = new Intent(context, RoleRecordWorksListActivity.class);
        intent.putExtra(INTENT_EXTRA_FUNCTION_MODEL,moduleModel);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // A missing extra gives null here, and that null is passed straight into the fragment
        // factory.
        ModuleModel moduleModel = getIntent().getParcelableExtra(INTENT_EXTRA_FUNCTION_MODEL);
        addFragment(R.id.fragment_container, RoleRecordWorksListFragment.newInstance(moduleModel));
    }

    @Override
    protected void initializeInjector() {

    }
}
