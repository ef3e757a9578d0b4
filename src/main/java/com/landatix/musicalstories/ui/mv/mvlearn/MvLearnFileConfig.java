package com.landatix.musicalstories.ui.mv.mvlearn;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * One chapter of an MV's recordingInformation.xml (root element coursechapters), keyed by its id
 * attribute; file is the chapter's media inside the unpacked resource, which the page asks to play.
 */
@XStreamAlias("coursechapter")
public class MvLearnFileConfig {

    @XStreamAsAttribute
    private int id;

    private String file;

    public int getId() {
        return id;
    }

    public String getFile() {
        return file;
    }
}
