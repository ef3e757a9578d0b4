/*
 * Opens the screen for recording a picture story's pages and hands its data to a
 * StorySpeakRecordFragment in the common fragment container. A caller builds the launch Intent
 * with getCallingIntent, and onCreate reads the resource, the page config list, the record map and
 * the start position back under the same four keys. Back presses first go to the video manager's
 * fullscreen handling, so a fullscreen player is closed before the activity itself handles back.
 */
package com.landatix.musicalstories.ui.story.storyspeak.record;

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
import java.util.Map;

public class StorySpeakRecordActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_RESOURCE = "resource";
    private static final String INTENT_EXTRA_POSITION = "position";
    private static final String INTENT_EXTRA_RECORD_MAP = "record_list";
    private static final String INTENT_EXTRA_CONFIG_LIST = "config_list";

    public static Intent getCallingIntent(Context context, ResourceModel resourceModel,
                                          ArrayList<PictureRecordConfig> list,
                                          Map<Integer, RecordModel> map, int position) {
        Intent intent = new Intent(context, StorySpeakRecordActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        intent.putExtra(INTENT_EXTRA_CONFIG_LIST, list);
        // Map is not Serializable, so the map is cast to HashMap for putExtra; a caller passing
        // any other Map type gets a ClassCastException here.
        intent.putExtra(INTENT_EXTRA_RECORD_MAP, (HashMap) map);
        intent.putExtra(INTENT_EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // Every extra is read with the same key that getCallingIntent wrote, so a renamed constant
        // must stay matched on both sides.
        ResourceModel resourceModel = (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE);
        ArrayList<PictureRecordConfig> pictureConfigList = (ArrayList<PictureRecordConfig>) getIntent().getSerializableExtra(INTENT_EXTRA_CONFIG_LIST);
        HashMap<Integer, RecordModel> recordModelMap = (HashMap<Integer, RecordModel>) getIntent().getSerializableExtra(INTENT_EXTRA_RECORD_MAP);
        // Without a position extra, the fragment starts at page index 0.
        int position = getIntent().getIntExtra(INTENT_EXTRA_POSITION, 0);
        addFragment(R.id.fragment_container, StorySpeakRecordFragment.newInstance(resourceModel, pictureConfigList, recordModelMap, position));
    }

    @Override
    public void onBackPressed() {
        // When this call returns true, the back press is used up by the player's fullscreen window
        // and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


}
