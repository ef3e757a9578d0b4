/*
 * Screen that hosts StorySpeakAuditionFragment in a shared container layout. getCallingIntent
 * packs the resource, the page config list and the page-to-record map as serializable extras.
 * onCreate reads them back under the same keys and hands them to the fragment. A back press first
 * lets the video player leave full-screen before the normal back handling runs.
 */
package com.landatix.musicalstories.ui.story.storyspeak.audition;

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

public class StorySpeakAuditionActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_RESOURCE = "resource";
    private static final String INTENT_EXTRA_CONFIG_LIST = "config_list";
    private static final String INTENT_EXTRA_RECORD_MAP = "record_list";

    /**
     * Generate an intent to start this activity
     */
    public static Intent getCallingIntent(Context context, ResourceModel songResModel, List<PictureRecordConfig> configList,Map<Integer,RecordModel> recordMap) {
        Intent callingIntent = new Intent(context, StorySpeakAuditionActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_RESOURCE, songResModel);
        // The casts pick the Serializable overload of putExtra, so the list passed in must really
        // be an ArrayList and the map a HashMap. Any other implementation fails the cast at
        // runtime.
        callingIntent.putExtra(INTENT_EXTRA_CONFIG_LIST, (ArrayList) configList);
        callingIntent.putExtra(INTENT_EXTRA_RECORD_MAP, (HashMap) recordMap);
        return callingIntent;
    }

    private StorySpeakAuditionFragment pictureAllTryFragment;

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    protected void initializeInjector() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // The extras are read with the keys written by getCallingIntent. If the activity is
        // started by another intent without them, getSerializableExtra returns null and the
        // fragment receives nulls.
        pictureAllTryFragment = StorySpeakAuditionFragment.newInstance((ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE),
                (ArrayList) getIntent().getSerializableExtra(INTENT_EXTRA_CONFIG_LIST),
                (HashMap) getIntent().getSerializableExtra(INTENT_EXTRA_RECORD_MAP));
        addFragment(R.id.fragment_container, pictureAllTryFragment);
    }

    @Override
    public void onBackPressed() {
        //处理全屏的切换事件
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
