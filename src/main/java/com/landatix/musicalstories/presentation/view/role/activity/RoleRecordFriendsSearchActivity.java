/*
 * Hosts the friend-search fragment for an invite. The InviteModel is passed in through the Intent
 * built by getCallingIntent and read back in initializeActivity.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsSearchFragment;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;

public class RoleRecordFriendsSearchActivity extends PresenterActivity {

    /**
     * The extra is written and read under this string, so both sides must keep it identical.
     */
    private static final String INTENT_PARAMS_INVITE_MODE = "invite_model";

    private InviteModel mInviteModel;

    public static Intent getCallingIntent(Context context, InviteModel model) {
        Intent intent = new Intent(context, RoleRecordFriendsSearchActivity.class);
        intent.putExtra(INTENT_PARAMS_INVITE_MODE, model);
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


    /**
     * This runs on every onCreate, including recreation, so a fragment is built from the Intent's
     * model each time. A missing extra gives the fragment a null model.
     */
    private void initializeActivity(Bundle savedInstanceState) {
        mInviteModel = (InviteModel) getIntent().getSerializableExtra(INTENT_PARAMS_INVITE_MODE);
        this.addFragment(R.id.fragment_container, RoleRecordFriendsSearchFragment.newInstance(mInviteModel));
    }
}
