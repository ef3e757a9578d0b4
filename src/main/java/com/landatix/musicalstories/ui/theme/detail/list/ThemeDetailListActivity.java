/*
 * Hosts the theme detail screen by placing a ThemeDetailListFragment, built from the theme carried
 * in the launching intent, into the shared fragment container. It also lets the video player
 * handle the back key before the activity does.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.ThemeModel;
import com.library.videoplayer.GSYVideoManager;

public class ThemeDetailListActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_THEME_RESOURCE = "theme_resource";
    private ThemeDetailListFragment fragment;

    public static final Intent getCallingIntent(Context context, ThemeModel theme) {
        Intent callingIntent = new Intent(context, ThemeDetailListActivity.class);
        // The theme travels as a Serializable extra, which onCreate reads back with the same key
        // and casts to ThemeModel.
        callingIntent.putExtra(INTENT_EXTRA_THEME_RESOURCE, theme);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        ThemeModel theme = (ThemeModel) getIntent().getSerializableExtra(INTENT_EXTRA_THEME_RESOURCE);
        // The fragment gets the theme as its argument, so every screen built through this activity
        // depends on the intent having been created by getCallingIntent.
        this.fragment = ThemeDetailListFragment.newInstance(theme);
        this.addFragment(R.id.fragment_container, fragment);
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    public void onBackPressed() {
        // If the player uses this back press to leave full-window playback, the activity stays
        // open; only a second press reaches the default handling.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
