/*
 * Sends click analytics events through MobclickAgent, choosing a city-specific event id from the
 * city id passed in. Each map-taking method first logs one value from its map, then, for a
 * non-null city_id, compares it against five fixed ids and sends the matching event with the map
 * as attributes. Ids outside those five send no city event; only clickTab also sends a city-wide
 * event for every non-null id. The two gift-pool methods send events without attributes and log
 * nothing.
 */
package com.umeng;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UMengCountCollection {
	
	/**
	 * Tab clicks: "310900" sends tabbar_type_shanghai and then tabbar_type_allCity, two events in
	 * total, while "999999" sends only tabbar_type_allCity.
	 */
	public static void clickTab(Context context, String city_id, HashMap<String, String> taps) {

		// The log line dereferences taps before any check, so a null map throws
		// NullPointerException even when city_id is null; a missing "Tab" key just logs null.
		Log.d("umeng", "Tab -- " + taps.get("Tab"));

		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			// equals needs an exact match, so "110900 " with a trailing space matches none of the
			// branches.
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "tabbar_type_beijing", taps);
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "tabbar_type_shanghai", taps);
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "tabbar_type_guangzhou", taps);
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "tabbar_type_tianjin", taps);
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "tabbar_type_wuhan", taps);
			}
			
			// This sits outside the if-else chain but inside the null check, so every non-null
			// city_id, listed or not, counts toward the all-city event.
			MobclickAgent.onEvent(context, "tabbar_type_allCity", taps);
		}
	}
	
	/**
	 * Same city dispatch as clickTab but with no all-city event, so an unlisted city_id sends
	 * nothing.
	 */
	public static void clickBanner(Context context, String city_id, HashMap<String, String> banners) {

		// Logs the "Banner" entry; as in the other logging methods, a null map throws here before
		// city_id is checked.
		Log.d("umeng", "Banner -- " + banners.get("Banner"));
		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "banner_tag_beijing", banners);
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "banner_tag_shanghai", banners);
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "banner_tag_guangzhou", banners);
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "banner_tag_tianjin", banners);
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "banner_tag_wuhan", banners);
			}
		}
	}
	
	/**
	 * Category clicks send the cate_type_ event for a listed city and nothing otherwise; the log
	 * reads the "Cate" key.
	 */
	public static void clickCate(Context context, String city_id, HashMap<String, String> cates) {

		Log.d("umeng", "Cate -- " + cates.get("Cate"));
		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "cate_type_beijing", cates);
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "cate_type_shanghai", cates);
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "cate_type_guangzhou", cates);
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "cate_type_tianjin", cates);
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "cate_type_wuhan", cates);
			}
		}
	}
	/**
	 * Recommend clicks; the log reads the key "Recommend" with a capital R although the parameter
	 * is lower case, so the map must use that exact key for the log to show a value.
	 */
	public static void clickRecommend(Context context, String city_id, HashMap<String, String> recommend) {

		Log.d("umeng", "recommend -- " + recommend.get("Recommend"));
		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "recommend_tag_beijing", recommend);
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "recommend_tag_shanghai", recommend);
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "recommend_tag_guangzhou", recommend);
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "recommend_tag_tianjin", recommend);
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "recommend_tag_wuhan", recommend);
			}
		}

	}
	/**
	 * Ad tag clicks are logged under the key "Ad" and sent as an ad_tag_ event only for the five
	 * listed city ids.
	 */
	public static void clickAdTag(Context context, String city_id, HashMap<String, String> ad) {

		Log.d("umeng", "ad -- " + ad.get("Ad"));
		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "ad_tag_beijing", ad);
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "ad_tag_shanghai", ad);
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "ad_tag_guangzhou", ad);
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "ad_tag_tianjin", ad);
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "ad_tag_wuhan", ad);
			}
		}

	}
	/**
	 * Activity tag clicks are logged under the key "Activity"; an unlisted or null city_id sends
	 * no event.
	 */
	public static void clickActivityTag(Context context, String city_id, HashMap<String, String> activity) {

		Log.d("umeng", "activity -- " + activity.get("Activity"));
		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "activity_tag_beijing", activity);
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "activity_tag_shanghai", activity);
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "activity_tag_guangzhou", activity);
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "activity_tag_tianjin", activity);
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "activity_tag_wuhan", activity);
			}
		}

	}
	/**
	 * Half-price tag clicks; the log key is "Half_Price", which differs in case from the parameter
	 * name.
	 */
	public static void clickHalfPriceTag(Context context, String city_id, HashMap<String, String> half_price) {

		Log.d("umeng", "half_price -- " + half_price.get("Half_Price"));
		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "half_price_tag_beijing", half_price);
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "half_price_tag_shanghai", half_price);
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "half_price_tag_guangzhou", half_price);
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "half_price_tag_tianjin", half_price);
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "half_price_tag_wuhan", half_price);
			}
		}
	}
	/**
	 * Takes no map, so nothing is logged and the event carries no attributes; it fires only for
	 * one of the five listed city ids.
	 */
	public static void clickMySignGiftPoolTag(Context context, String city_id) {

		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "mysign_gift_pool_btn_beijing");
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "mysign_gift_pool_btn_shanghai");
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "mysign_gift_pool_btn_guangzhou");
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "mysign_gift_pool_btn_tianjin");
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "mysign_gift_pool_btn_wuhan");
			}
		}
	}
	/**
	 * Shake gift pool button, built the same way as clickMySignGiftPoolTag but with
	 * shaking_gift_pool_btn_ ids; a null or unlisted city_id sends nothing.
	 */
	public static void clickShakeGiftPoolTag(Context context, String city_id) {

		// 友盟注册为北京,上海,广州,天津,武汉
		// 北京--110900
		// 上海--310900
		// 广州--440100
		// 天津--120300
		// 武汉--420100

		if (city_id != null) {
			if (city_id.equals("110900"))// 北京
			{
				MobclickAgent.onEvent(context, "shaking_gift_pool_btn_beijing");
			} else if (city_id.equals("310900"))// 上海
			{
				MobclickAgent.onEvent(context, "shaking_gift_pool_btn_shanghai");
			} else if (city_id.equals("440100"))// 广州
			{
				MobclickAgent.onEvent(context, "shaking_gift_pool_btn_guangzhou");
			} else if (city_id.equals("120300"))// 天津
			{
				MobclickAgent.onEvent(context, "shaking_gift_pool_btn_tianjin");
			} else if (city_id.equals("420100"))// 武汉
			{
				MobclickAgent.onEvent(context, "shaking_gift_pool_btn_wuhan");
			}
		}
	}
}
