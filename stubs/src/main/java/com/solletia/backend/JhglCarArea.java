// Stand-in for the older program's car-rental server (com.obnolin.jhgl, Settings.CAR_BASE_URL): served with JhglArea's envelope and signature check.
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older program's wedding cars from the seed's jhgl_car_packs (packages) and jhgl_car_types (car models): the car
 * home's banners and menu (config jhgl_car_home) with the hot packages and models; the package list's filter groups
 * (config jhgl_car_conditions) and the list filtered by price range and colours, sorted and paged (_pn from 0); the
 * number of cars in the user's cart; a package's detail, and adding it to the user's cart (login needed, one package a cart);
 * the car models listed and filtered the same way, a model's detail, its choices (its colour, lead or following car) and adding it to the cart beside the package; the wedding-car adviser's page (config
 * jhgl_car_adviser with the filter's groups as demands) and a request to it, kept in jhgl_car_advisers (the user's
 * last one fills the page again); the cart's page and an order of its items (kept in jhgl_car_orders, the cart
 * emptied of them, no deposit paid; items taken out of it), the user's car orders (cancelled while unpaid), an order's pay page and where its deposit is paid (config jhgl_car_pay);
 * packages and models collected from their details (jhgl_collects, item_type 6, read by my collections' car tab); an order's wedding info, sent with an SMS code and read back;
 * a package's or model's holiday prices (config jhgl_car_holidays) between two dates.
 */
final class JhglCarArea implements Area {

    @Override
    public void register(Map<String, Handler> routes) {
        JhglArea.api(routes, "GET", "/car/home", req -> {
            JsonObject home = req.db.config().getAsJsonObject("jhgl_car_home").deepCopy();
            home.add("hot_serie", req.db.list("jhgl_car_packs"));
            home.add("hot_type", req.db.list("jhgl_car_types"));
            return home;
        });
        JhglArea.api(routes, "GET", "/car/search/conditon", req -> Js.obj("data", req.db.config().get("jhgl_car_conditions")));
        JhglArea.api(routes, "GET", "/car/set/menu/list", req -> list(req, "jhgl_car_packs"));
        JhglArea.api(routes, "GET", "/car/type/list", req -> list(req, "jhgl_car_types"));
        // The adviser's page: its instructions, the demand groups (the package filter's groups), and the user's last request.
        JhglArea.api(routes, "GET", "/car/adviser/get/info", req -> {
            JsonObject info = req.db.config().getAsJsonObject("jhgl_car_adviser").deepCopy();
            info.add("user_demand", req.db.config().get("jhgl_car_conditions").deepCopy());
            JsonObject user = JhglArea.user(req);
            JsonObject last = null;
            if (user != null) for (JsonElement e : req.db.list("jhgl_car_advisers")) if (Js.same(e.getAsJsonObject(), "uid", Js.str(user, "uid"))) last = e.getAsJsonObject();
            info.addProperty("user_phone", last != null ? Js.str(last, "user_phone") : user != null ? Js.str(user, "phone") : "");
            info.addProperty("user_wedding_date", last != null ? Js.str(last, "user_wedding_date") : "");
            return info;
        });
        JhglArea.api(routes, "POST", "/car/adviser/commit", req -> {
            String phone = req.need("user_phone");
            JsonObject user = JhglArea.user(req);
            req.db.list("jhgl_car_advisers").add(Js.obj("id", String.valueOf(req.db.nextId("jhgl_car_advisers", "id")),
                    "uid", user == null ? "" : Js.str(user, "uid"), "user_phone", phone, "user_wedding_date", req.need("user_wedding_date"),
                    "other_note", req.str("other_note")));
            return Js.obj("status", "ok", "msg", "提交成功，婚车顾问会尽快联系您");
        });
        JhglArea.api(routes, "GET", "/car/type/detail", req -> {
            JsonObject car = req.db.find("jhgl_car_types", "serie_id", req.need("serie_id"));
            if (car == null) throw new JhglArea.Err("hapn.u_notfound");
            JsonObject detail = car.deepCopy();
            detail.addProperty("is_collect", JhglMineArea.collected(req, "6", Js.str(car, "serie_id")) ? 1 : 0);
            JsonArray param = new JsonArray();
            param.add(Js.str(car, "brand_type_name") + " " + Js.str(car, "serie_name"));
            detail.add("serie_param", param);
            detail.add("serie_desc", new JsonArray());
            detail.add("expo_ensure", Js.obj("title", "婚博会保障", "content", "婚博会期间预订享先行赔付"));
            return detail;
        });
        JhglArea.api(routes, "GET", "/car/set/menu/detail", req -> {
            JsonObject pack = pack(req);
            JsonObject detail = pack.deepCopy();
            detail.addProperty("is_collect", JhglMineArea.collected(req, "6", Js.str(pack, "serie_id")) ? 1 : 0);
            detail.addProperty("end_time", "1830268800");
            detail.add("serie_param", pack.getAsJsonArray("pack_cars"));
            detail.add("car_lists", new JsonArray());
            detail.add("serie_desc", new JsonArray());
            detail.add("expo_ensure", Js.obj("title", "婚博会保障", "content", "婚博会期间预订享先行赔付"));
            return detail;
        });
        JhglArea.api(routes, "POST", "/car/add/cart", req -> {
            JsonObject user = JhglArea.login(req);
            if (req.db.find("jhgl_car_types", "serie_id", req.str("serie_id")) != null) return addModel(req, user);
            JsonObject pack = pack(req);
            for (JsonElement e : req.db.list("jhgl_car_cart")) {
                JsonObject item = e.getAsJsonObject();
                if (Js.same(item, "uid", Js.str(user, "uid")) && Js.same(item, "serie_id", Js.str(pack, "serie_id"))) {
                    return Js.obj("status", "fail", "msg", "该套餐已在预选车型中");
                }
            }
            // the cart holds one package (its page shows and orders the first): another is refused (the app's car.u_cartOnlyAllowOnePack)
            for (JsonObject item : cart(req, user)) if (!item.has("color")) throw new JhglArea.Err("car.u_cartOnlyAllowOnePack");
            req.db.list("jhgl_car_cart").add(Js.obj("cart_id", String.valueOf(req.db.nextId("jhgl_car_cart", "cart_id")),
                    "uid", Js.str(user, "uid"), "serie_id", Js.str(pack, "serie_id")));
            return Js.obj("status", "ok", "msg", "已加入预选车型");
        });
        // The user's cart: its packages with their cars, the totals, the phone and wedding date of the last order.
        JhglArea.api(routes, "GET", "/shop/car", req -> {
            JsonObject user = JhglArea.login(req);
            JsonArray packs = new JsonArray();
            long book = 0, mall = 0, cars = 0;
            JsonArray models = new JsonArray();
            for (JsonObject item : cart(req, user)) {
                JsonObject pack = req.db.find("jhgl_car_packs", "serie_id", Js.str(item, "serie_id"));
                if (pack == null) {
                    JsonObject car = req.db.find("jhgl_car_types", "serie_id", Js.str(item, "serie_id"));
                    models.add(Js.obj("cart_id", Js.str(item, "cart_id"), "serie_id", Js.str(car, "serie_id"), "serie_name", Js.str(car, "serie_name"),
                            "car_type_name", Js.str(item, "position"), "color", Js.str(item, "color"), "face_img", Js.str(car, "face_img"),
                            "book_price", Js.str(car, "book_price"), "mall_price", Js.str(car, "mall_price")));
                    book += Js.num(car, "book_price");
                    mall += Js.num(car, "mall_price");
                    cars++;
                    continue;
                }
                JsonArray params = new JsonArray();
                for (JsonElement c : pack.getAsJsonArray("pack_cars")) {
                    params.add(Js.obj("serie_name", c.getAsString(), "color", Js.str(pack, "color"), "face_img", Js.str(pack, "face_img")));
                }
                packs.add(Js.obj("cart_id", Js.str(item, "cart_id"), "pack_serie_id", Js.str(pack, "serie_id"), "pack_serie_name", Js.str(pack, "serie_name"),
                        "pack_book_price", Js.str(pack, "book_price"), "pack_mall_price", Js.str(pack, "mall_price"), "pack_params", params));
                book += Js.num(pack, "book_price");
                mall += Js.num(pack, "mall_price");
                cars += Js.num(pack, "car_num");
            }
            JsonObject last = null;
            for (JsonElement e : req.db.list("jhgl_car_orders")) if (Js.same(e.getAsJsonObject(), "uid", Js.str(user, "uid"))) last = e.getAsJsonObject();
            return Js.obj("car_pack", packs, "car_type", models, "coupon", new JsonArray(), "car_flower", new JsonArray(),
                    "total_book_price", book, "total_mall_price", mall, "total_car_num", cars,
                    "user_phone", last == null ? Js.str(user, "phone") : Js.str(last, "phone"), "user_wedding_date", last == null ? "" : Js.str(last, "wedding_date"));
        });
        // An order of the cart's items named in cart_ids[...]: they leave the cart; it waits for its deposit.
        JhglArea.api(routes, "POST", "/car/add/order", req -> {
            JsonObject user = JhglArea.login(req);
            JsonArray items = new JsonArray();
            long book = 0, mall = 0;
            for (JsonObject item : cart(req, user)) {
                if (req.str("cart_ids[" + Js.str(item, "cart_id") + "]") == null) continue;
                JsonObject pack = req.db.find("jhgl_car_packs", "serie_id", Js.str(item, "serie_id"));
                if (pack == null) pack = req.db.find("jhgl_car_types", "serie_id", Js.str(item, "serie_id"));
                items.add(Js.obj("serie_id", Js.str(pack, "serie_id"), "serie_name", Js.str(pack, "serie_name"), "color", item.has("color") ? Js.str(item, "color") : Js.str(pack, "color"), "face_img", Js.str(pack, "face_img"),
                        "book_price", Js.str(pack, "book_price"), "mall_price", Js.str(pack, "mall_price")));
                book += Js.num(pack, "book_price");
                mall += Js.num(pack, "mall_price");
                req.db.list("jhgl_car_cart").remove(item);
            }
            if (items.isEmpty()) return Js.obj("status", "fail", "msg", "还没有选择车辆");
            req.db.list("jhgl_car_orders").add(Js.obj("order_id", req.db.nextId("jhgl_car_orders", "order_id"), "uid", Js.str(user, "uid"),
                    "wedding_date", req.need("wedding_date"), "phone", req.need("phone"), "add_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "status", 1, "pay_status", "0", "user_note", new JsonArray(), "car_lists", items,
                    "total_book_price", String.valueOf(book), "total_mall_price", String.valueOf(mall)));
            return Js.obj("status", "ok", "msg", "下单成功");
        });
        JhglArea.api(routes, "GET", "/car/order/list", req -> {
            JsonObject user = JhglArea.login(req);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : req.db.list("jhgl_car_orders")) if (Js.same(e.getAsJsonObject(), "uid", Js.str(user, "uid")) && !e.getAsJsonObject().has("cancelled")) mine.add(0, e.getAsJsonObject());
            int size = (int) Math.max(1, req.num("_sz", 10));
            int from = (int) Math.min(mine.size(), Math.max(0, req.num("_pn", 0)) * size);
            return Js.obj("total", mine.size(), "lists", Js.arr(mine.subList(from, Math.min(mine.size(), from + size))));
        });
        // Cancelling one of the user's orders (it leaves the list); one whose deposit is paid is the staff's to change.
        JhglArea.api(routes, "POST", "/car/cancle/order", req -> {
            JsonObject order = req.db.find("jhgl_car_orders", "order_id", req.need("order_id"));
            if (order == null || !Js.same(order, "uid", Js.str(JhglArea.login(req), "uid")) || order.has("cancelled")) throw new JhglArea.Err("car.u_orderInvild");
            if ("succ".equals(Js.str(order, "pay_status"))) throw new JhglArea.Err("car.u_orderAdminHasConfirm");
            order.addProperty("cancelled", true);
            return Js.obj("status", "ok", "msg", "订单已取消");
        });
        // One of the user's orders as its pay page reads it: each package with its cars, the totals and the rental contract.
        JhglArea.api(routes, "GET", "/car/order/detail", req -> {
            JsonObject user = JhglArea.login(req);
            JsonObject order = req.db.find("jhgl_car_orders", "order_id", req.need("order_id"));
            if (order == null || !Js.same(order, "uid", Js.str(user, "uid"))) throw new JhglArea.Err("hapn.u_notfound");
            JsonArray packs = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("car_lists")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject pack = req.db.find("jhgl_car_packs", "serie_id", Js.str(item, "serie_id"));
                JsonArray cars = new JsonArray();
                if (pack != null) for (JsonElement c : pack.getAsJsonArray("pack_cars")) {
                    cars.add(Js.obj("brand_type_name", c.getAsString(), "color", Js.str(item, "color"), "face_img", Js.str(item, "face_img")));
                }
                packs.add(Js.obj("serie_id", Js.str(item, "serie_id"), "serie_name", Js.str(item, "serie_name"), "book_price", Js.str(item, "book_price"),
                        "mall_price", Js.str(item, "mall_price"), "car_pack", Js.arr(List.of(Js.obj("name", Js.str(item, "serie_name"), "data", cars)))));
            }
            JsonObject detail = order.deepCopy();
            detail.add("car_pack", packs);
            detail.add("origin_book_price", order.get("total_book_price"));
            detail.add("car_serive", req.db.config().getAsJsonObject("jhgl_car_pay").get("contract"));
            return detail;
        });
        // A package's or model's holiday prices (config jhgl_car_holidays: its price times the day's rate) on the holidays
        // from start_time (today when absent) to end_time (a year on when absent), by date.
        JhglArea.api(routes, "GET", "/car/holidays/price", req -> {
            JsonObject car = req.db.find("jhgl_car_packs", "serie_id", req.need("serie_id"));
            if (car == null) car = req.db.find("jhgl_car_types", "serie_id", req.need("serie_id"));
            if (car == null) throw new JhglArea.Err("hapn.u_notfound");
            java.time.LocalDate from, to;
            try {
                from = req.str("start_time") == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(req.str("start_time"));
                to = req.str("end_time") == null ? from.plusYears(1).minusDays(1) : java.time.LocalDate.parse(req.str("end_time"));
            } catch (java.time.format.DateTimeParseException e) {
                throw new JhglArea.Err("hapn.u_input");
            }
            List<JsonObject> days = new ArrayList<>();
            for (JsonElement e : req.db.config().getAsJsonArray("jhgl_car_holidays")) {
                JsonObject holiday = e.getAsJsonObject();
                for (int year = from.getYear(); year <= to.getYear(); year++) {
                    java.time.LocalDate day = java.time.LocalDate.parse(year + "-" + Js.str(holiday, "date"));
                    if (day.isBefore(from) || day.isAfter(to)) continue;
                    days.add(Js.obj("date", day.toString(), "name", Js.str(holiday, "name"), "img", Js.str(car, "face_img"),
                            "price", String.valueOf(Math.round(Js.num(car, "mall_price") * holiday.get("rate").getAsDouble()))));
                }
            }
            days.sort((a, b) -> Js.str(a, "date").compareTo(Js.str(b, "date")));
            return Js.arr(days);
        });
        // Where and when the deposit is paid (config jhgl_car_pay): the program pays it at the store, never online.
        JhglArea.api(routes, "GET", "/car/pay/down/info", req -> req.db.config().getAsJsonObject("jhgl_car_pay").get("pay_down"));
        JhglArea.api(routes, "GET", "/car/cart/num", req -> {
            JsonObject user = JhglArea.user(req);
            int num = 0;
            if (user != null) for (JsonElement e : req.db.list("jhgl_car_cart")) if (Js.same(e.getAsJsonObject(), "uid", Js.str(user, "uid"))) num++;
            return Js.obj("cart_num", num);
        });
        // Collecting a package or a car model from its detail (item_type 6): mode 1 adds the items named in item_ids[…], mode 0 takes them back;
        // each is kept with the row my collections' car tab reads (serie_type 2 a package, 1 a model).
        JhglArea.api(routes, "POST", "/car/collect", req -> {
            String uid = Js.str(JhglArea.login(req), "uid");
            boolean add = req.num("mode", 1) != 0;
            for (String key : req.params.keySet()) {
                if (!key.startsWith("item_ids[")) continue;
                String id = req.str(key);
                JsonObject car = req.db.find("jhgl_car_packs", "serie_id", id);
                String type = car != null ? "2" : "1";
                if (car == null) car = req.db.find("jhgl_car_types", "serie_id", id);
                if (car == null) throw new JhglArea.Err("hapn.u_notfound");
                for (JsonObject had : Js.where(req.db.list("jhgl_collects"), o -> Js.same(o, "uid", uid) && Js.same(o, "item_type", "6") && Js.same(o, "item_id", id))) {
                    req.db.list("jhgl_collects").remove(had);
                }
                if (add) req.db.list("jhgl_collects").add(Js.obj("uid", uid, "item_type", "6", "item_id", id, "item",
                        Js.obj("serie_id", id, "serie_name", Js.str(car, "serie_name"), "face_img", Js.str(car, "face_img"), "mall_price", Js.str(car, "mall_price"),
                                "book_price", Js.str(car, "book_price"), "market_price", Js.str(car, "market_price"), "serie_type", type,
                                "add_time", String.valueOf(System.currentTimeMillis() / 1000))));
            }
            return Js.obj("status", "ok", "msg", add ? "收藏成功" : "取消收藏成功");
        });
        // Taking items out of the user's cart (a row's delete button, the cart's delete page): those named in cart_ids[…].
        JhglArea.api(routes, "POST", "/car/edit/cart", req -> {
            int removed = 0;
            for (JsonObject item : cart(req, JhglArea.login(req))) {
                if (req.str("cart_ids[" + Js.str(item, "cart_id") + "]") == null) continue;
                req.db.list("jhgl_car_cart").remove(item);
                removed++;
            }
            return removed == 0 ? Js.obj("status", "fail", "msg", "该车型不在预选车型中") : Js.obj("status", "ok", "msg", "已删除");
        });
        // A car model's choices before it goes to the cart, one of each: its colour (color_setting, the model's own from the filter's colours)
        // and whether it leads or follows (car_type, config jhgl_car_positions).
        JhglArea.api(routes, "GET", "/car/type/conditon", req -> {
            JsonObject car = req.db.find("jhgl_car_types", "serie_id", req.need("serie_id"));
            if (car == null) throw new JhglArea.Err("hapn.u_notfound");
            return Js.obj("serie_name", Js.str(car, "serie_name"), "select_param", Js.arr(List.of(
                    Js.obj("param_name", "颜色", "group_type", "color_setting", "select_type", 0, "data", Js.arr(colours(req, car))),
                    Js.obj("param_name", "车型类型", "group_type", "car_type", "select_type", 0, "data", req.db.config().get("jhgl_car_positions")))));
        });
        // A car order's wedding info (its page from the order list): the order's date and phone, and what was sent before.
        JhglArea.api(routes, "GET", "/car/get/wedding/info", req -> {
            JsonObject order = carOrder(req);
            return Js.obj("order_id", Js.num(order, "order_id"), "phone", Js.str(order, "phone"), "wed_date", Js.str(order, "wedding_date"),
                    "other_params", order.has("other_params") ? order.get("other_params") : new JsonObject());
        });
        // The SMS code for the phone the wedding info goes with (here always the seed's code, as JhglArea's).
        JhglArea.api(routes, "POST", "/car/send/msg", req -> {
            String phone = req.need("phone");
            if (!phone.matches("1\\d{10}")) throw new JhglArea.Err("sms.u_phone_error");
            req.db.sentCode(phone, "123456");
            return Js.obj("status", "ok", "msg", "验证码已发送");
        });
        // Sending it: the code sent to the phone and every place but the other needs (the app's car.u_* codes otherwise); kept on the order.
        JhglArea.api(routes, "POST", "/car/commit/wedding/info", req -> {
            JsonObject order = carOrder(req);
            String phone = req.str("phone"), code = req.str("code");
            if (phone == null || code == null) throw new JhglArea.Err("car.u_phoneCode");
            if (!req.db.checkCode(phone, code)) throw new JhglArea.Err("car.u_phoneCodeInvild");
            JsonObject info = new JsonObject();
            for (String key : new String[] {"gather_time", "gather_car_address", "bride_address", "hotel_name", "hotel_address", "outer_address"}) {
                if (req.str(key) == null || req.str(key).isEmpty()) throw new JhglArea.Err("car.u_weddingParamInvild");
                info.addProperty(key, req.str(key));
            }
            info.addProperty("other", req.str("other") == null ? "" : req.str("other"));
            order.addProperty("phone", phone);
            order.add("other_params", info);
            return Js.obj("status", "ok", "msg", "提交成功");
        });
    }

    /** The signed-in user's car order named by order_id, not cancelled (car.u_orderInvild otherwise). */
    private static JsonObject carOrder(Req req) {
        JsonObject order = req.db.find("jhgl_car_orders", "order_id", req.need("order_id"));
        if (order == null || !Js.same(order, "uid", Js.str(JhglArea.login(req), "uid")) || order.has("cancelled")) throw new JhglArea.Err("car.u_orderInvild");
        return order;
    }

    /** The filter's colours (config jhgl_car_conditions) a car model comes in: its own. */
    private static List<JsonObject> colours(Req req, JsonObject car) {
        for (JsonElement e : req.db.config().getAsJsonArray("jhgl_car_conditions")) {
            if ("color".equals(Js.str(e.getAsJsonObject(), "group_type"))) return Js.where(e.getAsJsonObject().getAsJsonArray("data"), c -> Js.same(c, "name", Js.str(car, "color")));
        }
        return List.of();
    }

    /** A car model put in the user's cart beside its package, with its colour and lead/follow type chosen (the app's car.u_serie* codes otherwise). */
    private static Object addModel(Req req, JsonObject user) {
        JsonObject car = req.db.find("jhgl_car_types", "serie_id", req.str("serie_id"));
        String colour = req.str("color_setting"), position = req.str("car_type");
        if (colour == null || position == null) throw new JhglArea.Err("car.u_serieAttrInvild");
        List<JsonObject> colourOf = Js.where(Js.arr(colours(req, car)), c -> Js.same(c, "id", colour));
        if (colourOf.isEmpty()) throw new JhglArea.Err("car.u_serieColorSettingInvild");
        List<JsonObject> positionOf = Js.where(req.db.config().getAsJsonArray("jhgl_car_positions"), c -> Js.same(c, "id", position));
        if (positionOf.isEmpty()) throw new JhglArea.Err("car.u_serieCarTypeInvild");
        req.db.list("jhgl_car_cart").add(Js.obj("cart_id", String.valueOf(req.db.nextId("jhgl_car_cart", "cart_id")), "uid", Js.str(user, "uid"),
                "serie_id", Js.str(car, "serie_id"), "color", Js.str(colourOf.get(0), "name"), "position", Js.str(positionOf.get(0), "name")));
        return Js.obj("status", "ok", "msg", "已加入预选车型");
    }

    /** A list of cars or packages filtered by price range and colours, sorted and paged (_pn from 0). */
    private static Object list(Req req, String collection) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : req.db.list(collection)) {
            JsonObject p = e.getAsJsonObject();
            long price = Js.num(p, "mall_price");
            String range = req.str("price");
            if ("1".equals(range) && price >= 5000 || "2".equals(range) && price < 5000) continue;
            if (!colourMatches(req, Js.str(p, "color"))) continue;
            hits.add(p);
        }
        String sort = req.str("sort");
        String key = sort != null && sort.startsWith("num") ? "car_num" : "mall_price";
        hits.sort((a, b) -> Long.compare(Js.num(a, key), Js.num(b, key)));
        if (sort == null || sort.endsWith("_desc")) java.util.Collections.reverse(hits);
        int size = (int) Math.max(1, req.num("_sz", 10));
        int from = (int) Math.min(hits.size(), Math.max(0, req.num("_pn", 0)) * size);
        return Js.obj("total", hits.size(), "data", Js.arr(hits.subList(from, Math.min(hits.size(), from + size))));
    }

    private static List<JsonObject> cart(Req req, JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : req.db.list("jhgl_car_cart")) if (Js.same(e.getAsJsonObject(), "uid", Js.str(user, "uid"))) items.add(e.getAsJsonObject());
        return items;
    }

    private static JsonObject pack(Req req) {
        JsonObject pack = req.db.find("jhgl_car_packs", "serie_id", req.need("serie_id"));
        if (pack == null) throw new JhglArea.Err("hapn.u_notfound");
        return pack;
    }

    /** Colours picked as color[id]=id: a package passes when no colour is picked or its colour is one of them. */
    private static boolean colourMatches(Req req, String colour) {
        JsonArray names = new JsonArray();
        for (JsonElement e : req.db.config().getAsJsonArray("jhgl_car_conditions")) {
            JsonObject group = e.getAsJsonObject();
            if (!"color".equals(Js.str(group, "group_type"))) continue;
            for (JsonElement c : group.getAsJsonArray("data")) {
                JsonObject item = c.getAsJsonObject();
                if (req.str("color[" + Js.str(item, "id") + "]") != null) names.add(Js.str(item, "name"));
            }
        }
        return names.isEmpty() || names.toString().contains("\"" + colour + "\"");
    }
}
