/*
 * Maps one XML element named file, read or written with XStream. The element's order attribute
 * goes into id, and its mp3 and mp4 child elements go into the two path fields. The class is
 * Serializable, so instances can also be written with Java serialization.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

@XStreamAlias("file")
public class StoryRecordConfig implements Serializable {
    @XStreamAlias("order")
    @XStreamAsAttribute
    private int id;

    @XStreamAlias("mp3")
    private String originalMp3;

    @XStreamAlias("mp4")
    private String originalMp4;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOriginalMp4() {
        return originalMp4;
    }

    public void setOriginalMp4(String originalMp4) {
        this.originalMp4 = originalMp4;
    }

    public String getOriginalMp3() {
        return originalMp3;
    }

    public void setOriginalMp3(String originalMp3) {
        this.originalMp3 = originalMp3;
    }
}
