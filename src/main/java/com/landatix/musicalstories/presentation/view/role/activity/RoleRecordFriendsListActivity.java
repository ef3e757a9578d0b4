/*
 * Hosts the friend-list fragment for an invite. A caller builds the Intent with getCallingIntent,
 * which stores the InviteModel as a serializable extra. On a first launch, onCreate reads the
 * model back and hands it to a new fragment in the shared container layout.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordFriendsListFragment;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;

public class RoleRecordFriendsListActivity extends PresenterActivity {

    /**
     * This key is shared by getCallingIntent and initializeActivity. Both must use the same
     * string, or the model reads back as null.
     */
    private static final String INTENT_PARAMS_INVITE_MODE = "invite_model";

    private InviteModel mInviteModel;

    public static Intent getCallingIntent(Context context, InviteModel model) {
        Intent intent = new Intent(context, RoleRecordFriendsListActivity.class);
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


    private void initializeActivity(Bundle savedInstanceState) {
        // The fragment is added only on a first launch, because after recreation the fragment
        // manager restores the earlier one. On that path mInviteModel is left null.
        if (savedInstanceState == null) {
            mInviteModel = (InviteModel) getIntent().getSerializableExtra(INTENT_PARAMS_INVITE_MODE);
            this.addFragment(R.id.fragment_container, RoleRecordFriendsListFragment.newInstance(mInviteModel));
        }
    }


}
