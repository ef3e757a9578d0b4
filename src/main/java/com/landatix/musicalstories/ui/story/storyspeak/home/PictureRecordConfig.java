package com.landatix.musicalstories.ui.story.storyspeak.home;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * One page of a picture book's record file (root element records), in the form of its sibling
 * StoryRecordConfig: the order attribute is read into id, the img element is the page's picture
 * inside the unpacked resource, duration the seconds a reading of the page may last.
 */
@XStreamAlias("file")
public class PictureRecordConfig implements Serializable {

    @XStreamAlias("order")
    @XStreamAsAttribute
    private int id;

    @XStreamAlias("img")
    private String imagePath;

    @XStreamAlias("duration")
    private int duration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
