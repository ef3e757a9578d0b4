/*
 * Shows the recognition history screen by placing a new RecognitionHistoryFragment in the common
 * container layout. Injection is left empty here because the fragment injects itself.
 */
package com.landatix.musicalstories.ui.recognition.history;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

/**
 * desc：识别记录
 */
public class RecognitionHistoryActivity extends PresenterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);

        addFragment(R.id.fragment_container, RecognitionHistoryFragment.newInstance());
    }

    @Override
    protected void initializeInjector() {
    }
}
