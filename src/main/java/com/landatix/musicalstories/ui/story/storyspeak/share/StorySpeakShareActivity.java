/*
 * Builds the launch intent that carries a resource, a list of picture-record configs and a map of
 * records keyed by integer as serializable extras. On creation it reads those extras back and
 * hosts a StorySpeakShareFragment built from them in the common fragment-container layout. Back
 * presses go to the video manager first, so a full-screen player is closed before the screen
 * itself is.
 */
package com.landatix.musicalstories.ui.story.storyspeak.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.library.videoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorySpeakShareActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_RESOURCE = "resource";
    private static final String INTENT_EXTRA_CONFIG_LIST = "config_list";
    private static final String INTENT_EXTRA_RECORD_MAP = "record_list";

    @Override
    protected void initializeInjector() {
    }

    /**
     * The casts need configList to be an ArrayList and recordMap a HashMap; any other List or Map
     * type throws ClassCastException here.
     */
    public static Intent getCallingIntent(Context context, ResourceModel resourceModel, List<PictureRecordConfig> configList, Map<Integer, RecordModel> recordMap) {
        Intent callingIntent = new Intent(context, StorySpeakShareActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        callingIntent.putExtra(INTENT_EXTRA_CONFIG_LIST, (ArrayList<PictureRecordConfig>) configList);
        callingIntent.putExtra(INTENT_EXTRA_RECORD_MAP, (HashMap) recordMap);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);

        // Each extra is read with the same key and type that getCallingIntent wrote.
        addFragment(R.id.fragment_container, StorySpeakShareFragment.newInstance((ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE),
                (ArrayList<PictureRecordConfig>) getIntent().getSerializableExtra(INTENT_EXTRA_CONFIG_LIST),
                (HashMap<Integer, RecordModel>) getIntent().getSerializableExtra(INTENT_EXTRA_RECORD_MAP)));
    }

    @Override
    public void onBackPressed() {
        // When the video manager reports it handled the back press, such as leaving full-screen
        // playback, the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
