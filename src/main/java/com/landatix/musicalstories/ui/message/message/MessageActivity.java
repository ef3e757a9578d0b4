package com.landatix.musicalstories.ui.message.message;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.ui.message.MessageFragment;

/**
 * 消息中心 opened on its own (from the talent show, the role dubbing list …): the message tab's
 * fragment in a screen of its own.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container, MessageFragment.newInstance());
    }
}
