/*
 * Converts between objects and JSON with a single Gson held per instance. clazz chooses the type
 * to write, or the type returned when reading.
 */
package com.landatix.data.cache;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Json Serializer/Deserializer.
 */
@Singleton
public class Serializer {

    private final Gson gson = new Gson();

    @Inject
    public Serializer() {
    }

    public String serialize(Object object, Class clazz) {
        return gson.toJson(object, clazz);
    }

    public <T> T deserialize(String string, Class<T> clazz) {
        return gson.fromJson(string, clazz);
    }
}
