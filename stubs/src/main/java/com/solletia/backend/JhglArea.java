// Stand-in for the older program's server (com.obnolin.jhgl): its API under /jhgl, with its own envelope and request signature.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The older program's API (its common.Settings paths), served under "jhgl/" from the same seed data. Its answers are
 * {"err": "hapn.ok", "data": …, "etag": …, "_time": …}; a refused request gets its error code in "err" (the codes the
 * program's ResultHandler toasts). Every request must carry the app_usign that its RequestUtil computes:
 * HMAC-SHA1 (key "YOUR_APP_SECRET&", Base64) over METHOD&urlenc(path)&urlenc(sorted k=v&…), the keys r?_* and *_s? left
 * out; a request whose signature does not match is refused with "hapn.u_auth".
 */
final class JhglArea implements Area {
    static final String PREFIX = "jhgl";
    private static final String KEY = "YOUR_APP_SECRET&";
    private static final Pattern R_PREFIX = Pattern.compile("r[a-z]_[a-zA-Z0-9_]+");
    private static final Pattern S_SUFFIX = Pattern.compile("[a-zA-Z0-9_]+_s[a-z]");

    /** A refusal with the program's error code. */
    static final class Err extends RuntimeException {
        final String code;

        Err(String code) {
            super(code);
            this.code = code;
        }
    }

    interface Api {
        Object answer(Req req);
    }

    @Override
    public void register(Map<String, Handler> routes) {
        api(routes, "GET", "/common/home/lead", req -> Js.obj("lead", req.db.list("jhgl_leads")));
        api(routes, "GET", "/common/city/lists", req -> cities(req));
        api(routes, "POST", "/common/app/install", req -> Js.obj("client_id", "guid-" + req.db.nextId("jhgl_installs", "id"), "about_us", ""));
        api(routes, "GET", "/common/app/newest/version", req -> {
            // a newer version where a gray release lists the request's city
            JsonObject gray = req.db.find("jhgl_version_grays", "city_id", req.str("city_id"));
            if (gray == null || AppArea.compare(req.need("client_version"), Js.str(gray, "version")) >= 0) return Js.obj("update", false, "msg", "已是最新版本");
            return Js.obj("update", true, "is_force", gray.get("is_force"), "msg", Js.str(gray, "msg"), "down_url", Js.str(gray, "down_url"));
        });
        api(routes, "GET", "/common/app/info", req -> req.db.config().get("jhgl_expo"));
        api(routes, "GET", "/hunbohui", req -> {
            long now = System.currentTimeMillis() / 1000;
            String page = req.db.base + PREFIX + "/expo/index.html";
            return Js.obj("wap_url", page, "error_url", page + "?error=1", "api_setting", Js.obj("xc_setting_id", "1",
                    "city_id", 1, "start_time", now - 86400, "end_time", now + 30 * 86400, "start_hour", 0, "end_hour", 24,
                    "wap_url", page, "error_url", page + "?error=1", "default_url", page, "before_url", page,
                    "before_start_time", now - 2 * 86400, "later_url", page));
        });
        api(routes, "GET", "/common/home/all", req -> req.db.config().get("jhgl_home"));
        api(routes, "POST", "/common/app/apperr", req -> {
            req.db.list("jhgl_errors").add(Js.obj("error_msg", req.str("error_msg")));
            return null;
        });
        api(routes, "GET", "/store/simplelist", req -> {
            String key = req.str("keyword", "store_name");
            JsonArray list = new JsonArray();
            for (JsonElement e : req.db.list("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (key == null || Js.str(s, "name").contains(key)) list.add(Js.obj("store_id", Js.str(s, "id"), "store_name", Js.str(s, "name")));
            }
            return Js.obj("list", list);
        });
        api(routes, "GET", "/common/search/result_new", req -> Js.obj("keywords", Js.arr(List.of(Js.obj("title", "婚纱摄影"), Js.obj("title", "婚宴酒店"), Js.obj("title", "婚礼策划")))));
        api(routes, "GET", "/common/search/result", req -> {
            List<JsonObject> stores = stores(req);
            JsonArray results = new JsonArray();
            results.add(Js.obj("name", "商家", "num", String.valueOf(stores.size())));
            results.add(Js.obj("name", "商品", "num", String.valueOf(products(req).size())));
            return Js.obj("tips", stores.isEmpty() ? "没有找到相关商家" : "", "results", results, "list", Js.arr(stores));
        });
        api(routes, "GET", "/common/search/store", req -> {
            List<JsonObject> stores = stores(req);
            if ("1".equals(req.str("data_type"))) stores = byBrand(req, stores);
            return Js.obj("tips", stores.isEmpty() ? "没有找到相关商家" : "", "list", Js.arr(page(stores, req)));
        });
        api(routes, "GET", "/common/search/product", req -> Js.obj("list", Js.arr(page(products(req), req))));
        api(routes, "POST", "/user/account/login", req -> {
            String name = req.str("username");
            if (name == null || name.isEmpty() || req.str("password") == null) throw new Err("hapn.u_args");
            JsonObject user = byPhone(req, name);
            if (user == null) user = req.db.find("users", "uname", name);
            if (user == null || !md5Password(user).equals(req.str("password"))) throw new Err("user.u_account_error");
            return session(req, user);
        });
        api(routes, "POST", "/send/phone/code", req -> sendCode(req));
        api(routes, "POST", "/yanzhengma", req -> {
            sendCode(req);
            return null;
        });
        api(routes, "POST", "/common/sms/check/phone/code", req -> {
            checkCode(req, req.need("phone"));
            return null;
        });
        api(routes, "POST", "/check/phone/code", req -> {
            String phone = req.need("phone");
            JsonObject user = byPhone(req, phone);
            if (user == null) throw new Err("user.u_phone_error");
            checkCode(req, phone);
            String activation = "act" + Long.toHexString(System.nanoTime());
            user.addProperty("activation", activation);
            return Js.obj("status", "ok", "activation", activation, "uid", Js.str(user, "uid"));
        });
        api(routes, "GET", "/user/account/get/defult/uname", req -> Js.obj("uname", "新人" + req.need("phone").substring(Math.max(0, req.need("phone").length() - 4))));
        api(routes, "POST", "/user/account/register", req -> {
            String phone = req.need("phone");
            String name = req.need("user_name");
            if (byPhone(req, phone) != null) throw new Err("user.u_phone_error");
            if (req.db.find("users", "uname", name) != null) throw new Err("user.u_user_name_exists");
            if (!req.need("pwd").equals(req.need("confirm_pwd"))) throw new Err("user.u_pwd_diff");
            JsonObject user = Js.obj("uid", req.db.nextId("users", "uid"), "uname", name, "phone", phone, "city_id", req.str("user_city_id"),
                    "ulevel", "1", "putong_score", "0");
            user.addProperty("password_md5", req.need("pwd"));
            req.db.list("users").add(user);
            return session(req, user);
        });
        api(routes, "POST", "/user/account/changepsw", req -> {
            JsonObject user = req.db.find("users", "uid", req.need("uid"));
            if (user == null || !req.need("activation").equals(Js.str(user, "activation"))) throw new Err("hapn.u_auth");
            if (!req.need("pwd").equals(req.need("confirm_pwd"))) throw new Err("user.u_pwd_diff");
            user.remove("activation");
            user.remove("password");
            user.addProperty("password_md5", req.need("pwd"));
            return Js.obj("status", "ok");
        });
        api(routes, "POST", "/band/phone", req -> {
            JsonObject user = login(req);
            String phone = req.need("phone");
            JsonObject other = byPhone(req, phone);
            if (other != null && other != user) throw new Err("user.u_phone_error");
            checkCode(req, phone);
            user.addProperty("phone", phone);
            return Js.obj("user", userVo(req, user));
        });
        api(routes, "POST", "/un/band/phone", req -> {
            login(req).addProperty("phone", "");
            return null;
        });
        api(routes, "GET", "/user/my/account/info", req -> userVo(req, login(req)));
        api(routes, "POST", "/change/name", req -> {
            JsonObject user = login(req);
            String name = req.str("uname");
            if (name == null || name.isEmpty()) throw new Err("user.u_uname_illegal");
            JsonObject other = req.db.find("users", "uname", name);
            if (other != null && other != user) throw new Err("user.u_user_name_exists");
            user.addProperty("uname", name);
            return null;
        });
        api(routes, "POST", "/change/pwd", req -> {
            JsonObject user = login(req);
            if (!md5Password(user).equals(req.str("old_pwd"))) throw new Err("user.u_account_error");
            if (!req.need("pwd").equals(req.need("confirm_pwd"))) throw new Err("user.u_pwd_diff");
            user.remove("password");
            user.addProperty("password_md5", req.need("pwd"));
            return null;
        });
        api(routes, "POST", "/common/upload/image", req -> {
            if (req.files.isEmpty()) throw new Err("image.u_fileIsNotSupplied");
            long id = req.db.nextId("jhgl_images", "img_id");
            String url = req.db.img("upload-" + id);
            req.db.list("jhgl_images").add(Js.obj("img_id", id, "origin", url, "uid", Js.str(user(req), "uid")));
            return Js.obj("img_id", String.valueOf(id), "origin", url, "status", "ok");
        });
        api(routes, "POST", "/user/my/account/avatar", req -> {
            JsonObject user = login(req);
            JsonObject image = req.db.find("jhgl_images", "img_id", req.need("image_id"));
            if (image == null) throw new Err("image.u_formatWrong");
            user.addProperty("avatar", Js.str(image, "origin"));
            return Js.obj("origin", Js.str(image, "origin"));
        });
    }

    /** A route of the program's API; a method "POST|GET" takes a request signed for either. */
    static void api(Map<String, Handler> routes, String method, String path, Api api) {
        routes.put(PREFIX + path, req -> {
            JsonObject body;
            try {
                if (List.of(method.split("\\|")).stream().noneMatch(m -> signed(req, m, path))) throw new Err("hapn.u_auth");
                Object data = api.answer(req);
                body = Js.obj("err", "hapn.ok");
                body.add("data", data == null ? JsonNull.INSTANCE : Js.tree(data));
                body.addProperty("etag", Integer.toHexString(body.get("data").toString().hashCode()));
            } catch (Err e) {
                body = Js.obj("err", e.code);
            } catch (Fail f) {
                body = Js.obj("err", f.code == Fail.ARGS_EMPTY ? "hapn.u_args" : "hapn.u_notfound");
            }
            body.addProperty("_time", String.valueOf(System.currentTimeMillis() / 1000));
            return new Own(body);
        });
    }

    /** A placeholder update package: an archive naming its version, signed by no one (the app's signer is not here). */
    static byte[] apk(String name) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("assets/version.txt"));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the request signature (RequestUtil) ----

    /** True when app_usign is the program's HMAC over the request's other parameters. */
    static boolean signed(Req req, String method, String path) {
        String usign = req.str("app_usign");
        if (usign == null) return false;
        usign = usign.replace("%2B", "+");
        TreeMap<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            if (!"app_usign".equals(e.getKey())) params.put(e.getKey(), e.getValue().isJsonNull() ? "null" : e.getValue().getAsString());
        }
        if (usign.equals(sign(method, path, params))) return true;
        // A map-built request (RequestUtil.getAppUsign) signs a guid it has not got yet as "null" and then leaves it out.
        if (!params.containsKey("client_guid")) {
            params.put("client_guid", "null");
            return usign.equals(sign(method, path, params));
        }
        return false;
    }

    static String sign(String method, String path, TreeMap<String, String> params) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!leftOut(e.getKey())) pairs.add(e.getKey() + "=" + e.getValue());
        }
        String source = (method + "&" + enc(path) + "&" + enc(String.join("&", pairs))).replace("+", "%20");
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(source.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean leftOut(String key) {
        if (key.length() <= 3) return false;
        return R_PREFIX.matcher(key).matches() || S_SUFFIX.matcher(key.split("\\[")[0]).matches();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts ----

    static JsonObject user(Req req) {
        return req.db.userByToken(req.str("access_token"));
    }

    static JsonObject login(Req req) {
        JsonObject user = user(req);
        if (user == null) throw new Err("hapn.u_login");
        return user;
    }

    private static JsonObject byPhone(Req req, String phone) {
        return phone == null || phone.isEmpty() ? null : req.db.find("users", "phone", phone);
    }

    /** A seeded user keeps a plain password; one who registered or reset it here keeps the MD5 the program sent. */
    private static String md5Password(JsonObject user) {
        String md5 = Js.str(user, "password_md5");
        return md5 != null ? md5 : md5(Js.str(user, "password"));
    }

    private static JsonObject session(Req req, JsonObject user) {
        String token = req.db.login(user);
        return Js.obj("access_token", token, "token_expire_time", Js.num(user, "token_expire_time"), "user", userVo(req, user));
    }

    /** The member levels (the seed's ulevel 1 to 3) by the keys the program reads in u_level. */
    private static final String[] LEVELS = {"new", "new", "vip", "gold"};

    /** The user as the program's UserVo reads it: qiandao and bbs_qiandao 1 once signed in today (JhglMineArea's sign-in). */
    private static JsonObject userVo(Req req, JsonObject user) {
        String avatar = Js.str(user, "avatar");
        if (avatar == null) avatar = req.db.img("avatar-" + Js.str(user, "uid"));
        String phone = Js.str(user, "phone");
        int signed = java.time.LocalDate.now().toString().equals(Js.str(user, "signed_on")) ? 1 : 0;
        return Js.obj("uid", Js.num(user, "uid"), "uname", Js.str(user, "uname"), "phone", phone,
                "bind_status", phone != null && !phone.isEmpty(), "u_level", LEVELS[(int) Math.min(3, Math.max(1, Js.num(user, "ulevel")))],
                "qiandao", signed, "bbs_qiandao", signed,
                "all_score", Js.num(user, "putong_score"), "avatar", Js.obj("small", avatar, "medium", avatar, "origin", avatar));
    }

    /** Sends the SMS code (here always the seed's code); a phone that is not 11 digits is refused. */
    private static Object sendCode(Req req) {
        String phone = req.need("phone");
        if (!phone.matches("1\\d{10}")) throw new Err("sms.u_phone_error");
        if (System.currentTimeMillis() - req.db.lastSent(phone) < 60_000) throw new Err("sms.u_send_often");
        req.db.sentCode(phone, "123456");
        return Js.obj("status", "ok");
    }

    static void checkCode(Req req, String phone) {
        if (!req.db.checkCode(phone, req.str("code"))) throw new Err("hapn.u_check_failed");
    }

    // ---- common data ----

    /** One page of a list: _pn counts from 1, _sz items a page (20 when absent). */
    private static List<JsonObject> page(List<JsonObject> items, Req req) {
        int size = (int) Math.max(1, req.num("_sz", 20));
        int from = (int) Math.min(items.size(), (Math.max(1, req.num("_pn", 1)) - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static String keyword(Req req) {
        String key = req.str("keyword");
        return key == null ? "" : key;
    }

    /** The seed's stores whose name holds the keyword, of the category and passing its filters (the hotel custom search's), as the program's StoreItem. */
    private static List<JsonObject> stores(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Js.where(req.db.list("stores"), o -> Js.str(o, "name").contains(keyword(req)) && JhglCateArea.inCate(req, o)
                && JhglCateArea.matches(req, req.str("cate_id"), o))) {
            out.add(storeItem(req, s));
        }
        return out;
    }

    /** A seed store as the program's StoreItem, with its brand (seed jhgl_brands) if it has one. */
    static JsonObject storeItem(Req req, JsonObject s) {
        // a hotel's banquet price and tables: its halls' lowest menu price and largest table count (none for other stores)
        String menuPrice = "", tables = "";
        for (JsonObject h : Js.where(req.db.list("jhgl_store_halls"), o -> Js.same(o, "store_id", Js.str(s, "id")))) {
            String price = Js.str(h, "menu_price").replaceAll("[^0-9].*", ""); // "2888元/桌"
            if (menuPrice.isEmpty() || Long.parseLong(price) < Long.parseLong(menuPrice)) menuPrice = price;
            if (tables.isEmpty() || Js.num(h, "max_table") > Long.parseLong(tables)) tables = String.valueOf(Js.num(h, "max_table"));
        }
        JsonObject brand = JhglShopArea.brandOf(req, Js.str(s, "id"));
        return Js.obj("store_id", Js.str(s, "id"), "cate_id", Js.str(s, "industry_id"), "store_name", Js.str(s, "name"),
                "logo", Js.str(s, "logo"), "average_price", Js.str(s, "price"), "order_num", "0", "data_type", "0",
                "menu_price", menuPrice, "table_num", tables, "distance", "", "brand_id", brand == null ? 0 : Js.num(brand, "brand_id"),
                "verify", Js.obj("verify_cash", true, "verify_brand", false, "verify_coupon", false));
    }

    /** A list asked by brand (data_type 1): the stores of a brand folded into one brand row where its first store stands, with them inside. */
    private static List<JsonObject> byBrand(Req req, List<JsonObject> stores) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> rows = new TreeMap<>();
        for (JsonObject s : stores) {
            JsonObject brand = JhglShopArea.brandOf(req, Js.str(s, "store_id"));
            if (brand == null) {
                out.add(s);
                continue;
            }
            JsonObject row = rows.get(Js.str(brand, "brand_id"));
            if (row == null) {
                row = Js.obj("data_type", "1", "brand_id", Js.num(brand, "brand_id"), "brand_name", Js.str(brand, "brand_name"),
                        "brand_logo", Js.str(brand, "brand_logo"), "stores", new JsonArray());
                rows.put(Js.str(brand, "brand_id"), row);
                out.add(row);
            }
            row.getAsJsonArray("stores").add(s);
        }
        return out;
    }

    /** The seed's products whose title or store holds the keyword, as the program's product list item. */
    private static List<JsonObject> products(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : req.db.list("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject store = req.db.find("stores", "id", Js.str(p, "store_id"));
            String storeName = store == null ? "" : Js.str(store, "name");
            if (!Js.str(p, "title").contains(keyword(req)) && !storeName.contains(keyword(req))) continue;
            out.add(Js.obj("product_id", Js.str(p, "id"), "cate_id", Js.str(p, "industry_id"), "img_url", Js.str(p, "img"),
                    "product_name", Js.str(p, "title"), "mall_price", Js.str(p, "price"), "is_offline", false, "is_new", false,
                    "store", Js.obj("store_name", storeName)));
        }
        return out;
    }

    private static JsonArray cities(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.list("cities")) {
            JsonObject c = e.getAsJsonObject();
            if ("0".equals(Js.str(c, "citySiteId"))) continue;
            out.add(Js.obj("city_id", Js.num(c, "citySiteId"), "name", Js.str(c, "cityName"), "sname", Js.str(c, "cityShowName")));
        }
        return out;
    }
}
