/*
 * Presenter with no behavior of its own beyond BasePresenter; its no-argument constructor is
 * marked for injection.
 */
package com.landatix.musicalstories.ui.story.storyspeak.audition;

import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

public class StorySpeakAuditionPresenter extends BasePresenter<StorySpeakAuditionView> {

    @Inject
    public StorySpeakAuditionPresenter() {
    }
}
