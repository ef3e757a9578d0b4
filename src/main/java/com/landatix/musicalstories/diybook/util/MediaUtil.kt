/*
 * Reads a media file's duration in milliseconds and formats milliseconds as clock text. The
 * retriever is released in finally even when reading fails, and a missing or blank duration
 * becomes 0.
 */
package com.landatix.musicalstories.diybook.util

import android.media.MediaMetadataRetriever
import java.util.Formatter
import java.util.Locale

internal fun getMediaDuration(path: String): Long {
    val metadataRetriever = MediaMetadataRetriever()
    val duration = try {
        metadataRetriever.setDataSource(path)
        metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } finally {
        metadataRetriever.release()
    }
    return if (duration.isNullOrBlank()) 0 else duration.trim().toLong()
}

internal fun formatMediaTime(timeMs : Long): String {
    if (timeMs <= 0) {
        return "00:00"
    }
    // Adding 500 rounds to the nearest second: 59600 ms becomes 60 s and shows 01:00, while
    // 3725000 ms gives 1 hour, 2 minutes and 5 seconds and shows 1:02:05.
    var totalSeconds = (timeMs + 500) / 1000
    val seconds = (totalSeconds % 60).toInt()
    val minutes = totalSeconds / 60 % 60
    val hours = (totalSeconds / 3600).toInt()
    val formatter = Formatter(StringBuilder(), Locale.getDefault())

    return if (hours > 0) {
         formatter.format("%d:%02d:%02d", hours, minutes.toInt(), seconds).toString()
    }else{
        formatter.format("%02d:%02d", minutes.toInt(), seconds).toString()
    }
}

@JvmName("formatMediaTimeOf")
internal fun Long.formatMediaTime(): String = formatMediaTime(this)

@JvmName("getMediaDurationOf")
internal fun String.getMediaDuration(): Long = getMediaDuration(this)
