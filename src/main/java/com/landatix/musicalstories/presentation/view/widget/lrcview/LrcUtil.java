/*
 * Reads a lyric file line by line and builds a LyricBean from it, passing each line to
 * analyzeLyric. Header tags set the offset, title, artist and album. Every other line becomes a
 * LineInfo with its own start and interval, plus a list of per-word timings that getEveryContent
 * splits out of the text after the closing bracket.
 */
package com.landatix.musicalstories.presentation.view.widget.lrcview;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcUtil {
     /**
      * The reader uses the platform default charset. The finally block closes the streams even
      * when a line fails to parse and the exception escapes to the caller.
      */
     public static LyricBean parseStr2List(File file) throws IOException {
          LyricBean lyricBean = new LyricBean();
          FileInputStream fis = new FileInputStream(file);
          InputStreamReader fr = new InputStreamReader(fis);
          BufferedReader br = new BufferedReader(fr);
          String line = "";
          try {
               while ((line = br.readLine()) != null) {
                    analyzeLyric(lyricBean, line);
               }
          } finally {
               br.close();
               fr.close();
               fis.close();
          }
          return lyricBean;
     }

     /**
      * Each line must be either one of the header tags below or a timed line that starts with
      * "[start,interval]". An empty line, or one without brackets, makes substring throw, and that
      * ends parsing of the whole file.
      */
     private static void analyzeLyric(LyricBean lyricBean, String line) {
          Log.d("line", line);
          // The last ']' marks where a tag's value ends; on timed lines the word list starts right
          // after it.
          int index = line.lastIndexOf("]");
          if (line.startsWith("[offset:")) {
               // The offset must be a plain integer, or Long.parseLong throws
               // NumberFormatException.
               lyricBean.setOffset(Long.parseLong(line.substring(8, index)
                    .trim()));
               return;
          } else if (line.startsWith("[ti:")) {
               lyricBean.setTitle(line.substring(4, index).trim());
               return;
          } else if (line.startsWith("[ar:")) {
               lyricBean.setArtist(line.substring(4, index).trim());
               return;
          } else if (line.startsWith("[al:")) {
               lyricBean.setAlbum(line.substring(4, index).trim());
               return;
          } else if (line.startsWith("[by:")) {
               return;
          } else {
               Log.d("index:", "index=" + index);
               LyricBean.LineInfo lineInfo = new LyricBean.LineInfo();
               // Example: "[1000,2000]Hi(1000,500)there(1500,500)" gives a line start of 1000, an
               // interval of 2000 and the info text "Hi(1000,500)there(1500,500)".
               String timeStr = line.substring(line.indexOf("[") + 1,
                       line.indexOf("]"));
               String[] timeArray = timeStr.split(",");
               lineInfo.setStart(Long.parseLong(timeArray[0]));
               lineInfo.setInterval(Long.parseLong(timeArray[1]));
               lyricBean.addLineInfo(lineInfo);
               String info = line.substring(index + 1);
               List<LyricBean.EveryContent> everyContents = getEveryContent(info);
               lineInfo.setEveryContents(everyContents);
          }
     }

     // Each word is followed by its "(start,interval)" timing.
     private static List<LyricBean.EveryContent> getEveryContent(String info) {
          List<LyricBean.EveryContent> everyContents = new ArrayList<LyricBean.EveryContent>();
          // start marks the end of the previous timing group, so each word is the text between two
          // groups. Text after the last group is dropped, and a string with no groups yields an
          // empty list.
          int start = 0;
          String regexp = "(\\(\\d+,\\d+\\))";
          Pattern pattern = Pattern.compile(regexp);
          Matcher matcher = pattern.matcher(info);
          while (matcher.find()) {
               int index = matcher.start();
               String content = info.substring(start, index);
               String time = matcher.group(1);
               // In the example, "(1000,500)" becomes "1000,500", which gives "Hi" with start 1000
               // and interval 500, then "there" with start 1500 and interval 500.
               time = time.replaceAll("\\(|\\)", "");
               String[] timesplit = time.split(",");
               LyricBean.EveryContent everyContent = new LyricBean.EveryContent();
               everyContent.setStart(Long.parseLong(timesplit[0]));
               everyContent.setInterval(Long.parseLong(timesplit[1]));
               everyContent.setContent(content);
               everyContents.add(everyContent);
               start = matcher.end();
          }
          return everyContents;
     }
}
