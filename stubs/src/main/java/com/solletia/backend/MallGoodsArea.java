// Stand-in for the app's server: the mall's product side (mall/api: product detail, its tabs, recommendations and demand buttons,
// the channel homes with their product and store tabs, the industry's store lists and their filters).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class MallGoodsArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("product/get-newtemplate-detail", MallGoodsArea::detail);
        r.put("product/get-product-slide-detail", MallGoodsArea::slides);
        r.put("product/get-product-list-for-recommend", Area.biz(MallGoodsArea::recommend));  // the goods page reads it from biz, the product page from data
        r.put("mall/demand/get-demand-button", req -> Js.obj("demand", new JsonObject()));  // DemandVo: the stand-in's stores take no demands
        r.put("product/get-hallalbum-list", MallGoodsArea::hallAlbums);
        r.put("product/get-halltag-list", req -> new JsonArray());  // List<HallTagVo>: the stand-in's halls carry no tags, so the tag bar hides
        r.put("product/get-menu-list-newstyle", MallGoodsArea::menuList);
        r.put("product/get-menu-newstyle", MallGoodsArea::menuDetail);
        r.put("brand-aggr/list", MallGoodsArea::brands);
        r.put("robsite/get-salesactivity", MallGoodsArea::flashSale);
        r.put("mall/filter/get-filter-list", MallGoodsArea::research);
        r.put("mall/filter/get-today-gold-price", MallGoodsArea::goldPrices);
        r.put("store/master/get-page", MallGoodsArea::master);
        r.put("store/master/list-card", req -> {  // List<StoreMasterInfoVo>: a page of a store's masters of a type (1 dressers, 2 planners)
            String type = req.str("type");
            JsonArray out = new JsonArray();
            for (JsonObject m : Js.page(Js.where(req.db.list("mall_store_masters"), m -> Js.same(m, "storeId", req.need("storeId"))
                    && (type == null || Js.same(m, "type", type))), req)) {
                out.add(Js.obj("storeMasterId", Js.num(m, "storeMasterId"), "storeId", Js.num(m, "storeId"), "name", m.get("name"), "headUrl", m.get("headUrl"),
                        "level", m.get("level"), "levelName", m.get("levelName"), "title", m.get("title"), "score", m.get("score"), "type", m.get("type"), "brief", m.get("brief")));
            }
            return out;
        });
        r.put("store/master/list-album", req -> {  // AlbumCaseResult: a page of the master's works (the albums that name the master)
            JsonObject m = req.db.find("mall_store_masters", "storeMasterId", req.need("storeMasterId"));
            if (m == null) throw new Fail(Fail.SHOWN, "该老师不存在");
            JsonObject s = req.db.get("stores", "id", Js.str(m, "storeId"));
            List<JsonObject> all = Js.where(req.db.list("albums"), a -> Js.same(a, "store_master_id", Js.str(m, "storeMasterId")));
            JsonArray list = new JsonArray();
            for (JsonObject a : Js.page(all, req)) {
                list.add(Js.obj("album_id", a.get("albumId"), "album_name", a.get("albumName"), "store_id", s.get("id"), "store_name", s.get("name"),
                        "img_url", Js.obj("url", a.get("img"), "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE)), "cate_id", s.get("industry_id"),
                        "pic_count", String.valueOf(MallArea.pictures(req, a)), "link", "ciw://album/detail?album_id=" + Js.str(a, "albumId") + "&store_id=" + Js.str(s, "id")));
            }
            return Js.obj("total", all.size(), "list", list, "style", 0, "type", 0);
        });
        r.put("mall/demand/get-professional-demand-button", req -> Js.obj("demand", null));  // DemandButtonVo: no demand form for masters
        r.put("im/store/getAccId", req -> {  // AccIdVo: the store's chat account (its IM tip seed), or none
            JsonObject tip = req.db.find("mall_im_tips", "store_id", req.need("storeId"));
            return tip == null ? null : Js.obj("accid", tip.get("accid"), "teamId", tip.get("teamId"));
        });
        r.put("mall/filter/select-today-gold-price", MallGoodsArea::goldResult);
        r.put("mobile/get-industry-navigation", req -> {  // List<ChannelNavigatorVo>: the industries the channel pages switch between, then the channels
            JsonArray out = new JsonArray();                 // that are their own entry (seed mall_channels' cate_name); cate_type 1 a medical-beauty home
            for (JsonElement e : req.db.list("industries")) {
                out.add(Js.obj("cate_id", Js.num(e.getAsJsonObject(), "id"), "cate_name", e.getAsJsonObject().get("name"), "cate_type", "0"));
            }
            for (JsonObject c : Js.where(req.db.list("mall_channels"), c -> c.has("cate_name"))) {
                out.add(Js.obj("cate_id", Js.num(c, "industry_id"), "cate_name", c.get("cate_name"), "cate_type", c.has("cate_type") ? c.get("cate_type") : Js.tree("0")));
            }
            return out;
        });
        r.put("mobile/get-channel-page", req -> channelPage(req, req.db.find("mall_channels", "industry_id", req.need("cate_id"))));
        r.put("beauty/get-home", req -> {  // HomeChannelVo: the medical-beauty home, the channel of a cate_type 1 entry (its ym_ blocks)
            JsonObject c = req.db.find("mall_channels", "industry_id", req.need("cate_id"));
            return channelPage(req, c != null && Js.same(c, "cate_type", "1") ? c : null);
        });
        r.put("expo-data-api/survey/post-pregnancy-status", req -> {  // the user's maternity stage (status: a stage_id of a channel's muying stages), kept
            JsonObject u = req.needUser();
            String stage = req.need("status");
            if (Js.where(req.db.list("mall_channels"), c -> c.has("muying") && !muyingStage(c, stage).isEmpty()).isEmpty()) throw new Fail(Fail.ARGS_ERROR, "请选择孕育阶段");
            req.db.list("mall_muying_status").remove(req.db.find("mall_muying_status", "uid", Js.str(u, "uid")));
            req.db.list("mall_muying_status").add(Js.obj("uid", u.get("uid"), "stage_id", stage));
            return true;
        });
        // List<DressChannelVo>: a dress channel's modules (seed mall_dress_channels): its title, the modules above its categories (top),
        // its categories, and the modules below them (modules; listTitle, last, makes the page's store and dress tabs)
        r.put("cmsapis/cms/get-lifu-page-data", req -> {
            JsonObject c = req.db.find("mall_dress_channels", "industry_id", req.need("industryId"));
            if (c == null) throw new Fail(Fail.SHOWN, "频道不存在");
            JsonArray modules = new JsonArray();
            modules.add(Js.obj("modelName", "pageTitle", "modelData", Js.obj("title", c.get("title"), "bgColor", c.get("bgColor"))));
            if (c.has("top")) modules.addAll(c.getAsJsonArray("top"));
            modules.add(Js.obj("modelName", "cates", "modelData", Js.obj("title", c.get("cates_title"), "cates", c.get("cates"))));
            if (c.has("modules")) modules.addAll(c.getAsJsonArray("modules"));
            return modules;
        });
        r.put("mall/filter/search", MallGoodsArea::researchSearch);
        r.put("store/page/search", MallGoodsArea::weddingResearchSearch);
        r.put("filter/get-store-filter", MallGoodsArea::storeFilter);
        r.put("filter/get-product-filter", req -> Js.obj("isShowFilter", 1, "filterSort", sorts()));  // ProductFilterVo: the sorts the industry's product list takes
        Handler storeProducts = r.get("product/get-industry-list");  // a store's products (MallArea); without a store, the industry's
        r.put("product/get-industry-list", req -> req.str("storeId", "store_id") != null ? storeProducts.handle(req) : industryProducts(req));
        r.put("store/get-newstorelist", MallGoodsArea::storeList);
        r.put("filter/industry/product/get-custom-filter", req -> {  // List<FilterPropertyVo.FilterPropertyValueVo>: a tag for each dress property value (seed mall_dress_filters)
            JsonArray tags = new JsonArray();
            for (JsonObject f : Js.where(req.db.list("mall_dress_filters"), f -> Js.same(f, "industry_id", req.need("industryCateId")))) {
                for (JsonElement o : f.getAsJsonArray("option")) tags.add(Js.obj("id", o.getAsJsonObject().get("id"), "name", f.get("name"), "option", Js.arr(List.of(o))));
            }
            return tags;
        });
        r.put("product/industry/get-kezi-info", req -> {  // DemandButtonVo: the product's store's booking form for a try-on (体验)
            JsonObject s = req.db.get("stores", "id", Js.str(product(req), "store_id"));
            return Js.obj("name", "预约体验", "tplId", "kezi", "positionName", "product_list_kezi", "tplType", "1",
                    "link", "ciw://mall/demand/get-detail?store_id=" + Js.str(s, "id") + "&tpl_id=kezi&position_name=product_list_kezi");
        });
        Handler storeTeam = r.get("im/store/addTeamId");  // MessageArea's: the user's team with the store
        r.put("store/consulte/team", req -> Js.obj("teamId", storeTeam.handle(req), "teamType", 2));  // ProductImInfo: the chat about a product with its store
        r.put("mall/filter/push-im", req -> {  // a gold-price consult sent to the jeweller's chat, kept
            JsonObject s = req.db.get("stores", "id", req.need("store_id"));
            JsonObject u = req.user();
            req.db.list("mall_im_consults").add(Js.obj("uid", u == null ? null : u.get("uid"), "store_id", s.get("id"), "status", req.str("status"), "from", "金价查询"));
            return true;
        });
        r.put("store/master/im-click", req -> {  // a chat opened from a master's page, kept
            JsonObject m = req.db.find("mall_store_masters", "storeMasterId", req.need("storeMasterId"));
            if (m == null) throw new Fail(Fail.SHOWN, "该老师不存在");
            JsonObject u = req.user();
            req.db.list("mall_master_im_clicks").add(Js.obj("uid", u == null ? null : u.get("uid"), "storeMasterId", m.get("storeMasterId"),
                    "storeId", m.get("storeId"), "type", req.str("type")));
            return true;
        });
    }

    /** Whether the product has each chosen dress property (catePropertyFilter: name → values; seed mall_dress_products), when some are chosen. */
    private static boolean fitsProperties(Req req, JsonObject p) {
        JsonElement chosen = req.params.get("catePropertyFilter");
        if (chosen == null || !chosen.isJsonObject()) return true;
        JsonObject d = req.db.find("mall_dress_products", "product_id", Js.str(p, "id"));
        for (var c : chosen.getAsJsonObject().entrySet()) {
            if (!c.getValue().isJsonArray() || c.getValue().getAsJsonArray().isEmpty()) continue;
            if (d == null || !c.getValue().getAsJsonArray().contains(d.getAsJsonObject("props").get(c.getKey()))) return false;
        }
        return true;
    }

    /** Whether the product is of the asked category (cateId: a dress style, seed mall_dress_products cate_id); with none asked, every product is. */
    private static boolean inCate(Req req, JsonObject p) {
        long cate = req.num("cateId", 0);
        JsonObject d = req.db.find("mall_dress_products", "product_id", Js.str(p, "id"));
        return cate <= 0 || d != null && Js.same(d, "cate_id", cate);
    }

    /** The industry's stores in the city the request names (its cityName, else its city). */
    private static List<JsonObject> industryStores(Req req) {
        String name = req.str("cityName");
        JsonObject city = name == null || name.isEmpty() ? null : req.db.find("cities", "cityName", name);
        String cityId = city != null ? Js.str(city, "citySiteId") : req.cityId();
        String cateId = req.need("industryCateId", "cate_id", "industry_id");
        return Js.where(req.db.list("stores"), s -> Js.same(s, "industry_id", cateId) && Js.same(s, "city_id", cityId));
    }

    /** StoreFilterVo: the districts of the industry's stores in the city ("0,全部" first) and the sorts the list takes. */
    private static Object storeFilter(Req req) {
        JsonArray areas = new JsonArray();
        areas.add(Js.obj("area", Js.obj("areaName", "全部", "sysAreasId", "0"), "tradingArea", new JsonArray()));
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject s : industryStores(req)) {
            if (seen.add(Js.str(s, "area"))) {
                areas.add(Js.obj("area", Js.obj("areaName", s.get("area"), "sysAreasId", String.valueOf(seen.size())), "tradingArea", new JsonArray()));
            }
        }
        return Js.obj("areaList", areas, "filterSort", sorts());
    }

    /** FilterSortVo list: the sort codes the filter menu names (1 its default, 2 price rising, 3 price falling). */
    private static JsonArray sorts() {
        JsonArray sorts = new JsonArray();
        sorts.add(Js.obj("name", "默认排序", "value", 1));
        sorts.add(Js.obj("name", "价格从低到高", "value", 2));
        sorts.add(Js.obj("name", "价格从高到低", "value", 3));
        return sorts;
    }

    /** The items in the order the request's sortType asks: by price rising (2) or falling (3), else as they are. */
    private static List<JsonObject> sorted(List<JsonObject> items, Req req) {
        long sort = req.num("sortType", 1);
        if (sort == 2 || sort == 3) {
            items.sort(Comparator.comparingDouble(s -> Double.parseDouble(Js.str(s, "price"))));
            if (sort == 3) Collections.reverse(items);
        }
        return items;
    }

    /** HomeChannelVo: a channel's page (seed mall_channels): its blocks (ChannelModelVo, in order) and bottom tabs; of a maternity channel
     *  (its muying stages) the stage picker (muying_popup) with is_popup 1 until the user has told a stage, then that stage on its switch
     *  and marked default; an unknown channel answers Fail.SHOWN. */
    private static Object channelPage(Req req, JsonObject c) {
        if (c == null) throw new Fail(Fail.SHOWN, "频道不存在");
        JsonObject page = Js.obj("pageTitle", c.get("pageTitle"), "list", c.get("blocks"), "tables", tables(req));
        if (c.has("muying")) {
            JsonObject m = c.getAsJsonObject("muying"), u = req.user();
            JsonObject told = u == null ? null : req.db.find("mall_muying_status", "uid", Js.str(u, "uid"));
            List<JsonObject> mine = told == null ? List.of() : muyingStage(c, Js.str(told, "stage_id"));
            JsonArray stages = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("stages")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                st.addProperty("is_default", mine.contains(e.getAsJsonObject()) ? 1 : 0);
                stages.add(st);
            }
            page.add("muying_popup", stages);
            page.add("muying_toggle_data", Js.obj("is_popup", mine.isEmpty() ? 1 : 0, "cate_id", c.get("industry_id"), "bubble_tips", m.get("bubble_tips"),
                    "toggle_button_name", mine.isEmpty() ? m.get("toggle_button_name") : mine.get(0).get("stage_name")));
        }
        return page;
    }

    /** The maternity channel's stage of that stage_id (none or one). */
    private static List<JsonObject> muyingStage(JsonObject c, String stageId) {
        return Js.where(c.getAsJsonObject("muying").getAsJsonArray("stages"), st -> Js.same(st, "stage_id", stageId));
    }

    /** TableVo list: a channel's bottom tabs, one for each kind of entry its industry has in the city (albums, products, stores). */
    private static JsonArray tables(Req req) {
        List<JsonObject> stores = industryStores(req);
        JsonArray tables = new JsonArray();
        if (stores.isEmpty()) return tables;
        Predicate<JsonObject> ofStores = e -> stores.stream().anyMatch(s -> Js.same(e, "store_id", Js.str(s, "id")));
        if (!Js.where(req.db.list("albums"), ofStores).isEmpty()) tables.add(Js.obj("title", "案例", "type", "album"));
        if (!Js.where(req.db.list("products"), ofStores).isEmpty()) tables.add(Js.obj("title", "商品", "type", "product"));
        tables.add(Js.obj("title", "商家", "type", "store"));
        return tables;
    }

    /** GoodsListNewInfo: a page of the products of the industry's stores in the city that have the chosen properties, in the order sortType asks. */
    private static Object industryProducts(Req req) {
        List<JsonObject> stores = industryStores(req);
        List<JsonObject> goods = sorted(new ArrayList<>(Js.where(req.db.list("products"),
                p -> stores.stream().anyMatch(s -> Js.same(p, "store_id", Js.str(s, "id"))) && fitsProperties(req, p) && inCate(req, p))), req);
        JsonArray data = new JsonArray();
        for (JsonObject p : Js.page(goods, req)) {
            JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
            JsonObject hall = req.db.find("mall_halls", "product_id", Js.str(p, "id")), gem = req.db.find("mall_diamonds", "product_id", Js.str(p, "id"));
            data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                    "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name"),
                    "productCateId", p.get("industry_id"), "productProperty", hall != null ? hall.get("properties") : gem != null ? gem.get("labels") : null));
        }
        return Js.obj("data", data, "total", goods.size(), "style", 0, "templateType", template(req, "mall_product_templates"));
    }

    /** The row template of the asked industry (config name: the industry's own, e.g. 4 the dress row, 2 the hotel store), else 1, the plain row. */
    private static JsonElement template(Req req, String name) {
        JsonObject templates = req.db.config().getAsJsonObject(name);
        String cate = req.need("industryCateId", "cate_id", "industry_id");
        return templates != null && templates.has(cate) ? templates.get(cate) : Js.tree(1);
    }

    /** StoreListVo: a page of the industry's stores in the city, those with a shooting base at the asked destination (spotsName)
     *  or in the asked district (areaName) only, sorted by price when sortType asks (2 rising, 3 falling). */
    private static Object storeList(Req req) {
        String spot = req.str("spotsName");
        String area = req.str("areaName");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : industryStores(req)) {
            boolean atSpot = spot == null || spot.isEmpty() || Js.where(req.db.list("lvpai_spots"), b -> Js.same(b, "store_id", Js.str(s, "id"))).stream()
                    .anyMatch(b -> Js.same(req.db.get("lvpai_dests", "dest_id", Js.str(b, "dest_id")), "dest_name", spot));
            if (atSpot && (area == null || area.isEmpty() || "全部".equals(area) || Js.same(s, "area", area))) all.add(s);
        }
        JsonArray list = new JsonArray();
        JsonElement template = template(req, "mall_store_templates");
        for (JsonObject s : Js.page(sorted(all, req), req)) {
            JsonArray goods = new JsonArray();  // the store's products, which the rows of templates 1, 3 and 6 show under it
            for (JsonObject p : Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id")))) {
                goods.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"), "currency", "¥", "productCoverUrl", p.get("img")));
            }
            list.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"), "price", s.get("price"),
                    "currency", "¥", "priceUnit", "起", "areaName", s.get("area"), "address", s.get("address"),
                    "scoreAvg", s.get("score"), "starAvg", Js.str(s, "score"), "productList", goods, "templateType", template));
        }
        return Js.obj("templateType", template, "list", list);  // the industry's own store row (config mall_store_templates), else 1: the row with its logo, name, comments and district
    }

    /** A product that is gone: outside the code ranges the app rewrites, so it shows the server's own message. */
    private static final int PRODUCT_TAKE_OFF = 30002;

    /** The product of the request's productId (or product_id); an unknown one answers PRODUCT_TAKE_OFF. */
    static JsonObject product(Req req) {
        JsonObject p = req.db.find("products", "id", req.need("productId", "product_id"));
        if (p == null) throw new Fail(PRODUCT_TAKE_OFF, "商品已下架");
        return p;
    }

    /** GoodsDetailTemplateVo: the product's page with its store; a banquet hall (seed mall_halls) in the hall template (2, "hall"),
     *  any other product in the old one ("old") with the modules its seed extras (mall_product_details,
     *  mall_product_modules) name. */
    private static Object detail(Req req) {
        JsonObject p = product(req);
        JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
        JsonObject more = req.db.find("mall_product_details", "product_id", Js.str(p, "id"));
        JsonObject u = req.user();
        boolean followed = u != null && !Js.where(req.db.list("follows"), f -> Js.same(f, "uid", Js.str(u, "uid"))
                && Js.same(f, "item_id", Js.str(p, "id"))).isEmpty();
        JsonObject hall = req.db.find("mall_halls", "product_id", Js.str(p, "id"));
        if (hall != null) {  // HallDetailVo: its properties, its showcase (detailsContent) and its album groups, each a tab of HallAlbumFragment
            JsonArray pics = new JsonArray();
            pics.add(p.get("img"));
            JsonArray albums = new JsonArray();
            for (JsonElement a : hall.getAsJsonArray("albums")) albums.add(Js.obj("areaTitle", a.getAsJsonObject().get("areaTitle"), "groupNumber", a.getAsJsonObject().get("groupNumber")));
            return Js.obj("templateType", 2, "hall", Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                    "currency", "¥", "priceSuffix", "/桌", "productPicsUrl", pics, "productCoverUrl", p.get("img"), "productCateId", Js.num(p, "industry_id"),
                    "industryCateIdList", Js.tree(List.of(Js.num(p, "industry_id"))), "followStatus", followed, "storeId", Js.num(s, "id"), "storeName", s.get("name"),
                    "shareUrl", req.db.base + "h5/product/" + Js.str(p, "id"), "sellingPoint", p.get("title"), "productProperty", hall.get("properties"),
                    "detailsTitle", hall.get("detailsTitle"), "detailsContent", hall.get("detailsContent"), "albums", albums));
        }
        JsonArray hot = new JsonArray();
        for (JsonObject o : Js.where(req.db.list("products"), o -> Js.same(o, "store_id", Js.str(s, "id")) && !Js.same(o, "id", Js.str(p, "id")))) {
            hot.add(Js.obj("productId", o.get("id"), "productTitle", o.get("title"), "productSellPrice", o.get("price"),
                    "productSellPriceStr", "¥" + Js.str(o, "price"), "productCoverUrl", o.get("img"), "storeId", s.get("id")));
        }
        JsonArray pics = new JsonArray();
        pics.add(p.get("img"));
        JsonArray nav = new JsonArray();
        JsonObject old = Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                "currency", "¥", "productPicsUrl", pics, "productCoverUrl", p.get("img"), "productCateId", Js.num(p, "industry_id"),
                "industryCateIdList", Js.tree(List.of(Js.num(p, "industry_id"))), "followStatus", followed,
                "shareUrl", req.db.base + "h5/product/" + Js.str(p, "id"), "sellingPoint", p.get("title"),
                "store", Js.obj("storeId", Js.num(s, "id"), "name", s.get("name"), "logo", s.get("logo"), "score", 4.8,
                        "productNum", hot.size() + 1, "tagArray", new JsonArray(), "hotSellProduct", hot),
                "navigationList", nav);
        JsonArray skus = new JsonArray();  // its one SKU with the product's stock (seed stock): none left reads 已售罄
        skus.add(Js.obj("productSkuId", Js.num(p, "id"), "productSkuQuantity", Js.num(p, "stock"), "productPrice", p.get("price"), "productSkuProperty", new JsonArray()));
        old.add("coupons", CouponArea.storeCoupons(req, Js.str(s, "id")));  // the store's coupons: the page's 领券 row
        old.add("productSkuShow", Js.obj("productAllSkuQuantity", Js.num(p, "stock"), "productSkuList", skus, "productSkuPropertyList", new JsonArray()));
        old.addProperty("orderQuantityLimitType", "0");  // the buy button's purchase limit: none, unless the product's details set one (2: at most orderMaximumQuantity each)
        if (more != null) {
            for (String key : new String[]{"introduction", "detailsContent", "consultButton", "orderQuantityLimitType", "orderMaximumQuantity"}) if (more.has(key)) old.add(key, more.get(key));
            if (more.has("properties")) {
                old.add("newProductProperty", Js.obj("moduleName", "套餐信息", "displayStyle", 1, "productId", Js.str(p, "id"),
                        "property", more.get("properties"), "checkDetail", more.has("checkDetail") ? more.get("checkDetail") : new JsonArray()));
                nav.add(anchor("套餐", "newProductProperty"));
            }
        }
        JsonObject mods = req.db.find("mall_product_modules", "product_id", Js.str(p, "id"));  // its other modules as seeded, each under its anchor
        if (mods != null) for (JsonObject m : Js.where(mods.getAsJsonArray("modules"), m -> true)) {
            old.add(Js.str(m, "anchor"), m.get("data"));
            nav.add(anchor(Js.str(m, "title"), Js.str(m, "anchor")));
        }
        nav.add(anchor("店铺", "store"));
        if (old.has("detailsContent")) nav.add(anchor("详情", "detailsContent"));
        nav.add(anchor("推荐", "productRecommendList"));
        return Js.obj("templateType", 1, "old", old);  // 1: the old template, which GoodsDetailActivity reads (ProductDetailsActivity reads old alone)
    }

    /** List&lt;HallAlbumVo&gt;: a page of the albums of one group (groupNumber) of a banquet hall (seed mall_halls); an unknown hall answers Fail.SHOWN. */
    private static Object hallAlbums(Req req) {
        JsonObject hall = req.db.find("mall_halls", "product_id", req.need("productId"));
        if (hall == null) throw new Fail(Fail.SHOWN, "宴会厅不存在");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : Js.where(hall.getAsJsonArray("albums"), g -> Js.same(g, "groupNumber", req.str("groupNumber")))) {
            for (JsonElement id : g.getAsJsonArray("album_ids")) all.add(req.db.get("albums", "albumId", id.getAsString()));
        }
        JsonArray out = new JsonArray();
        for (JsonObject a : Js.page(all, req)) {
            out.add(Js.obj("albumId", Js.num(a, "albumId"), "albumName", a.get("albumName"), "showImgUrl", a.get("img"), "picCount", MallArea.pictures(req, a)));
        }
        return out;
    }

    private static JsonObject anchor(String name, String module) {
        JsonArray names = new JsonArray();
        names.add(module);
        return Js.obj("menuCname", name, "menuEname", module, "anchorName", names);
    }

    /** List&lt;ProductSlideVo&gt;: the store's products as the tabs above the page, when it has more than one. */
    private static Object slides(Req req) {
        JsonObject p = product(req);
        List<JsonObject> all = Js.where(req.db.list("products"), o -> Js.same(o, "store_id", Js.str(p, "store_id")));
        JsonArray out = new JsonArray();
        if (all.size() > 1) for (JsonObject o : all) {
            out.add(Js.obj("productId", o.get("id"), "productTitle", o.get("title"), "productSellPrice", o.get("price"),
                    "productSellPriceStr", "¥" + Js.str(o, "price"), "productCoverUrl", o.get("img"), "storeId", o.get("store_id"),
                    "productCateId", o.get("industry_id")));
        }
        return out;
    }

    /** RecommendListVo: a page of the other products of the product's industry. */
    private static Object recommend(Req req) {
        JsonObject p = product(req);
        List<JsonObject> same = Js.where(req.db.list("products"), o -> !Js.same(o, "id", Js.str(p, "id")) && Js.same(o, "industry_id", Js.str(p, "industry_id")));
        JsonArray list = new JsonArray();
        for (JsonObject o : Js.page(same, req)) {
            list.add(Js.obj("title", o.get("title"), "product_name", o.get("title"), "item_id", o.get("id"), "content_id", o.get("id"),
                    "link", "ciw://mall/product?product_id=" + Js.str(o, "id"), "img_url", o.get("img"), "image_url", o.get("img"),
                    "price", o.get("price"), "industry_id", o.get("industry_id"), "store_id", o.get("store_id"), "content_type", "product"));
        }
        return Js.obj("title", "为你推荐", "total", same.size(), "recommendList", list);
    }


    /** The store of the request's storeId (or store_id); an unknown one answers ApiException.STORE_TAKE_OFF. */
    private static JsonObject store(Req req) {
        JsonObject s = req.db.find("stores", "id", req.need("storeId", "store_id"));
        if (s == null) throw new Fail(30001, "店铺信息不存在");
        return s;
    }

    /** MenuList: the store's banquet menus (seed mall_banquet_menus), left column of the menu page. */
    private static Object menuList(Req req) {
        JsonObject s = store(req);
        JsonArray data = new JsonArray();
        for (JsonObject m : Js.where(req.db.list("mall_banquet_menus"), m -> Js.same(m, "store_id", Js.str(s, "id")))) {
            data.add(Js.obj("productId", m.get("id"), "productTitle", m.get("title"), "menuPrice", m.get("price"), "productSellPrice", m.get("price"),
                    "currency", "¥", "priceSuffix", "/桌", "sellingPoint", m.get("title")));
        }
        JsonObject more = req.db.find("mall_store_details", "store_id", Js.str(s, "id"));
        return Js.obj("name", s.get("name"), "industryId", s.get("industry_id"), "contactMobile", more == null ? null : more.get("contactMobile"), "data", data);
    }

    /** MenuDetail: one banquet menu's courses; an unknown menu answers Fail.SHOWN. */
    private static Object menuDetail(Req req) {
        JsonObject m = req.db.find("mall_banquet_menus", "id", req.need("productId"));
        if (m == null) throw new Fail(Fail.SHOWN, "菜单不存在");
        return Js.obj("productId", m.get("id"), "productTitle", m.get("title"), "menuList", m.get("courses"));
    }

    /** List&lt;BrandPavilionVo&gt;: the stores grouped by industry, one brand section each. */
    private static Object brands(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.list("industries")) {
            JsonObject ind = e.getAsJsonObject();
            JsonArray logos = new JsonArray();
            for (JsonObject s : Js.where(req.db.list("stores"), s -> Js.same(s, "industry_id", Js.str(ind, "id")))) {
                logos.add(Js.obj("storeId", Js.num(s, "id"), "name", s.get("name"), "logo", s.get("logo"), "ciw", "ciw://mall/merchant?store_id=" + Js.str(s, "id")));
            }
            if (!logos.isEmpty()) out.add(Js.obj("brandAggrId", Js.num(ind, "id"), "brandAggrName", HomeArea.industryName(req.db, Js.str(ind, "id")), "storeLogoList", logos));
        }
        return out;
    }

    /**
     * LimitPurchaseVo: the flash sale (seed mall_flash_sales) of the request's industry or the first one, with its products:
     * each its stock, the number sold and the number the sale's set-up counts as sold already (set_sold), whose sum over
     * the stock the app shows as the share sold; the head's sold count is the sum of the products' sold.
     */
    private static Object flashSale(Req req) {
        String industry = req.str("industryId");
        List<JsonObject> sales = Js.where(req.db.list("mall_flash_sales"), f -> industry == null || industry.isEmpty() || Js.same(f, "industry_id", industry));
        if (sales.isEmpty()) return null;
        JsonObject sale = sales.get(0);
        JsonArray products = new JsonArray();
        long sold = 0;
        for (JsonElement e : sale.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            sold += Js.num(item, "sold");
            JsonObject p = req.db.get("products", "id", Js.str(item, "product_id"));
            products.add(Js.obj("productId", p.get("id"), "productName", p.get("title"), "productImg", p.get("img"), "activityPrice", item.get("price"),
                    "activityPriceText", "抢购价", "priceSuffix", "", "productButtonName", "马上抢", "sellingPoint", p.get("title"),
                    "productJumpLinkForApp", "ciw://mall/product?product_id=" + Js.str(p, "id"), "skuNumber", item.get("stock"),
                    "orderSaleNumber", item.get("sold"), "confSaleNumber", item.get("set_sold")));
        }
        JsonArray rows = new JsonArray();
        rows.add(products);
        JsonArray assemblies = new JsonArray();
        assemblies.add(Js.obj("robAssemblyId", sale.get("id"), "activityStatus", 1, "assemblyStartDateStr", sale.get("start_text"),
                "assemblyTimeStr", sale.get("time_text"), "assemblyStartDateLong", Js.num(sale, "start") * 1000, "assemblyEndDateLong", Js.num(sale, "end") * 1000,
                "orderSaleNumber", sold, "siteProductList", rows));
        return Js.obj("robBuyText", sale.get("title"), "robTitle", sale.get("title"), "robAssemblyList", assemblies, "serviceTime", System.currentTimeMillis() / 1000);
    }

    /** The industry's research page (seed mall_researches), an unknown industry answers Fail.SHOWN. */
    private static JsonObject researchOf(Req req) {
        JsonObject r = req.db.find("mall_researches", "industry_id", req.need("industryId"));
        if (r == null) throw new Fail(Fail.SHOWN, "该行业暂无调研");
        return r;
    }

    /** ResearchVo: the research page's question groups, without the stores each option leads to. */
    private static Object research(Req req) {
        JsonObject r = researchOf(req).deepCopy();
        for (JsonElement g : r.getAsJsonArray("filter_group_list")) {
            for (JsonObject o : options(g.getAsJsonObject())) o.remove("store_ids");
        }
        r.remove("industry_id");
        r.remove("stores_industry_id");
        return r;
    }

    /** A question group's options: its filter_list, and the options under a style or destination tab (style_list, dest_list). */
    private static List<JsonObject> options(JsonObject group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement o : group.getAsJsonArray("filter_list")) {
            out.add(o.getAsJsonObject());
            for (String under : new String[]{"style_list", "dest_list"}) {
                if (o.getAsJsonObject().has(under)) for (JsonElement e : o.getAsJsonObject().getAsJsonArray(under)) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The industry's stores (of stores_industry_id, if the research names one) that every chosen option (filterIdList, or each filter type's own key) leads to. */
    private static List<JsonObject> researchStores(Req req, JsonObject r) {
        List<String> chosen = new ArrayList<>();
        List<String> keys = new ArrayList<>(List.of("filterIdList"));  // the wedding request's list; the hotel request sends each filter type's under its own key
        for (JsonElement g : r.getAsJsonArray("filter_group_list")) keys.add(Js.str(g.getAsJsonObject(), "filter_type"));
        for (String key : keys) {
            JsonElement ids = req.params.get(key);
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) chosen.add(id.getAsString());
        }
        return Js.where(req.db.list("stores"), s -> {
            if (!Js.same(s, "industry_id", Js.str(r, r.has("stores_industry_id") ? "stores_industry_id" : "industry_id"))) return false;
            for (JsonElement g : r.getAsJsonArray("filter_group_list")) {
                for (JsonObject opt : options(g.getAsJsonObject())) {
                    if (chosen.contains(Js.str(opt, "filter_id")) && !opt.getAsJsonArray("store_ids").contains(s.get("id"))) return false;
                }
            }
            return true;
        });
    }

    /** ResearchResultVo of the wedding research (api_type 2): the stores the chosen options lead to, as the five-store card. */
    private static Object weddingResearchSearch(Req req) {
        JsonObject r = researchOf(req);
        JsonArray list = new JsonArray();
        for (JsonObject s : researchStores(req, r)) list.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"),
                "areaName", s.get("area"), "address", s.get("address"), "price", s.get("price"), "currency", "¥"));
        return Js.obj("surveyTitle", r.get("result_title"), "searchTitle", "为你找到" + list.size() + "家", "fiveStoreList", list, "caseList", new JsonArray(),
                "report", Js.obj("store_counts", String.valueOf(list.size())), "empty_tip", Js.obj("desc", "没有符合条件的商家，换个条件试试"));
    }

    /** ResearchResultVo: the stores every chosen option (sent under its filter type: area, price, xingji) leads to, each as a hotel result row. */
    private static Object researchSearch(Req req) {
        JsonObject r = researchOf(req);
        JsonArray list = new JsonArray();
        for (JsonObject s : researchStores(req, r)) {
            list.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"),
                    "address", s.get("address"), "price", s.get("price"), "currency", "¥", "researchDisplayType", "item"));
        }
        return Js.obj("searchTitle", "为你找到" + list.size() + "家", "search_list", list, "recommend_list", new JsonArray(),
                "report", Js.obj("store_counts", String.valueOf(list.size())), "empty_tip", Js.obj("desc", "没有符合条件的商家，换个条件试试"));
    }

    /** The stores of the gold-price lookup (seed mall_gold_prices): each store with its price per gram today (in 元, the page shows the unit). */
    private static List<JsonObject> goldStores(Req req) {
        return Js.where(req.db.list("mall_gold_prices"), g -> req.db.find("stores", "id", Js.str(g, "store_id")) != null);
    }

    /** GoldPriceSearchData: today's gold price of each jeweller, to pick from. */
    private static Object goldPrices(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : goldStores(req)) {
            JsonObject s = req.db.get("stores", "id", Js.str(g, "store_id"));
            list.add(Js.obj("store_id", s.get("id"), "filter_name", s.get("name"), "filter_img_url", s.get("logo"),
                    "gold_price", g.get("price"), "status", 1, "select", false));
        }
        return Js.obj("title", "今日金价", "filter_group_name", "选择想对比的金店", "button_name", "查看金价", "result_title", "金价对比",
                "result_tip", "以下为今日参考金价（元/克）", "result_select_title", "已选金店", "store_enter_button", "进店", "is_show", 1,
                "im_button", "咨询金价", "im_contact_button", "联系商家",
                "empty_tip", "暂无金价", "limit_num", 5, "filter_list", list);
    }

    /** GoldPriceResultData: the chosen jewellers (storeIds) with their goods; an empty choice answers ARGS_EMPTY. */
    private static Object goldResult(Req req) {
        JsonElement ids = req.params.get("storeIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "请选择金店");
        JsonArray stores = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject s = req.db.find("stores", "id", id.getAsString());
            if (s == null) continue;
            JsonArray items = new JsonArray();
            for (JsonObject p : Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id")))) {
                items.add(Js.obj("item_id", p.get("id"), "item_name", p.get("title"), "item_img", p.get("img"), "tag_name", "¥" + Js.str(p, "price"),
                        "link", "ciw://mall/product?product_id=" + Js.str(p, "id")));
            }
            stores.add(Js.obj("store_id", s.get("id"), "store_name", s.get("name"), "store_logo", s.get("logo"), "item_list", items,
                    "store_link", "ciw://mall/merchant?store_id=" + Js.str(s, "id")));
        }
        JsonArray tabs = new JsonArray();
        tabs.add(Js.obj("tab_key", "store_list", "tab_value", "金店"));
        return Js.obj("tab_list", tabs, "store_list", stores, "recommend_list", new JsonArray());
    }

    /** CamermanDetailVo: a master of a store (seed mall_store_masters) with the store's name and logo; an unknown one answers Fail.SHOWN. */
    private static Object master(Req req) {
        JsonObject m = req.db.find("mall_store_masters", "storeMasterId", req.need("storeMasterId"));
        if (m == null) throw new Fail(Fail.SHOWN, "该老师不存在");
        JsonObject s = req.db.get("stores", "id", Js.str(m, "storeId"));
        JsonObject o = m.deepCopy();
        o.add("storeName", s.get("name"));
        o.add("storeLogo", s.get("logo"));
        o.addProperty("askCount", m.getAsJsonArray("questions").size());
        o.addProperty("shareUrl", req.db.base + "h5/master/" + Js.str(m, "storeMasterId"));
        return o;
    }
}
