// Stand-in for the app's server: small JSON helpers shared by the areas.
package com.solletia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Js {
    static final Gson GSON = new Gson();

    private Js() {
    }

    /** obj("a", 1, "b", "x") → {"a":1,"b":"x"}; values may be JsonElements or anything Gson writes. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean same(JsonObject o, String key, Object value) {
        return value != null && String.valueOf(value).equals(str(o, key));
    }

    /** The objects of a collection that pass the test, in order. */
    static List<JsonObject> where(JsonArray items, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A copy of the object holding only the named keys (missing keys left out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    /** The items of the request's page (pageNum/page from 1, pageSize/size). */
    static List<JsonObject> page(List<JsonObject> items, Req req) {
        int from = Math.min(items.size(), (req.pageNum() - 1) * req.pageSize());
        return items.subList(from, Math.min(items.size(), from + req.pageSize()));
    }

    static boolean hasMore(List<?> items, Req req) {
        return items.size() > req.pageNum() * req.pageSize();
    }
}
