/*
 * Hosts RoleRecordContactFragment in the common fragment container, giving it the InviteModel from
 * the intent and an empty second argument. The fragment is added only on first creation; after
 * recreation the framework restores the existing fragment and mInviteModel stays null.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordContactFragment;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;

public class RoleRecordContactActivity extends PresenterActivity {

    private static final String INTENT_PARAMS_INVITE_MODE = "invite_model";

    private InviteModel mInviteModel;

    /**
     * The InviteModel goes in as Serializable, and initializeActivity reads it back with
     * getSerializableExtra.
     */
    public static Intent getCallingIntent(Context context, InviteModel pInviteModel) {
        Intent callingIntent = new Intent(context, RoleRecordContactActivity.class);
        callingIntent.putExtra(INTENT_PARAMS_INVITE_MODE, pInviteModel);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        this.initializeActivity(savedInstanceState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // On recreation the restored fragment is already in the container, so adding another would
        // stack a duplicate.
        if (savedInstanceState == null) {
            mInviteModel = (InviteModel) getIntent().getSerializableExtra(INTENT_PARAMS_INVITE_MODE);

            if (savedInstanceState == null) {
                addFragment(R.id.fragment_container, RoleRecordContactFragment.newInstance(mInviteModel, ""));
            }
        }
    }

    @Override
    protected void initializeInjector() {
    }


}
