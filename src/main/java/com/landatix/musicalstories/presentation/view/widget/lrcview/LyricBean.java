package com.landatix.musicalstories.presentation.view.widget.lrcview;

import java.util.ArrayList;
import java.util.List;

/**
 * A lyric read by LrcUtil: the header tags, then one LineInfo per timed line, each holding its
 * words with their own timing. Times are in milliseconds.
 */
public class LyricBean {
    private long offset;
    private String title;
    private String artist;
    private String album;
    private List<LineInfo> lineInfos = new ArrayList<LineInfo>();

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    /** Lines are kept in the order they are added. */
    public void addLineInfo(LineInfo lineInfo) {
        lineInfos.add(lineInfo);
    }

    /** One timed line: its start, its length and its words. */
    public static class LineInfo {
        private long start;
        private long interval;
        private List<EveryContent> everyContents;

        public void setStart(long start) {
            this.start = start;
        }

        public void setInterval(long interval) {
            this.interval = interval;
        }

        public void setEveryContents(List<EveryContent> everyContents) {
            this.everyContents = everyContents;
        }
    }

    /** One word of a line, with its start and length. */
    public static class EveryContent {
        private long start;
        private long interval;
        private String content;

        public void setStart(long start) {
            this.start = start;
        }

        public void setInterval(long interval) {
            this.interval = interval;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
