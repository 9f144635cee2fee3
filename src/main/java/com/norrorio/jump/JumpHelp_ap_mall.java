package com.norrorio.jump;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_ap_mall implements IRouteGroup {

    @Override
    public void loadInto(Map<String, JumpCallback> map) {
        // temp is reassigned for each anonymous handler; the map keeps each instance it was given,
        // so reusing the variable does not disturb entries already put.
        JumpCallback temp;
        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/StoresInMapActivity");
                if (params != null) {
                    // showAllIndustry is parsed to an int extra, the same way as needLogin, rather
                    // than sent as text.
                    pCard.withInt("showAllIndustry", AParseUtils.parseInt(params.get("showAllIndustry")));
                }
                if (params != null) {
                    pCard.withString("industryId", params.get("industryId"));
                }
                if (params != null) {
                    // longitude and latitude are renamed to KEY_LONGITUDE and KEY_LATITUDE but
                    // stay strings; no numeric parsing happens here.
                    pCard.withString("KEY_LONGITUDE", params.get("longitude"));
                }
                if (params != null) {
                    pCard.withString("KEY_LATITUDE", params.get("latitude"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                // Only the exact value singleTask adds the flags: CLEAR_TOP with SINGLE_TOP reuses
                // an instance of the activity already in the task and drops those above it, and
                // NEW_TASK lets the start come from a context that is not an activity.
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // navigation runs even when params is null, opening the map screen with no extras
                // and no flags.
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/StoresInMapActivity";
            }
        };
        // Keys in the map are addresses; putting another handler under this same address would
        // replace this one.
        map.put("ciw://mall/merchantmap", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/GoldPriceSearchActivity");
                if (params != null) {
                    // Here industryId is renamed to key_industry_id, while other handlers in this
                    // file keep industryId or send it as cate_id, so the extra key depends on the
                    // route.
                    pCard.withString("key_industry_id", params.get("industryId"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/GoldPriceSearchActivity";
            }
        };
        map.put("ciw://gold/price/seek", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/StoreUserNoteListActivity");
                if (params != null) {
                    // storeId is parsed with AParseUtils.parseLong and stored as a long under
                    // store_id, so the receiver has to read it with the long getter, not the
                    // string one.
                    pCard.withLong("store_id", AParseUtils.parseLong(params.get("storeId")));
                }
                if (params != null) {
                    // The title parameter is renamed to param_child_title and kept as a string.
                    pCard.withString("param_child_title", params.get("title"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/StoreUserNoteListActivity";
            }
        };
        map.put("ciw://user/note/list", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/goods/menu");
                if (params != null) {
                    // Three inputs become long extras here: storeId to store_id, productId to
                    // goods_id and industryId to cate_id. The mall/menu/list handler further down
                    // takes the same inputs but sends them as strings under storeId, productId and
                    // cate_id.
                    pCard.withLong("store_id", AParseUtils.parseLong(params.get("storeId")));
                }
                if (params != null) {
                    pCard.withLong("goods_id", AParseUtils.parseLong(params.get("productId")));
                }
                if (params != null) {
                    pCard.withLong("cate_id", AParseUtils.parseLong(params.get("industryId")));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/goods/menu";
            }
        };
        map.put("ciw://mall/menu/list/pre", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/StoreCommentListActivity");
                if (params != null) {
                    // This handler reads a parameter literally named store_id and sends it as a
                    // string, unlike the user note list handler, which reads storeId and sends a
                    // long under the same extra key.
                    pCard.withString("store_id", params.get("store_id"));
                }
                if (params != null) {
                    // label is renamed to param_label.
                    pCard.withString("param_label", params.get("label"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/StoreCommentListActivity";
            }
        };
        map.put("ciw://store/new-remark/list", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/ChannelLimitPurchaseActivity");
                if (params != null) {
                    // industryId is passed through unchanged as a string.
                    pCard.withString("industryId", params.get("industryId"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/ChannelLimitPurchaseActivity";
            }
        };
        map.put("ciw://flashsale/list", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                // Guard: with no params, or with industryCateId absent or mapped to null, the
                // handler returns without building or navigating, so this address never opens the
                // category screen without its id.
                if (params == null || params.get("industryCateId") == null) return;
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/YmCategoryActivity");
                // Past the guard params is known to be non-null, so each of these checks passes
                // and every extra below is put.
                if (params != null) {
                    // industryCateId is sent as a long under the key industryId, so a request
                    // carrying industryCateId yields an industryId extra.
                    pCard.withLong("industryId", AParseUtils.parseLong(params.get("industryCateId")));
                }
                if (params != null) {
                    // cateId is not required by the guard, so when absent it reaches
                    // AParseUtils.parseLong as null.
                    pCard.withLong("KEY_CATE_ID", AParseUtils.parseLong(params.get("cateId")));
                }
                if (params != null) {
                    pCard.withString("KEY_TITLE", params.get("title"));
                }
                if (params != null) {
                    // filterType and filterValue are renamed to KEY_FILTER_TYPE and
                    // KEY_FILTER_VALUE and stay strings.
                    pCard.withString("KEY_FILTER_TYPE", params.get("filterType"));
                }
                if (params != null) {
                    pCard.withString("KEY_FILTER_VALUE", params.get("filterValue"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                // Only the exact value singleTask adds the flags: CLEAR_TOP with SINGLE_TOP reuses
                // an instance of the activity already in the task and drops those above it, and
                // NEW_TASK lets the start come from a context that is not an activity.
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/YmCategoryActivity";
            }
        };
        map.put("ciw://medical/beauty/cate", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/product_detail");
                if (params != null) {
                    // industry_id and product_id keep the names they arrive under and stay
                    // strings.
                    pCard.withString("industry_id", params.get("industry_id"));
                }
                if (params != null) {
                    pCard.withString("product_id", params.get("product_id"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/product_detail";
            }
        };
        map.put("ciw://mall/product", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/research/ResearchPageActivity");
                if (params != null) {
                    // industryId and tagId are copied under their own names as strings.
                    pCard.withString("industryId", params.get("industryId"));
                }
                if (params != null) {
                    pCard.withString("tagId", params.get("tagId"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/research/ResearchPageActivity";
            }
        };
        map.put("ciw://channel/research/item", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/ChannelBrandActivity");
                // This route takes no parameters of its own; only needLogin and launchMode are
                // read.
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/ChannelBrandActivity";
            }
        };
        map.put("ciw://brand/list", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/MenuDetailsActivity");
                if (params != null) {
                    // storeId and productId keep their names and industryId becomes cate_id, all
                    // as strings, unlike the long extras of the mall/menu/list/pre handler.
                    pCard.withString("storeId", params.get("storeId"));
                }
                if (params != null) {
                    pCard.withString("productId", params.get("productId"));
                }
                if (params != null) {
                    pCard.withString("cate_id", params.get("industryId"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/MenuDetailsActivity";
            }
        };
        map.put("ciw://mall/menu/list", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity");
                if (params != null) {
                    // store_id is copied under the same name as a string.
                    pCard.withString("store_id", params.get("store_id"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/store/DressStoreDetailsActivity";
            }
        };
        map.put("ciw://mall/dress/merchant/detail", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_mall/hbh_album/hotel_album");
                if (params != null) {
                    // store_id is copied under the same name as a string for the album route.
                    pCard.withString("store_id", params.get("store_id"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_mall/hbh_album/hotel_album";
            }
        };
        // The planner/album address maps to the album route built above; getInPath must keep
        // matching that route.
        map.put("ciw://planner/album", temp);
    }
}
