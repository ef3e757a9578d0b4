package com.landatix.musicalstories.provider

import android.content.Context
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter's object service: what a route carries with withObject (the home's "more" module list, the news
 * parts) travels as JSON, and the autowired object fields are read back from it, through Gson.
 */
class JsonServiceImpl : SerializationService {

    private val gson = Gson()

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)

    override fun init(context: Context?) {
    }
}
