/*
 * Reads user, city and location values from shared preferences through a lazily created singleton.
 * Each call reads the store again, and nothing is cached.
 */
package com.solletia.tracker.vo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solletia.component.utils.AbBase64;
import com.solletia.component.utils.AbSharedPreferencesUtil;

public class UserInfoUtils {

    private static final String USER_INFO = "user_info";
    public static final String USER_ID = "user_id";
    public static final String CITY_ID = "city_id";
    private static final String LOCAL_CITY = "local_city";
    private static final String CITY_NAME = "city_name";
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";

    /**
     * 获取当前用户所在城市id.
     */
    public String getCurrentCityId() {
        // Returns null when no city id is stored; the other string getters default to an empty
        // string.
        return AbSharedPreferencesUtil.getString(CITY_ID, null);
    }

    public String getCityName() {
        return AbSharedPreferencesUtil.getString(CITY_NAME, "");
    }

    /**
     * Package-private; TrackerEvent.getTrackerEvent uses it for the visit city name.
     */
    String getLocalCity() {
        return AbSharedPreferencesUtil.getString(LOCAL_CITY, "");
    }


    /**
     * 获取当前用户信息.
     *
     * @return 返回当前UserInfoVo对象
     */
    public UserInfoVo getUserInfo() {
        // The stored value is Base64 text of JSON. It is decoded as UTF-8 and parsed with Gson,
        // and an empty decode result yields a new empty UserInfoVo.
        String base64EncodedString = AbSharedPreferencesUtil.getString(USER_INFO, null);
        String decodedJson = AbBase64.decode(base64EncodedString, "utf-8");
        if (!TextUtils.isEmpty(decodedJson)) {
            return new Gson().fromJson(decodedJson, UserInfoVo.class);
        }

        return new UserInfoVo();
    }

    /**
     * 获取纬度
     */
    public double getLat() {
        // Stored as a float and widened to double, so it keeps float precision: a saved 31.2 reads
        // back as about 31.200000762939453. An absent value reads as 0.
        Float sharedLat = AbSharedPreferencesUtil.getFloat(LATITUDE, 0);
        return Double.valueOf(sharedLat);
    }

    /**
     * 获取经度
     */
    public double getLng() {
        // Same as getLat, but under the longitude key.
        Float sharedLat = AbSharedPreferencesUtil.getFloat(LONGITUDE, 0);
        return Double.valueOf(sharedLat);
    }

    /**
     * The holder delays creating the instance until getInstance first runs.
     */
    private static class HelperHolder {
        public static final UserInfoUtils helper = new UserInfoUtils();
    }

    /**
     * 获取UserInfoUtils 实例
     *
     * @return UserInfoUtils 实例对象
     */
    public static UserInfoUtils getInstance() {
        return HelperHolder.helper;
    }
}
