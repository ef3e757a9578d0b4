/*
 * Shows the role-detail screen for a local project. The project model and a list of string keys
 * are passed from the Intent into one fragment, and the activity keeps a handle to it. The back
 * key is routed to that fragment instead of reaching the default handling, so what back does is
 * left to the fragment.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment;

import java.util.ArrayList;

public class RoleRecordPictureRoleDetailActivity extends PresenterActivity {

    private static final String INTENT_PARAMS_PROJECT = "project";
    private static final String INTENT_PARAMS_KEY_COLLECTION = "key_collection";
    /**
     * onKeyDown uses this handle. initializeActivity sets it either to the fragment found in the
     * container or to a newly created one.
     */
    private RoleRecordPictureRoleDetailFragment mFragment;

    public static Intent getCallingIntent(Context context, LocalProjectModel projectModel, ArrayList<String> keyCollection) {
        Intent intent = new Intent(context, RoleRecordPictureRoleDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_PROJECT, projectModel);
        intent.putExtra(INTENT_PARAMS_KEY_COLLECTION, keyCollection);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common);
        this.initializeActivity();
    }

    private void initializeActivity() {
        // Both extras are null if the activity is started without getCallingIntent. They are read
        // even when an existing fragment is reused, and in that case they go unused.
        LocalProjectModel projectModel = (LocalProjectModel) getIntent().getSerializableExtra(INTENT_PARAMS_PROJECT);
        ArrayList<String> keyCollection = getIntent().getStringArrayListExtra(INTENT_PARAMS_KEY_COLLECTION);
        // A screen made again (e.g. turned) keeps the fragment it restored, and back goes to it.
        mFragment = (RoleRecordPictureRoleDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (mFragment == null) {
            mFragment = RoleRecordPictureRoleDetailFragment.newInstance(projectModel, keyCollection);
            this.addFragment(R.id.fragment_container, mFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here every time, even when mFragment is null, so this key never reaches
        // the default handling that would finish the activity. Other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment != null) {
                mFragment.onBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
