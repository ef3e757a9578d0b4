/*
 * Hosts the story-recording screen for one resource. getCallingIntent packs the resource, the
 * segment configs, the recordings map and a start position into the intent. onCreate unpacks them
 * into a StoryRecordFragment placed in the common fragment container. Back presses go first to the
 * video manager, so a full-window player can be left before the activity itself handles back.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordConfig;
import com.library.videoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryRecordActivity extends PresenterActivity {

    private final static String INTENT_EXTRA_RESOURCE = "resource";
    private final static String INTENT_EXTRA_CONFIG_LIST = "config_list";
    private final static String INTENT_EXTRA_RECORD_MAP = "record_map";
    private final static String INTENT_EXTRA_POSITION = "position";

    /**
     * configList and map are cast to ArrayList and HashMap so they can be stored as Serializable
     * extras; any other List or Map implementation fails here with ClassCastException.
     */
    public static Intent getCallingIntent(Context context, ResourceModel resourceModel, List<StoryRecordConfig> configList, Map<Integer, RecordModel> map, int position) {
        Intent intent = new Intent(context, StoryRecordActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        intent.putExtra(INTENT_EXTRA_CONFIG_LIST, (ArrayList<StoryRecordConfig>) configList);
        intent.putExtra(INTENT_EXTRA_RECORD_MAP, (HashMap<Integer, RecordModel>) map);
        intent.putExtra(INTENT_EXTRA_POSITION, position);

        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // A missing position extra falls back to 0, so the fragment then opens on the first
        // segment.
        addFragment(R.id.fragment_container, StoryRecordFragment.newInstance((ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE),
                (List<StoryRecordConfig>) getIntent().getSerializableExtra(INTENT_EXTRA_CONFIG_LIST),
                (HashMap<Integer, RecordModel>) getIntent().getSerializableExtra(INTENT_EXTRA_RECORD_MAP),
                getIntent().getIntExtra(INTENT_EXTRA_POSITION, 0)));
    }

    @Override
    public void onBackPressed() {
        // If the manager handles back for a full-window player, such as one opened from a row's
        // fullscreen button, the activity returns without closing.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

}
