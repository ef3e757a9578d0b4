/*
 * Ties the audition screen to BaseView and adds no methods of its own.
 */
package com.landatix.musicalstories.ui.story.storyspeak.audition;

import com.landatix.musicalstories.app.BaseView;

public interface StorySpeakAuditionView extends BaseView {

}
