// Stand-in for the app's server: the store detail page of the mall (mall/api: store base, extend modules, master flirt, call demands).
package com.solletia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MallArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("store/get-newdetail-base", MallArea::base);
        r.put("store/get-extend", MallArea::extend);
        r.put("store/im/master/getFlirt", req -> {  // FlirtVo: the master who greets on the page (the album's, else the store's first), or none
            JsonObject s = store(req);
            JsonObject a = req.str("albumId") == null ? null : req.db.find("albums", "albumId", req.str("albumId"));
            List<JsonObject> ms = Js.where(req.db.list("mall_store_masters"), m -> a != null && a.has("store_master_id")
                    ? Js.same(m, "storeMasterId", Js.str(a, "store_master_id")) : Js.same(m, "storeId", Js.str(s, "id")));
            return Js.obj("masterInfo", ms.isEmpty() ? null : Js.obj("imMsg", ms.get(0).get("imMsg"), "storeMasterId", Js.str(ms.get(0), "storeMasterId"),
                    "type", Js.str(ms.get(0), "type")));
        });
        r.put("store/get-industryid", req -> Js.obj("firstIndustryCateId", store(req).get("industry_id")));  // IndustryDataVo: picks the page style
        r.put("product/get-industry-list", MallArea::products);
        r.put("product/diamond/get-industry-list", req -> {  // GoodsListNewInfo: a page of the store's diamonds (seed mall_diamonds) with their labels
            JsonObject s = store(req);
            List<JsonObject> all = Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id"))
                    && req.db.find("mall_diamonds", "product_id", Js.str(p, "id")) != null);
            JsonArray data = new JsonArray();
            for (JsonObject p : Js.page(all, req)) data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                    "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name"),
                    "diamondLabel", req.db.find("mall_diamonds", "product_id", Js.str(p, "id")).get("labels")));
            return Js.obj("data", data, "total", all.size(), "style", 0, "templateType", 1);
        });
        r.put("store/get-detail-ad", req -> {  // StoreAdBannerVo: the store's ad (seed mall_store_ads), or none
            JsonObject ad = req.db.find("mall_store_ads", "store_id", Js.str(store(req), "id"));
            return ad == null ? null : Js.pick(ad, "adType", "adTitle", "adCoverImg", "adButtonText", "adUrl", "adImgs");
        });
        r.put("album/get-wap-list", MallArea::albums);
        r.put("album/get-case-list", req -> {  // StoreDetailExtendVo.AlbumPage: a page of the store's cases (all its albums)
            JsonObject s = store(req);
            List<JsonObject> all = Js.where(req.db.list("albums"), a -> Js.same(a, "store_id", Js.str(s, "id")));
            JsonArray data = new JsonArray();
            for (JsonObject a : Js.page(all, req)) data.add(Js.obj("albumId", a.get("albumId"), "albumName", a.get("albumName"), "storeId", s.get("id"),
                    "cateId", s.get("industry_id"), "showImgId", a.get("img"), "imgUrl", Js.obj("url", a.get("img")), "viewTimes", Js.num(req.db.find("album_cases", "albumId", Js.str(a, "albumId")), "views"),
                    "wapUrl", "ciw://album/detail?album_id=" + Js.str(a, "albumId") + "&store_id=" + Js.str(s, "id")));
            return Js.obj("total", String.valueOf(all.size()), "totalStr", all.size() + "个案例", "storeId", s.get("id"), "data", data);
        });
        r.put("product/hotel/get-menu-list", MallArea::menus);
        r.put("product/get-menu-list", req -> {  // List<MenuListVo>: the store's menus (seed mall_store_menus), each a header and its goods rows
            JsonObject s = store(req);
            JsonArray out = new JsonArray();
            for (JsonObject m : Js.where(req.db.list("mall_store_menus"), m -> Js.same(m, "store_id", Js.str(s, "id")))) {
                JsonArray data = new JsonArray();
                for (var id : m.getAsJsonArray("product_ids")) {
                    JsonObject p = req.db.find("products", "id", id.getAsString());
                    if (p != null) data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "menuPrice", "¥" + Js.str(p, "price")));
                }
                out.add(Js.obj("name", m.get("name"), "data", data));
            }
            return out;
        });
        r.put("product/get-menu-detail", req -> {  // MenuDetailVo: one of the menu's goods with its texts (seed mall_product_details)
            JsonObject p = req.db.find("products", "id", req.need("productId"));
            if (p == null) throw new Fail(Fail.SHOWN, "商品不存在");
            JsonObject d = req.db.find("mall_product_details", "product_id", Js.str(p, "id"));
            JsonObject o = d == null ? new JsonObject() : Js.pick(d, "detailsContent", "menuDesc", "packageContent", "priceTips", "weddingSetContent");
            o.addProperty("productId", Js.num(p, "id"));
            o.add("productTitle", p.get("title"));
            return o;
        });
        r.put("store/brand/get-page", req -> {  // BrandListVo: a page of the brands the store sells (seed mall_store_brands)
            JsonObject s = store(req);
            List<JsonObject> all = Js.where(req.db.list("mall_store_brands"), b -> Js.same(b, "store_id", Js.str(s, "id")));
            JsonArray list = new JsonArray();
            for (JsonObject b : Js.page(all, req)) list.add(Js.pick(b, "brandId", "nameCn", "logo", "intro", "authorizationUrl", "brandImgs",
                    "startValidTime", "endValidTime", "authorizationState"));
            return Js.obj("storeName", s.get("name"), "page", Js.obj("list", list, "total", all.size(), "isFirstPage", req.pageNum() == 1,
                    "hasNextPage", Js.hasMore(all, req)));
        });
        r.put("store/brand/get-relation-list", req -> {  // BrandImageAlbumVo: the store's goods and albums of one of its brands
            JsonObject s = store(req);
            String brandId = req.need("brandId");
            List<JsonObject> hit = Js.where(req.db.list("mall_store_brands"), b -> Js.same(b, "store_id", Js.str(s, "id")) && Js.same(b, "brandId", brandId));
            if (hit.isEmpty()) throw new Fail(Fail.SHOWN, "品牌不存在");
            long state = Js.num(hit.get(0), "authorizationState");  // authorize: 0 while the brand's authorization runs, else 授权已过期
            JsonArray products = new JsonArray();
            for (var id : hit.get(0).getAsJsonArray("product_ids")) {
                JsonObject p = req.db.find("products", "id", id.getAsString());
                if (p != null) {
                    JsonObject o = recommended(req, p);
                    o.addProperty("authorize", state);
                    products.add(o);
                }
            }
            JsonArray albums = new JsonArray();
            for (var id : hit.get(0).getAsJsonArray("album_ids")) {
                JsonObject a = req.db.find("albums", "albumId", id.getAsString());
                if (a != null) albums.add(Js.obj("albumId", a.get("albumId"), "albumName", a.get("albumName"), "showImg", a.get("img"), "authorize", state));
            }
            return Js.obj("products", products, "albums", albums);
        });
        r.put("filter/industry/get-recommend-filter", req -> {  // List<StyleTagVo>: the industry's dress properties to choose from (seed mall_dress_filters)
            JsonArray out = new JsonArray();
            for (JsonObject f : Js.where(req.db.list("mall_dress_filters"), f -> Js.same(f, "industry_id", req.need("industryCateId")))) {
                JsonArray options = new JsonArray();
                for (var o : f.getAsJsonArray("option")) {
                    options.add(Js.obj("id", o.getAsJsonObject().get("id"), "name", o.getAsJsonObject().get("name"), "cateId", f.get("id"), "cateName", f.get("name")));
                }
                out.add(Js.obj("id", f.get("id"), "name", f.get("name"), "option", options));
            }
            return out;
        });
        r.put("product/industry/get-recommend-list", req -> {  // RecommendProductVo: the industry's dresses whose properties are all among the chosen ones
            String industry = req.need("industryCateId");
            JsonObject chosen = req.params.has("catePropertyFilter") && req.params.get("catePropertyFilter").isJsonObject()
                    ? req.params.getAsJsonObject("catePropertyFilter") : new JsonObject();
            JsonArray data = new JsonArray();
            for (JsonObject d : Js.where(req.db.list("mall_dress_products"), d -> Js.same(d, "industry_id", industry))) {
                boolean fits = true;
                for (var c : chosen.entrySet()) {
                    fits &= c.getValue().isJsonArray() && c.getValue().getAsJsonArray().contains(d.getAsJsonObject("props").get(c.getKey()));
                }
                JsonObject p = req.db.find("products", "id", Js.str(d, "product_id"));
                if (fits && p != null) data.add(recommended(req, p));
            }
            return Js.obj("data", data);
        });
        r.put("product/industry/send-im-text", req -> {  // the dresses' chosen properties (cateNames) sent as the user's text into their team, kept
            JsonObject u = req.needUser();
            JsonElement names = req.params.get("cateNames");
            List<String> chosen = new ArrayList<>();
            if (names != null && names.isJsonArray()) for (JsonElement n : names.getAsJsonArray()) chosen.add(n.getAsString());
            req.db.list("im_team_texts").add(Js.obj("uid", u.get("uid"), "teamId", req.need("teamId"), "text", "我想了解：" + String.join("、", chosen)));
            return true;
        });
        // a planner's case followed (点赞并收藏, type 9) or no longer followed by the user, read back on the case's page
        r.put("follow/createfollow", req -> follow(req, true));
        r.put("follow/cancelfollow", req -> follow(req, false));
        r.put("cmsapis/cms/get-lifu-cate-page-data", req -> {  // DressCateListVo: each dress channel (seed mall_dress_channels) as a category with its styles
            JsonArray cates = new JsonArray();
            for (var e : req.db.list("mall_dress_channels")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray styles = new JsonArray();
                for (var x : c.getAsJsonArray("cates")) styles.add(Js.pick(x.getAsJsonObject(), "name", "img", "clink"));
                cates.add(Js.obj("modelTitle", c.get("title"), "modelEname", c.get("industry_id"), "style", 1, "modelWidth", 1, "modelHeight", 1,
                        "modelData", Js.arr(List.of(Js.obj("title", c.get("cates_title"), "list", styles)))));
            }
            JsonArray brands = req.db.list("mall_dress_brands");  // the dress brands (seed mall_dress_brands): a category of names, style 2
            if (!brands.isEmpty()) cates.add(Js.obj("modelTitle", "品牌", "modelEname", "brand", "style", 2, "modelWidth", 1, "modelHeight", 1,
                    "modelData", Js.arr(List.of(Js.obj("title", "热门品牌", "list", brands)))));
            return Js.obj("pageTitle", "礼服品类", "listData", cates);
        });
        r.put("store/get-location", req -> {  // MapStoreCityCenterVo: the centre of the request's city (seed cities)
            JsonObject c = req.db.get("cities", "citySiteId", req.cityId());
            return Js.pick(c, "longitude", "latitude");
        });
        r.put("filter/get-album-filter", req -> Js.obj("isShowFilter", 0, "filterSort", new JsonArray()));  // AlbumFilterVo: a store's albums have no filters
        r.put("live/get-store-live-entrance", req -> {  // LiveEntranceVo: the store's live room entrance (seed mall_live_entrances), or none
            JsonObject live = req.db.find("mall_live_entrances", "store_id", Js.str(store(req), "id"));
            return live == null ? null : Js.pick(live, "live_url", "live_status", "live_icon", "is_play", "video_url", "playback_url", "title");
        });
        r.put("im/store/getFlirt", req -> {  // IMTipVo: the store's chat tip (seed mall_im_tips), or none
            JsonObject tip = req.db.find("mall_im_tips", "store_id", Js.str(store(req), "id"));
            return tip == null ? null : Js.obj("popupMsg", tip.get("popupMsg"), "autoPopupTime", tip.get("autoPopupTime"),
                    "bouncedShowTime", tip.get("bouncedShowTime"), "autoGroupTime", tip.get("autoGroupTime"),
                    "teamId", tip.get("teamId"), "accid", tip.get("accid"));
        });
        r.put("mall/store/intro/get-intro", MallArea::intro);
        r.put("storesecondfloor/get-list", req -> {  // List<StoreVideoListVo>: the store's videos (seed mall_store_videos), one floor per category
            JsonObject s = store(req);
            JsonArray floors = new JsonArray();
            for (JsonObject v : Js.where(req.db.list("mall_store_videos"), v -> Js.same(v, "store_id", Js.str(s, "id")))) {
                JsonObject floor = null;
                for (var f : floors) if (Js.same(f.getAsJsonObject(), "floorCateName", Js.str(v, "category"))) floor = f.getAsJsonObject();
                if (floor == null) {
                    floor = Js.obj("floorCateName", v.get("category"), "floorCateId", String.valueOf(floors.size() + 1), "videoList", new JsonArray());
                    floors.add(floor);
                }
                floor.getAsJsonArray("videoList").add(Js.obj("floorCateName", v.get("category"), "floorVideoName", v.get("name"),
                        "floorVideoCoverUrl", v.get("cover"), "floorVideoUrl", v.get("url")));
            }
            return floors;
        });
        r.put("explore/activity/get-user-record", req -> {  // ActivityInfo: a store visit activity, with my voucher once I sent one
            JsonObject a = visit(req);
            JsonObject u = req.user();
            JsonObject sign = u == null ? null : sign(req, u, a);
            JsonObject o = Js.pick(a, "activityId", "title", "activityName", "activityBanner", "demoImgUrl");
            o.add("storeId", a.get("store_id"));
            o.add("storeName", req.db.find("stores", "id", Js.str(a, "store_id")).get("name"));
            if (sign != null) o.add("voucherImg", sign.get("voucherImg"));
            return o;
        });
        r.put("explore/activity/user-sign", req -> {  // checks my visit in: 1 when the activity is the store's, else 0
            JsonObject u = req.needUser();
            JsonObject a = req.db.find("mall_visit_activities", "activityId", req.need("activityId"));
            if (a == null || !Js.same(a, "store_id", req.need("storeId"))) return 0;
            if (sign(req, u, a) == null) req.db.list("mall_visit_signs").add(Js.obj("uid", Js.str(u, "uid"), "activityId", a.get("activityId"),
                    "time", System.currentTimeMillis() / 1000));
            return 1;
        });
        r.put("explore/activity/user-submit-voucher", req -> {  // my visit's certificate: kept on my check-in, which it needs
            JsonObject u = req.needUser();
            JsonObject sign = sign(req, u, visit(req));
            if (sign == null) throw new Fail(Fail.ARGS_ERROR, "请先到店签到");
            sign.addProperty("voucherImg", req.need("voucherImg"));
            return 1;
        });
        r.put("oss/image/upmultiimage", req -> {  // UploadImgListVo: each uploaded file by its name, kept with a new address
            if (req.files.isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "请选择要上传的图片");
            JsonArray list = new JsonArray();
            for (String name : req.files.values()) {
                long id = req.db.nextId("uploaded_images", "id");
                String url = req.db.img("upload-" + id);
                req.db.list("uploaded_images").add(Js.obj("id", id, "name", name, "url", url));
                list.add(Js.obj("name", name, "url", url));
            }
            return Js.obj("list", list);
        });
        r.put("mall/demand/get-detail", req -> {  // ConsultDialogVo: the store's booking form (name, phone prefilled with mine)
            JsonObject s = store(req);
            JsonObject u = req.user();
            String phone = u == null ? "" : Js.str(u, "phone");
            JsonArray fields = new JsonArray();
            fields.add(Js.obj("id", 1, "field_id", 1, "required", 1, "type", "name", "name", "name", "label", "称呼", "placeholder", "请输入你的称呼"));
            fields.add(Js.obj("id", 2, "field_id", 2, "required", 1, "type", "phone", "name", "mobile", "label", "手机号", "placeholder", "请输入手机号", "value", phone));
            JsonArray steps = new JsonArray();
            steps.add(Js.obj("fields", fields, "text", Js.obj("button_name", "预约到店", "boot_content", "留下联系方式，商家会尽快与你联系", "success_button", "立即预约")));
            return Js.obj("tpl_store_title", s.get("name"), "phone", phone, "steps", steps,
                    "res_params", Js.obj("tpl_id", req.str("tpl_id"), "position_name", req.str("position_name"), "store_id", s.get("id"),
                            "cate_id", s.get("industry_id"), "store_name", s.get("name")),
                    "show_content", Js.obj("show_style", "", "success_content", "预约成功，商家会尽快联系你"));
        });
        r.put("mall/demand/post-demand", req -> {  // ResParamsVo: the filled form kept as a demand of the store
            JsonObject params = req.params.getAsJsonObject("params");
            JsonObject s = req.db.find("stores", "id", Js.str(params, "store_id"));
            if (s == null) throw new Fail(STORE_TAKE_OFF, "店铺信息不存在");
            JsonObject demand = Js.obj("id", req.db.nextId("mall_demands", "id"), "store_id", s.get("id"), "tpl_id", params.get("tpl_id"));
            for (var f : req.params.getAsJsonArray("formdata").get(0).getAsJsonArray()) {
                demand.add(Js.str(f.getAsJsonObject(), "name"), f.getAsJsonObject().get("value"));
            }
            if (!String.valueOf(Js.str(demand, "mobile")).matches("1\\d{10}")) throw new Fail(Fail.PHONE, "请输入正确的手机号");
            JsonObject u = req.user();
            if (u != null) demand.add("uid", u.get("uid"));
            req.db.list("mall_demands").add(demand);
            return Js.obj("params", params);
        });
        r.put("store/get-detail-simple", MallArea::travelStore);
        r.put("mall/dongtai/get-dongtai-entran", req -> {  // StoreHeadlineVo: the store's latest dynamic (seed bbs_dynamics), or none
            JsonObject s = store(req);
            List<JsonObject> all = Js.where(req.db.list("bbs_dynamics"), d -> Js.same(d, "store_id", Js.str(s, "id")));
            if (all.isEmpty()) return null;
            JsonObject d = all.get(all.size() - 1);
            return Js.obj("dongtai", Js.obj("desc", d.get("desc"), "img_url", d.get("img"), "has_video", "0",
                    "link", "ciw://mall/dongtai/get-dongtai-list?store_id=" + Js.str(s, "id")));
        });
        r.put("mall/store/brand_story/get-story", req -> {  // BrandIntroduceVo: the store's brand stories (seed mall_brand_stories)
            JsonObject s = store(req);
            JsonArray stories = new JsonArray();
            for (JsonObject b : Js.where(req.db.list("mall_brand_stories"), b -> Js.same(b, "store_id", Js.str(s, "id")))) {
                stories.add(Js.obj("desc", b.get("desc"), "img", Js.obj("url", b.get("img"), "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE))));
            }
            return Js.obj("brand_story", stories);
        });
        r.put("album/get-atlas", req -> {  // AtlasListResult: a page of albums, by store, industry and destination when given
            String store = req.str("store_id");
            String cate = req.str("cate_id");
            String dest = req.str("dest_name");
            List<JsonObject> all = Js.where(req.db.list("albums"), a -> {
                JsonObject s = req.db.find("stores", "id", Js.str(a, "store_id"));
                return (store == null || Js.same(a, "store_id", store)) && (cate == null || s != null && Js.same(s, "industry_id", cate))
                        && (dest == null || Js.same(a, "dest", dest));
            });
            JsonArray list = new JsonArray();
            for (JsonObject a : Js.page(all, req)) list.add(Js.obj("id", a.get("albumId"), "type", "1", "title", a.get("albumName"), "dests", a.get("dest"),
                    "pic_count", "1", "cover", Js.obj("url", a.get("img"), "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE))));
            return Js.obj("total", all.size(), "list", list);
        });
        r.put("store/spots/list", req -> {  // StoreDesListResult: the travel store's shooting destinations
            JsonObject s = store(req);
            JsonArray list = new JsonArray();
            for (JsonObject spot : spots(req, s)) list.add(spotItem(req, spot));
            return Js.obj("title", "拍摄目的地", "spotsList", list);
        });
        r.put("store/spots/get", req -> {  // TravelStoreDestinationVo: one destination of the store, its base and its albums tab
            JsonObject s = store(req);
            JsonObject spot = null;
            for (JsonObject x : spots(req, s)) if (Js.same(x, "spotsId", req.need("spotsId"))) spot = x;
            if (spot == null) throw new Fail(Fail.SHOWN, "目的地不存在");
            JsonObject item = spotItem(req, spot);
            JsonArray imgs = new JsonArray();
            for (var img : spot.getAsJsonArray("imgs")) imgs.add(Js.obj("imgUrl", img, "imgBrief", "基地实景"));
            return Js.obj("spotsName", item.get("spotsName"), "spotsImg", item.get("spotsImg"), "baseAddress", spot.get("baseAddress"),
                    "basePhone", spot.get("basePhone"), "baseContent", spot.get("baseContent"), "imgList", imgs,
                    "shareUrl", req.db.base + "h5/store/" + Js.str(s, "id") + "/spots/" + Js.str(spot, "spotsId"),
                    "showType", "album", "tagList", Js.arr(List.of(Js.obj("title", "相册", "type", "album"))));
        });
        r.put("lvpai/get-dest", req -> {  // TravelDestinationVo: a travel destination with its albums tab
            JsonObject d = req.db.find("lvpai_dests", "dest_id", req.need("dest_id"));
            if (d == null) throw new Fail(Fail.SHOWN, "目的地不存在");
            return Js.obj("dest", Js.pick(d, "dest_id", "dest_name", "img_url", "price", "rec_scenic", "label"), "share_title", d.get("dest_name"),
                    "share_img", d.get("img_url"), "share_url", req.db.base + "h5/lvpai/" + Js.str(d, "dest_id"),
                    "showType", "album", "menu", Js.arr(List.of(Js.obj("title", "相册", "type", "album"))));
        });
        r.put("lvpai/get-all-dest", req -> {  // DestinationListResult: every travel destination, in one group
            JsonArray data = new JsonArray();
            for (var d : req.db.list("lvpai_dests")) data.add(Js.pick(d.getAsJsonObject(), "dest_id", "dest_name", "img_url", "price"));
            return Js.obj("dest", Js.arr(List.of(Js.obj("label", "热门目的地", "data", data))));
        });
        r.put("search/v2/get-location-store", MallArea::mapStores);
        r.put("mall/demand/get-index-demand-button", req -> Js.obj("demand", new JsonObject()));  // DemandVo: the stand-in's stores take no demands
        r.put("mall/demand/add-active-call-store-demand", req -> {  // a logged-in user called the store: kept as a demand
            JsonObject s = store(req);
            JsonObject u = req.needUser();
            JsonArray demands = req.db.list("mall_call_demands");
            demands.add(Js.obj("id", req.db.nextId("mall_call_demands", "id"), "uid", u.get("uid"), "store_id", s.get("id"),
                    "cate_id", req.str("cate_id"), "position_name", req.str("position_name")));
            return true;
        });
        // The store video collection (VideoCollectionActivity) and the album pager (AlbumDetailsActivity).
        r.put("mall/dongtai/get-topinfo", req -> {  // VideoCollectionTopTagVo: a tag for each industry whose stores have dynamics (seed bbs_dynamics)
            JsonArray tags = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject d : Js.where(req.db.list("bbs_dynamics"), x -> true)) {
                String cate = Js.str(req.db.get("stores", "id", Js.str(d, "store_id")), "industry_id");
                if (seen.add(cate)) tags.add(Js.obj("tag_id", Long.parseLong(cate), "name", HomeArea.industryName(req.db, cate)));
            }
            return Js.obj("tags", tags);
        });
        r.put("mall/dongtai/get-forum-dt-list", req -> {  // VideoCollectionVo: a page of the stores' dynamics, of the chosen tags' industries (all when none)
            Set<String> cates = new LinkedHashSet<>();
            if (req.params.get("tag_ids") instanceof JsonArray ids) ids.forEach(e -> cates.add(e.getAsString()));
            JsonObject u = req.user();
            List<JsonObject> hit = Js.where(req.db.list("bbs_dynamics"), d -> cates.isEmpty()
                    || cates.contains(Js.str(req.db.get("stores", "id", Js.str(d, "store_id")), "industry_id")));
            JsonArray list = new JsonArray();
            for (JsonObject d : Js.page(hit, req)) {
                JsonObject s = req.db.get("stores", "id", Js.str(d, "store_id"));
                String id = Js.str(d, "id");
                list.add(Js.obj("store_id", Js.num(s, "id"), "data_id", Js.num(d, "id"), "store_name", s.get("name"), "store_logo", s.get("logo"),
                        "app_link", "ciw://mall/dongtai/get-tuwen-detail?community_id=" + id, "type", 1, "desc", d.get("desc"),
                        "imgs", Js.arr(List.of(d.get("img"))), "has_video", false, "reply_num", Js.where(req.db.list("bbs_replies"), x -> Js.same(x, "community_id", id) && !x.has("pid")).size(),
                        "support_num", Js.num(d, "support_num") + Js.where(req.db.list("dynamic_supports"), x -> Js.same(x, "data_id", id)).size(),
                        "is_support", u != null && !supports(req, u, id).isEmpty(),
                        "is_collect", u != null && !Js.where(req.db.list("follows"), f -> Js.same(f, "uid", Js.str(u, "uid")) && Js.same(f, "item_id", Js.str(s, "id"))).isEmpty()));
            }
            return Js.obj("list", list);
        });
        r.put("mall/dongtai/post-support", req -> {  // StoreDynamicSupportVo: my like of a dynamic turned on (status 1) or off (0)
            JsonObject u = req.needUser();
            String id = Js.str(req.db.get("bbs_dynamics", "id", req.need("data_id")), "id");
            List<JsonObject> mine = supports(req, u, id);
            if (mine.isEmpty()) req.db.list("dynamic_supports").add(Js.obj("uid", u.get("uid"), "data_id", id));
            mine.forEach(req.db.list("dynamic_supports")::remove);
            return Js.obj("status", mine.isEmpty() ? 1 : 0);
        });
        r.put("album/get-detail", req -> {  // mall.album.vo.AlbumCaseDetailResult: the album case detail, with its collect count
            JsonObject a = (JsonObject) OlderCopiesArea.albumDetail(req);
            a.add("is_collerc", a.get("collerc"));
            a.addProperty("collect_num", Js.where(req.db.list("follows"), f -> Js.same(f, "item_id", Js.str(a, "album_id"))).size());
            return a;
        });
        r.put("album/get-store-album", req -> {  // StoreAlbumPagerListResult: the albums of its store (from=store) or industry around one (left/right: ten before/after it)
            JsonObject a = req.db.find("albums", "albumId", req.need("album_id"));
            if (a == null) throw new Fail(1001, "相册已下架");  // AlbumDetailsPresenter: 1001, no album
            JsonObject s = req.db.get("stores", "id", Js.str(a, "store_id"));
            List<JsonObject> all = Js.where(req.db.list("albums"), x -> "store".equals(req.str("from")) ? Js.same(x, "store_id", Js.str(s, "id"))
                    : Js.same(req.db.find("stores", "id", Js.str(x, "store_id")), "industry_id", Js.str(s, "industry_id")));
            int at = all.indexOf(a);
            String dir = req.str("direction");
            int from = "right".equals(dir) ? at + 1 : Math.max(0, at - 10);
            int to = "left".equals(dir) ? at : Math.min(all.size(), at + 11);
            JsonArray list = new JsonArray();
            for (JsonObject x : all.subList(from, to)) list.add(Js.obj("album_id", x.get("albumId"), "album_name", x.get("albumName"), "url", x.get("img"),
                    "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE), "view_times", String.valueOf(Js.num(req.db.find("album_cases", "albumId", Js.str(x, "albumId")), "views")),
                    "collect_num", String.valueOf(Js.where(req.db.list("follows"), f -> Js.same(f, "item_id", Js.str(x, "albumId"))).size())));
            return Js.obj("select_index", at - from, "store_id", s.get("id"), "store_name", s.get("name"), "store_logo_url", s.get("logo"),
                    "cate_id", s.get("industry_id"), "album_list", list);
        });
        // The planner's page and cases (WeddingServiceAlbumDetailActivity), and the travel channel's home (TravelPhotographyActivity).
        r.put("store/master/planner/get-page", MallArea::plannerPage);
        r.put("store/master/planner/get-album", req -> {  // PlannerAlbumDetailVo: a planner's case (seed mall_planner_cases) with its hotel, date and pictures
            JsonObject a = req.db.find("albums", "albumId", req.need("albumId"));
            JsonObject c = a == null ? null : req.db.find("mall_planner_cases", "albumId", Js.str(a, "albumId"));
            if (c == null) throw new Fail(Fail.SHOWN, "案例不存在");
            JsonObject hotel = req.db.get("stores", "id", Js.str(c, "hotel_store_id"));
            JsonObject attrs = Js.obj("yanhuiting", Js.obj("name", "婚礼地点", "value", hotel.get("name"), "link", "ciw://mall/merchant?store_id=" + Js.str(hotel, "id")),
                    "wedding_date", Js.obj("name", "婚期", "value", c.get("wedding_date")), "newlyweds", Js.obj("name", "新人", "value", c.get("newlyweds")));
            JsonArray kinds = new JsonArray();
            for (var k : c.getAsJsonArray("kinds")) {
                JsonArray pics = new JsonArray();
                for (var url : k.getAsJsonObject().getAsJsonArray("pics")) pics.add(Js.obj("url", url, "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE)));
                kinds.add(Js.obj("kindName", k.getAsJsonObject().get("kindName"), "kindInfo", k.getAsJsonObject().get("kindInfo"), "pics", pics));
            }
            JsonObject u = req.user();
            return Js.obj("albumId", Js.num(a, "albumId"), "cateId", 1040, "recommendInfo", c.get("recommendInfo"), "newlyMarriedWord", c.get("newlyMarriedWord"),
                    "followAlbum", u != null && !albumFollows(req, a, u).isEmpty(), "followCount", albumFollows(req, a, null).size(),
                    "picKinds", kinds, "shareUrl", req.db.base + "h5/album/" + Js.str(a, "albumId"),
                    "top", Js.obj("albumId", Js.num(a, "albumId"), "albumName", a.get("albumName"), "cover", a.get("img"), "attrs", attrs,
                            "showAlbumAttrs", Js.arr(List.of(c.get("style"))), "viewNum", c.get("views")));
        });
        r.put("lvpai/get-home", MallArea::travelHome);
        r.put("cmsapis/cms/get-lvpai-page-data", req -> Js.obj("dialog", Js.obj("dialog", new JsonArray())));  // NewTravelVo: no map entrance dialog is set up
    }

    /** The follows of the album, by the user when one is given. */
    private static List<JsonObject> albumFollows(Req req, JsonObject a, JsonObject u) {
        return Js.where(req.db.list("follows"), f -> Js.same(f, "item_type", "album") && Js.same(f, "item_id", Js.str(a, "albumId"))
                && (u == null || Js.same(f, "uid", Js.str(u, "uid"))));
    }

    /** Follows (or no longer follows) a planner's case (type 9, targetId its album); other kinds are not followed here. Answers the case's follow count. */
    private static Object follow(Req req, boolean on) {
        JsonObject u = req.needUser();
        if (!"9".equals(req.str("type"))) throw new Fail(Fail.ARGS_ERROR, "关注类型错误");
        JsonObject a = req.db.find("albums", "albumId", req.need("targetId"));
        if (a == null) throw new Fail(Fail.SHOWN, "案例不存在");
        List<JsonObject> mine = albumFollows(req, a, u);
        if (on && mine.isEmpty()) req.db.list("follows").add(Js.obj("id", req.db.nextId("follows", "id"), "uid", u.get("uid"), "item_type", "album",
                "item_id", Js.str(a, "albumId")));
        if (!on) mine.forEach(req.db.list("follows")::remove);
        return albumFollows(req, a, null).size();
    }

    /** My likes of a dynamic. */
    private static List<JsonObject> supports(Req req, JsonObject u, String dynamicId) {
        return Js.where(req.db.list("dynamic_supports"), x -> Js.same(x, "uid", Js.str(u, "uid")) && Js.same(x, "data_id", dynamicId));
    }

    /** WeddingServicePlannerVo: a planner (by storeMasterId, else the one the albumId names) with their cases, the store's planners
     *  before and after them and the others; an album of no planner gives the page of that album alone (storeMasterId 0). */
    private static Object plannerPage(Req req) {
        long masterId = req.num("storeMasterId", 0);
        JsonObject m;
        JsonObject album = null;
        if (masterId != 0) {
            m = req.db.find("mall_store_masters", "storeMasterId", masterId);
            if (m == null) throw new Fail(Fail.SHOWN, "该老师不存在");
        } else {
            album = req.db.find("albums", "albumId", req.need("albumId"));
            if (album == null) throw new Fail(Fail.SHOWN, "案例不存在");
            m = album.has("store_master_id") ? req.db.find("mall_store_masters", "storeMasterId", Js.str(album, "store_master_id")) : null;
        }
        JsonObject s = req.db.get("stores", "id", m != null ? Js.str(m, "storeId") : Js.str(album, "store_id"));
        JsonObject o = Js.obj("storeId", Js.num(s, "id"), "storeName", s.get("name"), "storeMasterId", m == null ? 0 : Js.num(m, "storeMasterId"));
        JsonArray albums = new JsonArray();
        JsonObject only = album;
        for (JsonObject a : Js.where(req.db.list("albums"), a -> m != null ? Js.same(a, "store_master_id", Js.str(m, "storeMasterId")) : a == only)) {
            JsonObject c = req.db.find("mall_planner_cases", "albumId", Js.str(a, "albumId"));
            albums.add(Js.obj("albumId", Js.num(a, "albumId"), "albumName", a.get("albumName"), "showImgUrl", a.get("img"), "picCount", pictures(req, a),
                    "showAlbumAttrs", c == null ? new JsonArray() : Js.arr(List.of(c.get("style"))), "viewNum", c == null ? 0 : Js.num(c, "views")));
        }
        o.add("albums", albums);
        if (m == null) return o;
        List<JsonObject> planners = Js.where(req.db.list("mall_store_masters"), p -> Js.same(p, "storeId", Js.str(s, "id")) && Js.same(p, "type", "2"));
        int at = planners.indexOf(m);
        o.addProperty("preStoreMasterId", at > 0 ? Js.num(planners.get(at - 1), "storeMasterId") : 0);
        o.addProperty("nextStoreMasterId", at >= 0 && at + 1 < planners.size() ? Js.num(planners.get(at + 1), "storeMasterId") : 0);
        JsonArray others = new JsonArray();
        for (JsonObject p : planners) {
            if (p != m) others.add(Js.obj("storeMasterId", Js.num(p, "storeMasterId"), "storeId", Js.num(s, "id"), "storeName", s.get("name"),
                    "name", p.get("name"), "headUrl", p.get("headUrl"), "title", p.get("title"), "level", p.get("level"), "score", p.get("score"),
                    "brief", p.get("brief"), "type", p.get("type")));
        }
        o.add("otherMasters", others);
        for (String k : new String[]{"name", "headUrl", "brief", "type", "styleTags", "weddingTags", "questions"}) if (m.has(k)) o.add(k, m.get(k));
        o.add("professionalTitle", m.get("title"));
        o.addProperty("askCount", m.getAsJsonArray("questions").size());
        o.addProperty("shareUrl", req.db.base + "h5/master/" + Js.str(m, "storeMasterId"));
        return o;
    }

    /** TravelModelVo: the travel channel's home: its destinations (seed lvpai_dests) as banners and picks, and the travel stores
     *  (industry 2071) of the request's city as its one theme tab. */
    private static Object travelHome(Req req) {
        JsonArray banner = new JsonArray();
        JsonArray dests = new JsonArray();
        for (var e : req.db.list("lvpai_dests")) {
            JsonObject d = e.getAsJsonObject();
            String link = "ciw://vpai/get-dest?destinationId=" + Js.str(d, "dest_id");
            banner.add(Js.obj("img_url", d.get("img_url"), "ciw_link", link, "dest_name", d.get("dest_name"), "title", d.get("dest_name")));
            dests.add(Js.obj("img_url", d.get("img_url"), "ciw_link", link, "dest_name", d.get("dest_name"), "desc", d.get("rec_scenic"), "price", d.get("price")));
        }
        JsonArray stores = new JsonArray();
        for (JsonObject s : Js.where(req.db.list("stores"), s -> Js.same(s, "industry_id", "2071") && Js.same(s, "city_id", req.cityId()))) {
            stores.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "price", s.get("price"), "currency", "¥",
                    "priceUnit", "起", "areaName", s.get("area"), "address", s.get("address"), "scoreAvg", s.get("score"), "templateType", 1));
        }
        JsonArray goods = new JsonArray();  // the city's travel products: the 旅拍套餐 tab's rows
        for (JsonObject p : Js.where(req.db.list("products"), p -> Js.same(p, "industry_id", "2071") && Js.same(p, "city_id", req.cityId()))) {
            JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
            goods.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"), "currency", "¥",
                    "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name")));
        }
        JsonArray themes = new JsonArray();
        if (!stores.isEmpty()) themes.add(Js.obj("title", "旅拍商家", "subtitle", "本地出发", "type", "store", "store_data", stores));
        if (!goods.isEmpty()) themes.add(Js.obj("title", "旅拍套餐", "subtitle", "目的地直拍", "type", "product", "product_data", goods));
        return Js.obj("banner", banner, "recommend_dest", Js.obj("title", "热门目的地", "data", dests),
                "recommend_theme", Js.obj("title", "精选推荐", "theme", themes));
    }

    /** ApiException.STORE_TAKE_OFF: the store is gone (the app shows its own "店铺信息不存在"). */
    private static final int STORE_TAKE_OFF = 30001;

    /** The store of the request's storeId (or store_id); an unknown one answers STORE_TAKE_OFF. */
    private static JsonObject store(Req req) {
        JsonObject s = req.db.find("stores", "id", req.need("storeId", "store_id"));
        if (s == null) throw new Fail(STORE_TAKE_OFF, "店铺信息不存在");
        return s;
    }

    /** The store visit activity of the request (seed mall_visit_activities); an unknown one is refused. */
    private static JsonObject visit(Req req) {
        JsonObject a = req.db.find("mall_visit_activities", "activityId", req.need("activityId"));
        if (a == null) throw new Fail(Fail.SHOWN, "活动不存在");
        return a;
    }

    /** The user's check-in for the activity, or null. */
    private static JsonObject sign(Req req, JsonObject u, JsonObject a) {
        for (JsonObject s : Js.where(req.db.list("mall_visit_signs"), x -> Js.same(x, "uid", Js.str(u, "uid")))) {
            if (Js.same(s, "activityId", Js.str(a, "activityId"))) return s;
        }
        return null;
    }

    /** The travel store's destinations (seed lvpai_spots). */
    private static List<JsonObject> spots(Req req, JsonObject s) {
        return Js.where(req.db.list("lvpai_spots"), x -> Js.same(x, "store_id", Js.str(s, "id")));
    }

    /** StoreDesItemVo: a destination of a travel store, named and pictured by its destination (seed lvpai_dests). */
    private static JsonObject spotItem(Req req, JsonObject spot) {
        JsonObject d = req.db.find("lvpai_dests", "dest_id", Js.str(spot, "dest_id"));
        return Js.obj("spotsId", Js.num(spot, "spotsId"), "spotsName", d.get("dest_name"), "spotsImg", d.get("img_url"));
    }

    /** TravelStoreDetailVo: a travel store's page: its counts, its destinations and its tabs (albums, sets, brand). */
    private static Object travelStore(Req req) {
        JsonObject s = store(req);
        String id = Js.str(s, "id");
        JsonArray spots = new JsonArray();
        for (JsonObject spot : spots(req, s)) spots.add(spotItem(req, spot));
        JsonObject more = req.db.find("mall_store_details", "store_id", id);
        return Js.obj("storeId", Js.num(s, "id"), "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"),
                "address", s.get("address"), "industryCateId", Js.num(s, "industry_id"), "scoreAvg", String.valueOf(s.get("score")),
                "contactMobile", more == null ? null : more.get("contactMobile"), "shareUrl", req.db.base + "h5/store/" + id,
                "attachNum", Js.obj("productNum", Js.where(req.db.list("products"), p -> Js.same(p, "store_id", id)).size(),
                        "albumNum", Js.where(req.db.list("albums"), a -> Js.same(a, "store_id", id)).size(),
                        "commentNum", Js.where(req.db.list("comment_remarks"), c -> Js.same(c, "store_id", id) && !Js.same(c, "remark_status", "0")).size(), "consultNum", 0),
                "tagList", Js.arr(List.of(Js.obj("tagName", "相册", "tagType", 1), Js.obj("tagName", "套系", "tagType", 2), Js.obj("tagName", "品牌", "tagType", 4))),
                "spotsDTO", Js.obj("title", "拍摄目的地", "spotsList", spots),
                "storeDetailAdStatus", req.db.find("mall_store_ads", "store_id", id) == null ? 0 : 1);
    }

    /** StoreDetailVo: the store with its page extras from mall_store_details. */
    private static Object base(Req req) {
        JsonObject s = store(req);
        JsonObject more = req.db.find("mall_store_details", "store_id", Js.str(s, "id"));
        JsonObject o = Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "broadwiseLogo", s.get("logo"),
                "address", s.get("address"), "price", s.get("price"), "industryCateId", s.get("industry_id"),
                "shareUrl", req.db.base + "h5/store/" + Js.str(s, "id"), "navigationList", new JsonArray());
        if (more != null) o.add("contactMobile", more.get("contactMobile"));
        if (more != null) o.add("tagArray", more.get("tags"));
        JsonArray branches = new JsonArray();  // List<ShopListInfo>: the store's branches (seed mall_store_branches)
        for (JsonObject b : Js.where(req.db.list("mall_store_branches"), b -> Js.same(b, "store_id", Js.str(s, "id")))) {
            branches.add(Js.pick(b, "name", "title", "address", "longitude", "latitude", "isNearest"));
        }
        o.add("storeBranchList", branches);
        o.add("logoVideoList", Js.arr(List.of(Js.obj("imgUrl", s.get("logo"), "type", 0))));  // the banner: the store's picture
        o.add("appStoreHunboquanDTO", CouponArea.hbCard(req, s));  // the viewer's expo coupon at this store, if they hold one
        JsonObject acts = req.db.find("mall_store_activities", "store_id", Js.str(s, "id"));  // its activity tabs (seed mall_store_activities), if any
        if (acts != null) o.add("activitySceneList", acts.get("activitySceneList"));
        return o;
    }

    /** StoreIntroduceVo: the store's introduction (seed mall_store_intros): its text, facts, honours and environment photos. */
    private static Object intro(Req req) {
        JsonObject s = store(req);
        JsonObject in = req.db.find("mall_store_intros", "store_id", Js.str(s, "id"));
        JsonObject intro = Js.obj("store_name", s.get("name"), "pic_title", in == null ? null : "门店环境", "is_collect", false,
                "intro", Js.obj("describe", in == null ? "" : in.get("describe"), "baseInfo", in == null ? new JsonArray() : in.get("baseInfo"),
                        "orgCode", in == null ? null : in.get("orgCode")));
        JsonArray photos = new JsonArray();
        if (in != null) {
            for (var img : in.getAsJsonArray("photos")) {
                photos.add(Js.obj("img", Js.obj("url", img, "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE)), "desc", ""));
            }
            if (in.has("honors")) intro.add("storeHonorsVO", Js.obj("storeHonors", "商家荣誉", "honorsList", in.get("honors")));
        }
        intro.add("list", photos);
        return Js.obj("intro", intro);
    }

    /** StoreDetailExtendVo: one page (pageType 1) holding the store's goods module, when it has goods, its seeded modules and
     *  its introduction card. */
    private static Object extend(Req req) {
        JsonObject s = store(req);
        List<JsonObject> goods = Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id")));
        JsonArray modules = new JsonArray();
        if (!goods.isEmpty()) {
            JsonArray data = new JsonArray();
            for (JsonObject p : goods) {
                data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                        "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name"),
                        "productCateId", p.get("industry_id")));
            }
            JsonObject product = Js.obj("title", "商品", "childTitle", s.get("name"), "anchorName", "product", "template", 0, "style", 1,
                    "total", String.valueOf(goods.size()), "totalStr", "共" + goods.size() + "款", "data", data);
            modules.add(Js.obj("type", 1, "template", 0, "style", 1, "name", "商品", "childTitle", s.get("name"), "anchorName", "product",
                    "product", product));
        }
        for (JsonObject m : Js.where(req.db.list("mall_store_modules"), m -> Js.same(m, "store_id", Js.str(s, "id")))) {
            modules.add(m.get("module"));  // its other modules as seeded (mall_store_modules): albums, reviews, masters, notes…
        }
        JsonObject in = req.db.find("mall_store_intros", "store_id", Js.str(s, "id"));
        if (in != null) {  // the store's introduction card, which opens its introduction page
            modules.add(Js.obj("type", 4, "name", "商家介绍", "anchorName", "introduce", "introduce",
                    Js.obj("describe", in.get("describe"), "baseInfo", in.get("baseInfo"), "totalStr", "查看详情")));
        }
        JsonObject more = req.db.find("mall_store_details", "store_id", Js.str(s, "id"));
        boolean multi = more != null && more.has("tabs");
        return Js.obj("pageType", multi ? more.get("pageType") : 1, "dataList", modules,
                "navigationList", multi ? more.get("tabs") : new JsonArray());
    }

    /** GoodsListNewInfo: a page of the store's goods (the products tab of a multi-page store); of product category 104, or of a hall
     *  type (catePropertyFilter halltype: the hall page's strip), its banquet halls (seed mall_halls), with their properties. */
    private static Object products(Req req) {
        JsonObject s = store(req);
        JsonElement filter = req.params.get("catePropertyFilter");
        boolean halls = "104".equals(req.str("productCateId")) || filter != null && filter.isJsonObject() && filter.getAsJsonObject().has("halltype");
        List<JsonObject> goods = Js.where(req.db.list("products"), p -> Js.same(p, "store_id", Js.str(s, "id"))
                && (!halls || req.db.find("mall_halls", "product_id", Js.str(p, "id")) != null));
        JsonArray data = new JsonArray();
        for (JsonObject p : Js.page(goods, req)) {
            JsonObject hall = req.db.find("mall_halls", "product_id", Js.str(p, "id"));
            data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                    "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name"),
                    "productCateId", p.get("industry_id"), "productProperty", hall == null ? null : hall.get("properties")));
        }
        JsonObject rows = req.db.config().getAsJsonObject("mall_store_product_templates");  // a store's goods row by its industry (a hotel's: 6, its menus), its halls 3
        return Js.obj("data", data, "total", goods.size(), "style", 0, "templateType",  // else 1: the product list's plain row (GoodsListNewAdapter.TYPE_NORMAL_LIST)
                halls ? Js.tree(3) : rows != null && rows.has(Js.str(s, "industry_id")) ? rows.get(Js.str(s, "industry_id")) : Js.tree(1));
    }

    /** StoreAlbumList, and AlbumCaseResult (its snake-case names): a page of the store's albums (the album tab, the album list). */
    private static Object albums(Req req) {
        JsonObject s = store(req);
        List<JsonObject> all = Js.where(req.db.list("albums"), a -> Js.same(a, "store_id", Js.str(s, "id")));
        JsonArray list = new JsonArray();
        for (JsonObject a : Js.page(all, req)) {
            list.add(Js.obj("albumId", a.get("albumId"), "albumName", a.get("albumName"), "storeId", s.get("id"),
                    "imgUrl", Js.obj("url", a.get("img")), "cateId", s.get("industry_id"),
                    "album_id", a.get("albumId"), "album_name", a.get("albumName"), "store_id", s.get("id"), "store_name", s.get("name"),
                    "img_url", Js.obj("url", a.get("img"), "width", String.valueOf(Images.SIZE), "height", String.valueOf(Images.SIZE)),
                    "cate_id", s.get("industry_id"), "pic_count", String.valueOf(pictures(req, a)),
                    "link", "ciw://album/detail?album_id=" + Js.str(a, "albumId") + "&store_id=" + Js.str(s, "id")));
        }
        return Js.obj("total", all.size(), "list", list, "style", 0, "type", 0);
    }

    /** RecommendProductVo.Product: a product as the brand and dress lists show it. */
    private static JsonObject recommended(Req req, JsonObject p) {
        JsonObject s = req.db.find("stores", "id", Js.str(p, "store_id"));
        return Js.obj("productId", p.get("id"), "productTitle", p.get("title"), "productCoverUrl", p.get("img"), "productStandardCoverUrl", p.get("img"),
                "productSellPrice", p.get("price"), "currency", "¥", "storeName", s == null ? null : s.get("name"), "areaName", s == null ? null : s.get("area"));
    }

    /** How many pictures the album holds: its case photos (seed album_cases), else its one cover (as album/get-wap-detail shows it). */
    static int pictures(Req req, JsonObject a) {
        JsonObject c = req.db.find("album_cases", "albumId", Js.str(a, "albumId"));
        return c == null ? 1 : c.getAsJsonArray("photos").size();
    }

    /** List&lt;StoreMenuItemListVo&gt;: the store's menus (seed mall_store_menus), each with its goods (the menu tab). */
    private static Object menus(Req req) {
        JsonObject s = store(req);
        JsonArray out = new JsonArray();
        for (JsonObject m : Js.where(req.db.list("mall_store_menus"), m -> Js.same(m, "store_id", Js.str(s, "id")))) {
            JsonArray data = new JsonArray();
            for (var id : m.getAsJsonArray("product_ids")) {
                JsonObject p = req.db.find("products", "id", id.getAsString());
                if (p != null) data.add(Js.obj("productId", Js.num(p, "id"), "productTitle", p.get("title"), "productSellPrice", p.get("price"),
                        "currency", "¥", "productCoverUrl", p.get("img"), "storeId", s.get("id"), "storeName", s.get("name")));
            }
            out.add(Js.obj("name", m.get("name"), "menuType", m.get("menuType"), "data", data));
        }
        return out;
    }

    /** MapStoreListVo: the industry's stores whose map point (seed mall_map_points) is inside the visible corners, of the
     *  chosen hotel type when there is one, the nearest to the map centre first; with the industries to switch between,
     *  the districts of the industry's stores (their points in millionths of a degree) and the industry's hotel types. */
    private static Object mapStores(Req req) {
        String industry = req.str("industryCateId");
        String type = req.str("hotelType");
        double north = coord(req.str("topLeftLat")), west = coord(req.str("topLeftLon"));
        double south = coord(req.str("bottomRightLat")), east = coord(req.str("bottomRightLon"));
        double lat = coord(req.str("latitude")), lng = coord(req.str("longitude"));
        List<JsonObject> inside = new ArrayList<>();
        JsonArray areas = new JsonArray();
        areas.add(Js.obj("area", Js.obj("areaName", "全部地区", "sysAreasId", "0")));
        Set<String> districts = new LinkedHashSet<>();
        for (var e : req.db.list("mall_map_points")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
            if (!Js.same(s, "industry_id", industry)) continue;
            double pLat = coord(Js.str(p, "latitude")), pLng = coord(Js.str(p, "longitude"));
            if (districts.add(Js.str(s, "area"))) {
                areas.add(Js.obj("area", Js.obj("areaName", s.get("area"), "sysAreasId", String.valueOf(districts.size()),
                        "longitude", String.valueOf(Math.round(pLng * 1E6)), "latitude", String.valueOf(Math.round(pLat * 1E6)))));
            }
            boolean ofType = type == null || "全部类型".equals(type) || Js.same(p, "hotel_type", type);
            if (ofType && pLat <= north && pLat >= south && pLng >= west && pLng <= east) inside.add(p);
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            inside.sort(Comparator.comparingDouble(p -> Math.pow(coord(Js.str(p, "latitude")) - lat, 2) + Math.pow(coord(Js.str(p, "longitude")) - lng, 2)));
        }
        JsonArray stores = new JsonArray();
        for (JsonObject p : inside) {
            JsonObject s = req.db.get("stores", "id", Js.str(p, "store_id"));
            stores.add(Js.obj("storeId", s.get("id"), "name", s.get("name"), "logo", s.get("logo"), "price", s.get("price"),
                    "currency", "¥", "priceUnit", "起", "areaName", s.get("area"), "address", s.get("address"), "scoreAvg", s.get("score"),
                    "latitudeD", Js.str(p, "latitude"), "longitudeD", Js.str(p, "longitude")));
        }
        JsonArray industries = new JsonArray();
        for (var e : req.db.list("industries")) {
            JsonObject i = e.getAsJsonObject();
            industries.add(Js.obj("industryCateId", i.get("id"), "industryCateName", i.get("name"), "industryModelName", i.get("name"), "imButtonText", "咨询档期"));
        }
        JsonObject types = req.db.config().getAsJsonObject("mall_hotel_types");
        JsonArray hotelTypes = types != null && types.has(industry) ? types.getAsJsonArray(industry) : new JsonArray();
        return Js.obj("storeList", stores, "industryCateList", industries, "filter", Js.obj("areaList", areas, "hotelTypeList", hotelTypes),
                "templateType", 2);  // templateType 2: the card with the store's name, district and price
    }

    /** A coordinate in degrees; NaN when it is not given. */
    private static double coord(String v) {
        try {
            return v == null ? Double.NaN : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
