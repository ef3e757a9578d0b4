/*
 * Base type for guide pages, requiring each page to start and stop its own animation.
 */
package com.fenmenix.commonlibrary.ui.guidepage;

import android.support.v4.app.Fragment;

public abstract class GuideBaseFragment extends Fragment {
    public abstract void startAnimation();

    public abstract void stopAnimation();
}
