// Stand-in for the app's server: the in-memory data, loaded from the shipped seed file; writes change it for later reads.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Db {
    static final long TOKEN_LIFE_SECONDS = 30L * 24 * 3600;

    final String base;
    private final JsonObject root;
    private final Map<String, String> tokens = new HashMap<>();   // token → uid
    private final Map<String, String> smsCodes = new HashMap<>(); // phone → last code sent
    private final Map<String, Long> smsTimes = new HashMap<>();   // phone → when it was sent (ms)

    /** Reads seed.json; "{base}" in it becomes the server's base URL, so image links point at this server. */
    Db(String base) {
        this.base = base;
        try (InputStream in = Db.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            root = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds an area's own seed file (backend/seed/&lt;area&gt;.json), when it ships one: its lists extend the seed's, its objects' members join them. */
    void merge(String area) {
        try (InputStream in = Db.class.getResourceAsStream("/backend/seed/" + area + ".json")) {
            if (in == null) return;
            JsonObject part = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                if (e.getValue().isJsonArray()) list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else if (root.has(e.getKey()) && e.getValue().isJsonObject()) e.getValue().getAsJsonObject().entrySet().forEach(m -> root.getAsJsonObject(e.getKey()).add(m.getKey(), m.getValue()));
                else root.add(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject config() {
        return root.getAsJsonObject("config");
    }

    /** A named collection ("users", "cities"...), created empty when the seed has none. */
    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject find(String name, String key, Object value) {
        List<JsonObject> hit = Js.where(list(name), o -> Js.same(o, key, value));
        return hit.isEmpty() ? null : hit.get(0);
    }

    /** Like find, but an unknown id answers the app's "not found" error. */
    JsonObject get(String name, String key, Object value) {
        JsonObject o = find(name, key, value);
        if (o == null) throw switch (name) {  // the error each kind's callers read
            case "stores" -> new Fail(30001, "店铺信息不存在");  // ApiException.STORE_TAKE_OFF
            case "products" -> new Fail(30002, "商品已下架");
            case "marketing_coupons" -> new Fail(Fail.COUPON_GONE, "现金券不存在");
            default -> new Fail(Fail.NOT_FOUND, "数据不存在：" + value);
        };
        return o;
    }

    long nextId(String name, String key) {
        long max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, Js.num(e.getAsJsonObject(), key));
        return max + 1;
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    /** Starts a session for the user: a new token, stored on the user as access_token. */
    String login(JsonObject user) {
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Js.str(user, "uid"));
        user.addProperty("access_token", token);
        user.addProperty("token_expire_time", System.currentTimeMillis() / 1000 + TOKEN_LIFE_SECONDS);
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    JsonObject userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find("users", "uid", uid);
    }

    void sentCode(String phone, String code) {
        smsCodes.put(phone, code);
        smsTimes.put(phone, System.currentTimeMillis());
    }

    long lastSent(String phone) {
        return smsTimes.getOrDefault(phone, 0L);
    }

    /** True when the code is the last one sent to the phone; a matched code is used up. */
    boolean checkCode(String phone, String code) {
        boolean ok = code != null && code.equals(smsCodes.get(phone));
        if (ok) smsCodes.remove(phone);
        return ok;
    }
}
