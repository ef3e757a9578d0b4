/*
 * Masks a number by keeping its ends and putting five asterisks in the middle.
 */
package com.landatix.musicalstories.auth.utils

/**
 * 描述：号码脱敏处理
 *
 */
fun String.desensitizedNumber(): String {
    if (this.isEmpty() || this.isBlank()) return ""
    if (this.length <= 8) {
        // Keeps two-fifths at each end, rounded down: "abcde" gives "ab*****de".
        val tempStart = this.substring(0, this.length * 2 / 5)
        val tempEnd = this.substring(this.length - this.length * 2 / 5)
        return tempStart + "*****" + tempEnd
    } else {
        val tempStart = this.substring(0, 4)
        val tempEnd = this.substring(this.length - 4)
        return tempStart + "*****" + tempEnd
    }
}
