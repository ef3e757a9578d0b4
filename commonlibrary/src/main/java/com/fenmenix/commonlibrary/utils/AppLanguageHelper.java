/*
 * Maps the device locale's language to one of two codes: "en" for English and "zh-cn" for any
 * other language.
 */
package com.fenmenix.commonlibrary.utils;

import com.fenmenix.commonlibrary.base.BaseApplication;

import java.util.Locale;

/**
 * <p> APP语言帮助类，获取APP当前设置的语言信息
 */

public class AppLanguageHelper {

    public static final String ENGLISH = "en";

    public static final String SIMPLIFIED_CHINESE = "zh-cn";

    public static String getAppLanguage() {
        String language = null;
        Locale locale = BaseApplication.getContext().getResources().getConfiguration().locale;
        // Only the language part is compared, so en-US and en-GB both give "en", while fr-FR gives
        // "zh-cn".
        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            language = ENGLISH;
        } else {
            language = SIMPLIFIED_CHINESE;
        }
        return language;
    }

}
