/*
 * Holds one lyric line with its start and end times, and parses a UTF-8 file of "[mm:ss.xx]text"
 * lines into a list of them. Each entry's end is filled in when the next timed line is read.
 */
package com.landatix.musicalstories.widget.lrcview;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LrcBean {
    private String lrc;
    private long   start; //毫秒

    public String getLrc() {
        return lrc;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }
    /**
     * The last entry never gets an end set, so it stays 0.
     */
    private long end;//毫秒
    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
    public static List<LrcBean> parseStr2List(String path) throws IOException {
        List<LrcBean> list = new ArrayList<LrcBean>();

        FileInputStream fis = new FileInputStream(path);
        InputStreamReader isr = new InputStreamReader(fis,"UTF-8");
        BufferedReader br = new BufferedReader(isr);
        String line =null;
        try {
        while ((line = br.readLine()) != null) {
            // Lines missing either bracket, such as blank lines, are skipped.
            if (!line.contains("[")||!line.contains("]")) {
                continue;
            }
            // Example: "[01:02.50]Hello" gives "01:02:50", which splits into ["01","02","50"].
            String times=line.substring(line.indexOf("[")+1, line.indexOf("]")).replace(".", ":");
            String[] arr = times.split(":");
            long start;
            try {
                // In the example this is 1*60000 + 2*1000 + 50 = 62050. The third part is added as
                // raw milliseconds, and when it is missing it counts as 0.
                start = Integer.parseInt(arr[0])*60*1000+Integer.parseInt(arr[1])*1000+(arr.length>2?Integer.parseInt(arr[2]):0);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                continue;
            }

            String lrcContent = line.substring(line.indexOf("]")+1);
            lrcContent=lrcContent.trim();
            // An empty lyric text is replaced by a fixed placeholder string, so every entry has
            // some text to show.
            if("".equals(lrcContent)){
                lrcContent="music空白，没有歌词";
            }
            LrcBean lrcBean = new LrcBean();
            lrcBean.setLrc(lrcContent);
            lrcBean.setStart(start);
            list.add(lrcBean);
            // Each new entry's start becomes the end of the entry before it.
            if(list.size()>1){
                list.get(list.size()-2).setEnd(start);
            }
        }
        } finally {
            br.close();
            isr.close();
            fis.close();
        }

        return list;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("\"lrc\":\"").append(lrc).append("\",");
        sb.append("\"start\":").append(start).append(",");
        sb.append("\"end\":").append(end);
        sb.append("}");
        return  sb.toString();
    }
}
