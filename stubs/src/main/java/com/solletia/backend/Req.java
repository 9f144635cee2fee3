// Stand-in for the app's server: one request, its parameters merged from the query, a form body and a JSON body.
package com.solletia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class Req {
    final String path;
    final Headers headers;
    final JsonObject params = new JsonObject();
    final Db db;

    Req(String path, String query, Headers headers, String body, Db db) {
        this.path = path;
        this.headers = headers;
        this.db = db;
        parseForm(query);
        String type = headers.getFirst("Content-Type");
        if (body != null && !body.isBlank()) {
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(body);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                try {
                    JsonElement json = JsonParser.parseString(body);
                    if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                    else params.add("body", json);
                } catch (RuntimeException e) {
                    throw new Fail(Fail.ARGS_ERROR, "请求体不是 JSON");
                }
            }
        }
    }

    /** The file parts of a multipart upload: field name → file name. */
    final java.util.Map<String, String> files = new java.util.HashMap<>();

    /** A multipart form: its text parts join the parameters, its file parts are named in files. */
    private void parseMultipart(String body, String boundary) {
        for (String part : body.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (file.find()) files.put(name.group(1), file.group(1));
            else params.addProperty(name.group(1), value);
        }
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(k, v);
        }
    }

    /** The first of the names that the request carries, as text (trimmed), or null. */
    String str(String... names) {
        for (String n : names) {
            String s = Js.str(params, n);
            if (s != null) return s.trim();
        }
        return null;
    }

    /** A required field: empty or missing answers the app's "parameter empty" error. */
    String need(String... names) {
        String s = str(names);
        if (s == null || s.isEmpty()) throw new Fail(Fail.ARGS_EMPTY, names[0] + " 不能为空");
        return s;
    }

    long num(String name, long def) {
        String s = str(name);
        if (s == null || s.isEmpty()) return def;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(Fail.ARGS_ERROR, name + " 格式错误");
        }
    }

    boolean flag(String name) {
        String s = str(name);
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }

    int pageNum() {
        return (int) Math.max(1, num(str("pageNum") != null ? "pageNum" : "page", 1));
    }

    int pageSize() {
        return (int) Math.max(1, num(str("pageSize") != null ? "pageSize" : "size", 10));
    }

    /** The token the app sends as "Authorization: dmp <token>" (or a token field). */
    String token() {
        String auth = headers.getFirst("Authorization");
        if (auth != null && auth.startsWith("dmp ")) return auth.substring(4).trim();
        return str("access_token");
    }

    /** The logged-in user, or null. */
    JsonObject user() {
        return db.userByToken(token());
    }

    /** The logged-in user; without one the app's token error. */
    JsonObject needUser() {
        JsonObject u = user();
        if (u == null) throw new Fail(Fail.TOKEN, "请先登录");
        return u;
    }

    /** The city the request is about: a city field, else the "city-id" header, else the seed's default city. */
    String cityId() {
        String c = str("city_id", "cityId", "citySiteId");
        if (c == null || c.isEmpty()) c = headers.getFirst("city-id");
        return c == null || c.isEmpty() || "null".equals(c) ? Js.str(db.config(), "default_city_id") : c;
    }
}
