/*
 * Converts text to lowercase pinyin without tones, one character at a time with pinyin4j. The
 * readings are joined with no separator.
 */
package com.landatix.musicalstories.auth.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

/**
 * 描述：汉字转拼音（小写、不带声调），非汉字原样保留
 *
 */
fun getPingYin(text: String): String {
    val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }
    val builder = StringBuilder()
    // When a character has no reading (null or an empty array), or the format throws, the
    // character is kept as it is. For example, "A1北" becomes "A1bei".
    text.forEach { char ->
        val pinyins = try {
            PinyinHelper.toHanyuPinyinStringArray(char, format)
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            null
        }
        // A character with several readings takes the first one.
        if (pinyins.isNullOrEmpty()) builder.append(char) else builder.append(pinyins[0])
    }
    return builder.toString()
}
