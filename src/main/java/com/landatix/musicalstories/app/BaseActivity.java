/*
 * Base activity that registers each instance with ActivityManager from onCreate until onDestroy,
 * closes the soft keyboard as it goes, and gives subclasses helpers for fragments and the toolbar.
 */
package com.landatix.musicalstories.app;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landatix.base.ui.activity.ActivityManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the app's own screens: each sets its own content view after super.onCreate.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate, so the activity is only registered once the
        // framework has created it.
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and hiding the keyboard both happen before super.onDestroy, while the
        // focused view and its window token can still be reached.
        ActivityManager.getInstance().removeActivity(this);
        hideSoftInput();
        super.onDestroy();
    }

    /**
     * Adds the fragment only into an empty container, so a fragment restored after recreation is
     * kept.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(containerViewId) == null) {
            fm.beginTransaction().add(containerViewId, fragment).commit();
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
        // The toolbar's navigation icon behaves like the back key.
        toolbar.setNavigationOnClickListener((v) -> onBackPressed());
    }

    protected final void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no view has focus there is nothing to hide. HIDE_NOT_ALWAYS leaves a keyboard that
        // was shown with SHOW_FORCED open.
        if (imm != null && getCurrentFocus() != null) {
            IBinder windowToken = getCurrentFocus().getWindowToken();
            if (windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
