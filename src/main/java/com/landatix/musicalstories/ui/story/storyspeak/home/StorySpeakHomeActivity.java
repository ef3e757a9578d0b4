/*
 * Hosts StorySpeakHomeFragment in the common container layout, handing it the ResourceModel
 * carried by the launch intent.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;

public class StorySpeakHomeActivity extends PresenterActivity {
  private static final String INTENT_EXTRA_RESOURCE = "resource";

  /**
   * Stores the model as a Serializable extra, the form onCreate reads back.
   */
  public static Intent getCallingIntent(Context context, ResourceModel resourceModel) {
    Intent intent = new Intent(context, StorySpeakHomeActivity.class);
    intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
    return intent;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_common);

    // If the intent lacks the extra, the fragment is created with a null model.
    addFragment(R.id.fragment_container,
        StorySpeakHomeFragment.newInstance((ResourceModel)getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE)));
  }

  @Override
  protected void initializeInjector() {

  }
}
