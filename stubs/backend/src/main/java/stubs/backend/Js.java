/*
 * Backend stand-in: JSON helpers and the answer envelopes the app's result classes read
 * ({"StatusCode":2000,"Info":...,"Data":...}; the user centre's {"code":0,"msg":...,"data":...}).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Js {

    static final int OK = 2000;
    static final int FAIL = 2001;
    static final int PARAMETER_ERROR = 4000;
    static final int TOKEN_INVALID = 4003;
    static final int USER_EXISTS = 4010;
    static final int USER_NOT_EXIST = 4011;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Js() {
    }

    /** An object from key/value pairs: obj("Id", 1, "Name", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), el(e.getValue()));
            }
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /** The mobile, share-centre, XunDa, auth and older-version envelope. */
    static JsonObject result(int code, String info, Object data) {
        JsonObject o = obj("StatusCode", code, "Info", info, "Data", data);
        // the same envelope under the names a result class may give it
        o.addProperty("code", code);
        o.addProperty("msg", info);
        o.add("data", o.get("Data"));
        return o;
    }

    static JsonObject ok(Object data) {
        return result(OK, "请求成功", data);
    }

    static JsonObject fail(int code, String info) {
        return result(code, info, null);
    }

    /** The user centre's envelope: code 0 is success. */
    static JsonObject center(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg, "data", data);
        o.addProperty("StatusCode", code == 0 ? OK : FAIL);
        o.addProperty("Info", msg);
        return o;
    }

    /**
     * Adds to each object key its twin with the first letter's case swapped ("UserId" also as
     * "userId", "title" also as "Title") when that one is missing, recursively, so a result class that names its fields either way reads the answer.
     */
    static JsonElement alias(JsonElement e) {
        if (e == null) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(alias(item));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(e.getAsJsonObject().entrySet());
            for (Map.Entry<String, JsonElement> en : entries) {
                out.add(en.getKey(), alias(en.getValue()));
            }
            for (Map.Entry<String, JsonElement> en : entries) {
                String k = en.getKey();
                if (!k.isEmpty() && Character.isLetter(k.charAt(0))) {
                    char first = k.charAt(0);
                    char other = Character.isUpperCase(first) ? Character.toLowerCase(first) : Character.toUpperCase(first);
                    String twin = other + k.substring(1);
                    if (!out.has(twin)) {
                        out.add(twin, out.get(k));
                    }
                }
            }
            return out;
        }
        return e;
    }

    static long getLong(JsonObject o, String key, long def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static String getString(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }


    /** The value of the first key present, whatever its case. */
    static JsonElement any(JsonObject o, String... keys) {
        for (String k : keys) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k) && !e.getValue().isJsonNull()) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    static long anyLong(JsonObject o, long def, String... keys) {
        JsonElement e = any(o, keys);
        try {
            return e == null ? def : e.getAsLong();
        } catch (RuntimeException ex) {
            return def;
        }
    }
}
