/*
 * Holds one file entry of an MV recording configuration as read by XStream: an element named file
 * carries its order as an attribute and its mp4, originalMp4, mp3 and bgm values as child
 * elements. It is Serializable and is handed to the adapter's listener with each record or
 * rerecord action. The adapter joins originalMp4 onto the resource's local folder to find the clip
 * it plays and uses as the cover.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

@XStreamAlias("file")
public class MvRecordConfig implements Serializable {
    @XStreamAlias("order")
    @XStreamAsAttribute
    private int id;
    /**
     * XML tag names differ from the field names: mp4 fills bgMp4, mp3 fills originalMp3 and bgm
     * fills bgMp3.
     */
    @XStreamAlias("mp4")
    private String bgMp4;
    @XStreamAlias("originalMp4")
    private String originalMp4;
    @XStreamAlias("mp3")
    private String originalMp3;
    @XStreamAlias("bgm")
    private String bgMp3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgMp4() {
        return bgMp4;
    }

    public void setBgMp4(String bgMp4) {
        this.bgMp4 = bgMp4;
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

    public String getBgMp3() {
        return bgMp3;
    }

    public void setBgMp3(String bgMp3) {
        this.bgMp3 = bgMp3;
    }

    /**
     * Concatenates a JSON-shaped string with each text value placed between quotes as it is, so a
     * null field prints as null inside quotes.
     */
    @Override
    public String toString() {
        return "{" +
                "\"id\":" + id +
                ",\"bgMp4\":\"" + bgMp4 + '\"' +
                ",\"originalMp4\":\"" + originalMp4 + '\"' +
                ",\"originalMp3\":\"" + originalMp3 + '\"' +
                ",\"bgMp3\":\"" + bgMp3 + '\"' +
                '}';
    }
}
