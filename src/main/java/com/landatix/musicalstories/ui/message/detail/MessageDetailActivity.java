/*
 * Shows one message passed in the starting intent. getCallingIntent stores the model under a key
 * that onCreate reads back, and the title, date and content are filled from it.
 */
package com.landatix.musicalstories.ui.message.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.databinding.ActivityMessageDetailTextBinding;
import com.landatix.musicalstories.model.MessageModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 消息详情: the title, date and text of one message of the app, as the list handed it on.
 */
public class MessageDetailActivity extends BaseActivity {
    private static final String INTENT_EXTRA_MESSAGE = "message";

    /**
     * Start this screen only with an intent built here, so the extra sits under the key onCreate
     * looks for.
     */
    public static Intent getCallingIntent(Context context, MessageModel messageModel) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(INTENT_EXTRA_MESSAGE, messageModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMessageDetailTextBinding binding = ActivityMessageDetailTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.toolbar);

        MessageModel messageModel = (MessageModel) getIntent().getSerializableExtra(INTENT_EXTRA_MESSAGE);
        // With no model in the intent, the views keep their layout text.
        if (messageModel != null) {
            binding.tvTitle.setText(messageModel.getTitle());
            // Shows the date and time to the minute, unlike the list, which shows the date only.
            binding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(messageModel.getDate()));
            binding.tvContent.setText(messageModel.getContent());
        }
    }
}
