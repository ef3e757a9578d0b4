/*
 * Formats timestamps as dates, as time-ago text and as time-remaining text. The relative forms
 * choose seconds, minutes, hours or days from the span in seconds. Past seven days they fall back
 * to a yyyy-MM-dd date.
 */
package com.landatix.musicalstories.diybook.util

import java.text.SimpleDateFormat
import java.util.Locale

fun formatDate(pattern : String?, timeMs : Long) : String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(timeMs)
}

fun convertTime(startTime : Long, endTime : Long = System.currentTimeMillis()) : String {
    val during = (endTime - startTime)
    val day = (during / (24 * 60 * 60 * 1000))
    val hour = (during / (60 * 60 * 1000))
    val min = (during / (60 * 1000))
    val seconds = (during / 1000)

    // Every unit is truncated, so a 90-minute span reads as 1 hour ago; spans up to 60 seconds,
    // including a start time in the future, show the just-now text.
    return when {
        seconds <= 60 -> {
            "刚刚"
        }
        (seconds > 60 && seconds <= 60 * 60) -> {
            "${min}分钟前"
        }
        (seconds > 60 * 60 && seconds <= 24 * 60 * 60) -> {
            "${hour}小时前"
        }
        (seconds > 24 * 60 * 60 && seconds <= 7 * 24 * 60 * 60) -> {
            "${day}天前"
        }
        else -> {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startTime)
        }
    }
}

fun remainingTime(endTime : Long) : String {
    val during = (endTime - System.currentTimeMillis())
    val day = (during / (24 * 60 * 60 * 1000))
    val hour = (during / (60 * 60 * 1000))
    val min = (during / (60 * 1000))
    val seconds = (during / 1000)

    return when {
        // An end time already passed gives a negative span, which lands here and shows a negative
        // second count.
        seconds <= 60 -> {
            "剩余${seconds}秒"
        }
        (seconds > 60 && seconds <= 60 * 60) -> {
            "剩余${min}分钟"
        }
        (seconds > 60 * 60 && seconds <= 24 * 60 * 60) -> {
            "剩余${hour}小时"
        }
        (seconds > 24 * 60 * 60 && seconds <= 7 * 24 * 60 * 60) -> {
            "剩余${day}天"
        }
        else -> {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endTime) + "结束"
        }
    }
}
