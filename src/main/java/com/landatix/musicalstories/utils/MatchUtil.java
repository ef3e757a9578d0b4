package com.landatix.musicalstories.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class MatchUtil {

    /**
     * A mainland mobile number: eleven digits starting with 1.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean matchPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
