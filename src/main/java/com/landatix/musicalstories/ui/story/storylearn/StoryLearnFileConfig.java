package com.landatix.musicalstories.ui.story.storylearn;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * One chapter of a story's recordingInformation.xml (root element coursechapters), keyed by its id
 * attribute.
 */
@XStreamAlias("coursechapter")
public class StoryLearnFileConfig {

    @XStreamAsAttribute
    private int id;

    public int getId() {
        return id;
    }
}
