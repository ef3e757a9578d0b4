package com.landatix.data.utils;

import com.google.gson.Gson;

/**
 * <pre>
 *     desc   : json 工具类
 * </pre>
 */
public class JsonUtil {

    /**
     * @desc 将 Object 对象转换成json 字符串
     * @param src Object 对象
     * @param classOfSrc 类
     */
    public static String toJson(Object src, Class classOfSrc) {
        Gson gson = new Gson();
        return gson.toJson(src, classOfSrc);
    }

    /**
     * @desc 将json字符串转换成 T 对象
     * @param json json 字符串
     * @param classOfT 泛型生成对象
     */
    public static <T>  T fromJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        // Returns null for null or empty input. Malformed JSON throws a JsonSyntaxException.
        return gson.fromJson(json, classOfT);
    }


}
