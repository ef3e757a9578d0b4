/*
 * Hosts a ThemeDetailFragment for one theme and keeps the screen in portrait. The theme id travels
 * from getCallingIntent through the launch intent into onCreate, which passes it to the fragment.
 */
package com.landatix.musicalstories.ui.theme.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class ThemeDetailActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_THEME_ID = "themeId";
    private ThemeDetailFragment fragment;

    /**
     * Builds the intent that opens this screen; the id is stored as a long under the same key that
     * onCreate reads back.
     */
    public static final Intent getCallingIntent(Context context, long themeId) {
        Intent callingIntent = new Intent(context, ThemeDetailActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_THEME_ID, themeId);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // If the extra is missing, the theme id defaults to 0 and is passed to the fragment
        // unchanged.
        this.fragment = ThemeDetailFragment.newInstance(getIntent().getLongExtra(INTENT_EXTRA_THEME_ID, 0));
        this.addFragment(R.id.fragment_container, fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is checked on every resume rather than once in onCreate, so the portrait request
        // also applies when the activity comes back while in landscape.
        if (getResources().getConfiguration().orientation == Configuration
                .ORIENTATION_LANDSCAPE) {
            //强制为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }


    @Override
    protected void initializeInjector() {
    }
}
