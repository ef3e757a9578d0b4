/*
 * Hosts StoryRecordHomeFragment for one ResourceModel. Callers build the launch Intent with
 * getCallingIntent, which stores the model under a private key. onCreate reads the model back and
 * hands it to the fragment factory, then adds the fragment into the activity_common container. The
 * back key first gives the video player a chance to leave full screen.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ResourceModel;
import com.library.videoplayer.GSYVideoManager;

public class StoryRecordHomeActivity extends PresenterActivity {

  /**
   * The key is private, so getCallingIntent is the only way from outside to put the model where
   * onCreate looks for it.
   */
  private final static String INTENT_EXTRA_RESOURCE = "resource";

  private StoryRecordHomeFragment storyFragment;

  public static Intent getCallingIntent(Context context, ResourceModel model) {
    Intent intent = new Intent(context, StoryRecordHomeActivity.class);
    intent.putExtra(INTENT_EXTRA_RESOURCE, model);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common);
    storyFragment = StoryRecordHomeFragment.newInstance(
        (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE));
    addFragment(R.id.fragment_container, storyFragment);
  }

  @Override
  protected void initializeInjector() {

  }

  @Override
  public void onBackPressed() {
    // When this returns true, the back press only leaves full-screen video and the activity stays
    // open.
    if (GSYVideoManager.backFromWindowFull(this)) {
      return;
    }
    super.onBackPressed();
  }
}
