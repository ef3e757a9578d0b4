/*
 * Gives every fragment subclass a log tag taken from its runtime class name.
 */
package com.fenmenix.commonlibrary;

import android.support.v4.app.Fragment;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
}
