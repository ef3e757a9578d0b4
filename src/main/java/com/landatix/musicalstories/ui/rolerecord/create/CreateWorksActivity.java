/*
 * Opens the screen for creating a work from a resource. The caller builds the intent with
 * getCallingIntent, which puts the ResourceModel in as an extra. onCreate reads the extra back and
 * places a CreateWorksFragment in the shared common container layout.
 */
package com.landatix.musicalstories.ui.rolerecord.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;

public class CreateWorksActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_RESOURCE = "resource";

    /**
     * The extra is stored as a Serializable under INTENT_EXTRA_RESOURCE, and onCreate reads it
     * with getSerializableExtra under the same key, so both sides must keep that key and type in
     * step.
     */
    public static Intent getCallingIntent(Context context, ResourceModel resourceModel) {
        Intent intent = new Intent(context, CreateWorksActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // The cast matches how getCallingIntent stored the extra. If the activity is started
        // without it, null is passed on and the fragment's init will fail when it reads the name.
        ResourceModel resourceModel = (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE);
        addFragment(R.id.fragment_container, CreateWorksFragment.newInstance(resourceModel));
    }

    @Override
    protected void initializeInjector() {

    }
}
