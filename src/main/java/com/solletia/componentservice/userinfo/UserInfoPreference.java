/*
 * Stores user and app state as key/value pairs in shared preferences, mostly through
 * AbSharedPreferencesUtil, with the push-apply methods writing a separate "sp_app_push_apply" file
 * directly. Simple values sit under fixed keys, and a default comes back when a key is absent.
 * Composite values (user info, URL config, popup counters, the ad list) are serialized with Gson,
 * and user info is also Base64-encoded. The logged-in user is shared with
 * BaseApplication.mUserInfoVo: getters prefer that in-memory object and fall back to decoding
 * "user_info", while field setters mutate it and hand it to BaseApplication.initUserInfo. Popup
 * counters are read-modify-write JSON maps keyed by id.
 */
package com.solletia.componentservice.userinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbBase64;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.vo.ChannelIMPopVo;
import com.solletia.componentservice.vo.IMDzlVo;
import com.solletia.componentservice.vo.UrlConfVo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoPreference {

    /**
     * Created lazily by getInstance. The class keeps no other fields, so every instance reads and
     * writes the same preference keys.
     */
    private static UserInfoPreference mUserInfoPreference;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static UserInfoPreference getInstance() {
        if (mUserInfoPreference == null) {
            mUserInfoPreference = new UserInfoPreference();
        }
        return mUserInfoPreference;
    }

    public void saveCurrentCity(CityListVo cityListVo) {
        // Sets "city_change" to true on every save. clearCurrentCity leaves this flag as it is.
        AbSharedPreferencesUtil.putBoolean("city_change", true);
        AbSharedPreferencesUtil.putString("city_id", cityListVo.getCitySiteId());
        // Each name key falls back to the other field when its own is null or empty. For example,
        // cityName "" and cityShowName "Paris" store "Paris" under both "city_name" and
        // "city_sname".
        AbSharedPreferencesUtil.putString("city_name", AbStringUtils.isNullOrEmpty(cityListVo.getCityName()) ? cityListVo.getCityShowName() : cityListVo.getCityName());
        AbSharedPreferencesUtil.putString("city_sname", AbStringUtils.isNullOrEmpty(cityListVo.getCityShowName()) ? cityListVo.getCityName() : cityListVo.getCityShowName());
        AbSharedPreferencesUtil.putInt("exhibitionCity", cityListVo.getExhibitionCity());
    }

    /**
     * Writes null strings and -1 for exhibitionCity rather than removing the keys.
     */
    public void clearCurrentCity() {
        AbSharedPreferencesUtil.putString("city_id", null);
        AbSharedPreferencesUtil.putString("city_name", null);
        AbSharedPreferencesUtil.putString("city_sname", null);
        AbSharedPreferencesUtil.putInt("exhibitionCity", -1);
    }

    public String getCurrentCityId() {
        // The default is null, not "", so callers can tell that no city is saved. getCityName and
        // getCityShowName return "" instead.
        return AbSharedPreferencesUtil.getString("city_id", null);
    }

    public String getClientId() {
        return AbSharedPreferencesUtil.getString("client_id", "");
    }

    public void saveClientId(String clientId) {
        AbSharedPreferencesUtil.putString("client_id", clientId);
    }

    public String getCityName() {
        return AbSharedPreferencesUtil.getString("city_name", "");
    }

    public String getCityShowName() {
        return AbSharedPreferencesUtil.getString("city_sname", "");
    }

    public boolean getPushStatus() {
        // Push is treated as enabled until savePushStatus writes false.
        return AbSharedPreferencesUtil.getBoolean("PUSH_STATUS", true);
    }

    public void savePushStatus(boolean status) {
        AbSharedPreferencesUtil.putBoolean("PUSH_STATUS", status);
    }

    public void saveServerTel(String serverTel) {
        AbSharedPreferencesUtil.putString("SERVER_TEL", serverTel);
    }

    public String getServerTel() {
        return AbSharedPreferencesUtil.getString("SERVER_TEL", "");
    }

    public void saveLatLng(double lat, double lng) {
        // Each double is narrowed to a float by parsing its string form. This keeps about seven
        // significant digits, so a longitude of 116.3974281 comes back from getLng as roughly
        // 116.39743. Longitude is written before latitude, under separate keys.
        AbSharedPreferencesUtil.putFloat("longitude", Float.valueOf("" + lng));
        AbSharedPreferencesUtil.putFloat("latitude", Float.valueOf("" + lat));
    }

    public void saveAddress(String address) {
        AbSharedPreferencesUtil.putString("address", address);
    }

    public String getAddress() {
        return AbSharedPreferencesUtil.getString("address", "");
    }

    public double getLat() {
        // Returns 0 when nothing was saved, which is indistinguishable from a real coordinate of
        // 0.
        return (double) AbSharedPreferencesUtil.getFloat("latitude", 0);
    }

    public double getLng() {
        return (double) AbSharedPreferencesUtil.getFloat("longitude", 0);
    }

    /**
     * The parameter order is longitude first, then latitude, which is the reverse of saveLatLng.
     */
    public void saveCityCenterLatLng(String lng, String lat) {
        AbSharedPreferencesUtil.putFloat("city_center_longitude", ParseUtil.parseFloat(lng));
        AbSharedPreferencesUtil.putFloat("city_center_latitude", ParseUtil.parseFloat(lat));
    }

    public double getCityCenterLat() {
        return (double) AbSharedPreferencesUtil.getFloat("city_center_latitude", 0);
    }

    public double getCityCenterLng() {
        return (double) AbSharedPreferencesUtil.getFloat("city_center_longitude", 0);
    }

    public void saveCurrentUserInfo(UserInfoVo userInfoVo) {
        // Converts the object to JSON, Base64-encodes it as UTF-8, and stores the result under
        // "user_info". BaseApplication.mUserInfoVo is not updated here.
        AbSharedPreferencesUtil.putString("user_info", AbBase64
                .encode(new Gson().toJson(userInfoVo), "utf-8"));
    }

    public void clearUserInfo() {
        AbSharedPreferencesUtil.putString("user_info", "");
        // Replaces the in-memory user with a new UserInfoVo instead of null. Getters that check
        // for null therefore keep reading this empty object and never fall back to the stored
        // string.
        BaseApplication.mUserInfoVo = new UserInfoVo();
    }

    /**
     * Always decodes the stored string and ignores the in-memory copy. When the decoded text is
     * empty, a new UserInfoVo is returned instead of null.
     */
    public UserInfoVo initUserInfo() {
        String userString = AbSharedPreferencesUtil.getString("user_info", null);
        userString = AbBase64.decode(userString, "utf-8");
        UserInfoVo user = null;
        if (TextUtils.isEmpty(userString)) {
            user = new UserInfoVo();
        } else {
            user = new Gson().fromJson(userString, UserInfoVo.class);
        }
        return user;
    }

    public UserInfoVo getCurrentUserInfo() {

        // Disk is read only while the in-memory copy is null. After that, this method returns the
        // shared object itself, so changes callers make to it affect every other reader.
        if (BaseApplication.mUserInfoVo != null)
            return BaseApplication.mUserInfoVo;

        // Follows the same decode path as initUserInfo: Base64 is decoded, then Gson parses the
        // JSON. An empty result yields a fresh UserInfoVo.
        String userString = AbSharedPreferencesUtil.getString("user_info", null);
        userString = AbBase64.decode(userString, "utf-8");
        UserInfoVo user;
        if (TextUtils.isEmpty(userString)) {
            user = new UserInfoVo();
        } else {

            user = new Gson().fromJson(userString, UserInfoVo.class);
        }
        return user;
    }

    public String getLoveId() {
        if (BaseApplication.mUserInfoVo != null)
            return BaseApplication.mUserInfoVo.getLove_id();

        return getCurrentUserInfo().getLove_id();
    }

    public void saveLoveId(String loveId) {
        // When the in-memory copy exists, getCurrentUserInfo returns that same object, so the
        // second setLove_id writes the same field again.
        if (BaseApplication.mUserInfoVo != null)
            BaseApplication.mUserInfoVo.setLove_id(loveId);

        getCurrentUserInfo().setLove_id(loveId);
    }

    public void savePhone(CharSequence charSequence) {
        // Dereferences BaseApplication.mUserInfoVo and the argument directly, so both must be
        // non-null. The updated object is then passed to BaseApplication.initUserInfo. The other
        // field setters below follow the same two steps.
        BaseApplication.mUserInfoVo.setPhone(charSequence.toString());
        BaseApplication.initUserInfo(BaseApplication.mUserInfoVo);
    }

    public void saveAvatar(CharSequence charSequence) {
        BaseApplication.mUserInfoVo.setAvatar(charSequence.toString());
        BaseApplication.initUserInfo(BaseApplication.mUserInfoVo);
    }

    public void saveName(CharSequence charSequence) {
        BaseApplication.mUserInfoVo.setUname(charSequence.toString());
        BaseApplication.initUserInfo(BaseApplication.mUserInfoVo);
    }

    public void savePwd(boolean set_pwd) {
        BaseApplication.mUserInfoVo.set_set_pwd(set_pwd);
        BaseApplication.initUserInfo(BaseApplication.mUserInfoVo);
    }

    public void saveTokenExpireTime(long token_expire_time) {
        // The expiry value is stored exactly as passed, with no conversion or offset applied.
        BaseApplication.mUserInfoVo.setToken_expire_time(token_expire_time);
        BaseApplication.initUserInfo(BaseApplication.mUserInfoVo);
    }

    public void saveAccessToken(String token) {
        BaseApplication.mUserInfoVo.setAccess_token(token);
        BaseApplication.initUserInfo(BaseApplication.mUserInfoVo);
    }

    public String getCurrentToken() {
        if (BaseApplication.mUserInfoVo != null)
            return BaseApplication.mUserInfoVo.getAccess_token();
        return getCurrentUserInfo().getAccess_token();
    }

    public String getUserId() {
        if (BaseApplication.mUserInfoVo != null)
            return "" + BaseApplication.mUserInfoVo.getUid();
        return "" + getCurrentUserInfo().getUid();
    }

    public boolean isLogin() {
        // Checks only the in-memory copy: the user counts as logged in when that object exists and
        // its access token is non-empty. Stored "user_info" is never consulted.
        return !(null == BaseApplication.mUserInfoVo || TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token()));
    }

    public void saveLocalCity(String city) {
        AbSharedPreferencesUtil.putString("local_city", city);
    }

    public String getLocalCity() {
        return AbSharedPreferencesUtil.getString("local_city", "");
    }

    public boolean isFirst() {
        // Returns true until setFirst has written false.
        return AbSharedPreferencesUtil.getBoolean("is_first_open", true);
    }

    public void setFirst() {
        AbSharedPreferencesUtil.putBoolean("is_first_open", false);
    }

    public String getLastVersion() {
        return AbSharedPreferencesUtil.getString("last_version", "");
    }

    public void saveLastVersion(String lastVersion) {
        AbSharedPreferencesUtil.putString("last_version", lastVersion);
    }

    public void saveIsUpdate(int isUpdate) {
        AbSharedPreferencesUtil.putInt("app_is_update", isUpdate);
    }

    public int getIsUpdate() {
        // Returns 0 when no update flag has been saved.
        return AbSharedPreferencesUtil.getInt("app_is_update", 0);
    }


    public void saveCityList(String cityList) {
        AbSharedPreferencesUtil.putString("city_list", cityList);
    }

    public String getCityList() {
        return AbSharedPreferencesUtil.getString("city_list", "");
    }


    public String getTemplateLic() {
        return AbSharedPreferencesUtil.getString("TEMPLATE_LIC", "");
    }

    public void setTemplateLic(String lic) {
        AbSharedPreferencesUtil.putString("TEMPLATE_LIC", lic);
    }

    public void saveIMData(String account, String token) {
        // The IM account and token are written together. Their getters default to "" separately.
        AbSharedPreferencesUtil.putString("im_accId", account);
        AbSharedPreferencesUtil.putString("im_token", token);
    }

    public String getIMAccount() {
        return AbSharedPreferencesUtil.getString("im_accId", "");
    }

    public String getIMToken() {
        return AbSharedPreferencesUtil.getString("im_token", "");
    }

    public void saveLastUseTime(long time) {
        AbSharedPreferencesUtil.putLong("last_use_time", time);
    }

    public long getLastUseTime() {
        return AbSharedPreferencesUtil.getLong("last_use_time", 0);
    }

    public void saveSignTime(long time) {
        AbSharedPreferencesUtil.putLong("sign_time", time);
    }

    public long getSignTime() {
        return AbSharedPreferencesUtil.getLong("sign_time", 0);
    }

    public String getNetCacheClearVersion() {
        // The default is null rather than "", so a version that was never saved can be told apart
        // from an empty one.
        return AbSharedPreferencesUtil.getString("app_clear_net_cache_version", null);
    }

    public void saveNetCacheClearVersion(String version) {
        AbSharedPreferencesUtil.putString("app_clear_net_cache_version", version);
    }

    public void saveIMPopShowTimes(int showTimes) {
        AbSharedPreferencesUtil.putInt("im_pop_show_times", showTimes);
    }

    public void saveIMPopDzlShowTimes(long dzlId, long lastTime) {
        // An empty string makes Gson return null, so the first call for this key builds a new map
        // and wrapper. saveIMPopDzlCloseTimes shares this key and this same JSON.
        String imPopDaozhanliStr = AbSharedPreferencesUtil.getString("im_pop_daozhanli_show_times", "");
        IMDzlVo imPopDaozhanli = new Gson().fromJson(imPopDaozhanliStr, IMDzlVo.class);
        IMDzlVo.DzlRecord dzlRecord;
        Map<Long, IMDzlVo.DzlRecord> dzlRecords;
        if (imPopDaozhanli == null || imPopDaozhanli.getMap() == null) {
            dzlRecords = new HashMap<>();
            imPopDaozhanli = new IMDzlVo();
            imPopDaozhanli.setMap(dzlRecords);
        } else {
            dzlRecords = imPopDaozhanli.getMap();
        }

        // An existing record keeps its close count. A missing id gets a new DzlRecord whose
        // counters start from that class's defaults.
        if (dzlRecords.get(dzlId) != null) {
            dzlRecord = dzlRecords.get(dzlId);
        } else {
            dzlRecord = new IMDzlVo.DzlRecord();
        }

        // lastTime is overwritten and times grows by one on every call. For example, a record with
        // times 2 is saved with times 3.
        dzlRecord.setLastTime(lastTime);
        dzlRecord.setTimes(dzlRecord.getTimes() + 1);

        dzlRecords.put(dzlId, dzlRecord);
        imPopDaozhanli.setMap(dzlRecords);
        // The whole map is written back, so every id's record is rewritten on each call.
        AbSharedPreferencesUtil.putString("im_pop_daozhanli_show_times", new Gson().toJson(imPopDaozhanli));
    }

    public IMDzlVo.DzlRecord getIMPopDzlShowTimes(long dzlId) {
        String imPopDaozhanliStr = AbSharedPreferencesUtil.getString("im_pop_daozhanli_show_times", "");
        IMDzlVo imPopDaozhanli = new Gson().fromJson(imPopDaozhanliStr, IMDzlVo.class);
        // Returns null unless the stored JSON parses, has a map, and that map holds this id. The
        // record also carries the close count.
        if (imPopDaozhanli != null && imPopDaozhanli.getMap() != null && imPopDaozhanli.getMap().get(dzlId) != null) {
            IMDzlVo.DzlRecord dzlRecord = imPopDaozhanli.getMap().get(dzlId);
            Log.e("<<<", "getLastTime====" + dzlRecord.getLastTime() + "------getTimes" + dzlRecord.getTimes());
            return dzlRecord;
        }

        return null;
    }

    public void saveIMPopDzlCloseTimes(long dzlId) {
        String imPopDaozhanliStr = AbSharedPreferencesUtil.getString("im_pop_daozhanli_show_times", "");
        IMDzlVo imPopDaozhanli = new Gson().fromJson(imPopDaozhanliStr, IMDzlVo.class);
        Map<Long, IMDzlVo.DzlRecord> dzlRecords;
        IMDzlVo.DzlRecord dzlRecord;

        // Uses the same read-or-create steps as saveIMPopDzlShowTimes, but increments only
        // closeTimes. The record's lastTime and times stay unchanged.
        if (imPopDaozhanli == null || imPopDaozhanli.getMap() == null) {
            dzlRecords = new HashMap<>();
            imPopDaozhanli = new IMDzlVo();
            imPopDaozhanli.setMap(dzlRecords);
        } else {
            dzlRecords = imPopDaozhanli.getMap();
        }

        if (dzlRecords.get(dzlId) != null) {
            dzlRecord = dzlRecords.get(dzlId);
        } else {
            dzlRecord = new IMDzlVo.DzlRecord();
        }

        dzlRecord.setCloseTimes(dzlRecord.getCloseTimes() + 1);
        dzlRecords.put(dzlId, dzlRecord);
        imPopDaozhanli.setMap(dzlRecords);
        AbSharedPreferencesUtil.putString("im_pop_daozhanli_show_times", new Gson().toJson(imPopDaozhanli));
    }

    public int getIMPopDzlCloseTimes(long dzlId) {
        // Reuses the show-record lookup and maps a missing record to 0.
        IMDzlVo.DzlRecord dzlRecord = getIMPopDzlShowTimes(dzlId);
        if (dzlRecord == null) {
            return 0;
        } else {
            return dzlRecord.getCloseTimes();
        }
    }

    public void saveIMPopChannelShowTimes(long industryId) {
        String imPopChannelStr = AbSharedPreferencesUtil.getString("im_pop_channel_show_times", "");
        ChannelIMPopVo imPopChannel = new Gson().fromJson(imPopChannelStr, ChannelIMPopVo.class);
        Map<Long, Integer> channelRecords;

        // A freshly created ChannelIMPopVo gets its map through the setMap call below.
        if (imPopChannel == null || imPopChannel.getMap() == null) {
            channelRecords = new HashMap<>();
            imPopChannel = new ChannelIMPopVo();
        } else {
            channelRecords = imPopChannel.getMap();
        }

        // The value for an id is always set to 1, not incremented. Calling this twice for the same
        // industryId still stores 1.
        channelRecords.put(industryId, 1);
        imPopChannel.setMap(channelRecords);
        AbSharedPreferencesUtil.putString("im_pop_channel_show_times", new Gson().toJson(imPopChannel));
    }

    public void saveIMPopDzlShowLastTime(long time) {
        AbSharedPreferencesUtil.putLong("im_pop_last_time", time);
    }

    public void saveAdDialogInfo(String info) {
        // Empty input is ignored. Otherwise, entries are kept as a JSON list of strings under
        // "user_adinfo".
        if (TextUtils.isEmpty(info)) return;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        String adInfo = AbSharedPreferencesUtil.getString("user_adinfo", null);
        if (TextUtils.isEmpty(adInfo)) {
            List<String> ls = new ArrayList<>();
            ls.add(info);
            // When nothing is stored yet, a one-element list is written.
            AbSharedPreferencesUtil.putString("user_adinfo", gson.toJson(ls, type));
        } else {
            List<String> strings = gson.fromJson(adInfo, type);
            // The new string is appended, and the list rewritten, only when
            // AbPreconditions.checkNotEmptyList accepts the parsed list. An existing equal string
            // is appended again.
            if (AbPreconditions.checkNotEmptyList(strings)) {
                strings.add(info);
                AbSharedPreferencesUtil.putString("user_adinfo", gson.toJson(strings, type));
            }
        }
    }

    public boolean isNotContainAdDialogInfo(String info) {
        // Empty input returns false, so it is treated as already contained. When no list is
        // stored, any non-empty input returns true.
        if (TextUtils.isEmpty(info)) return false;
        String adInfo = AbSharedPreferencesUtil.getString("user_adinfo", null);
        if (TextUtils.isEmpty(adInfo)) return true;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        List<String> strings = gson.fromJson(adInfo, type);
        return !strings.contains(info);
    }

    public void removeAdDialogInfo() {
        // Removes the ad list and "last_use_time" together.
        AbSharedPreferencesUtil.remove("user_adinfo");
        AbSharedPreferencesUtil.remove("last_use_time");
    }

    public Long getPushApplyTimeRule(String page) {
        // Push-apply values live in their own preferences file, opened through BaseLibConfig's
        // context. Each key is a prefix plus the page string, so every page keeps separate values.
        // The default is 0.
        SharedPreferences sharedPreferences = BaseLibConfig.getContext().getSharedPreferences("sp_app_push_apply", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("PushApplyTimeRule" + page, 0);
    }

    public void savePushApplyTimeRule(String page, Long rule) {
        SharedPreferences sharedPreferences = BaseLibConfig.getContext().getSharedPreferences("sp_app_push_apply", Context.MODE_PRIVATE);
        SharedPreferences.Editor mNeedAddEditor = sharedPreferences.edit();
        // Stores an absolute deadline rather than the duration. For example, rule 3600 saved at
        // time T stores T + 3,600,000 milliseconds. A null rule throws a NullPointerException when
        // it is unboxed.
        mNeedAddEditor.putLong("PushApplyTimeRule" + page, System.currentTimeMillis() + rule * 1000);
        // commit writes synchronously before the method returns.
        mNeedAddEditor.commit();
    }

    public int getPushApplyCountRule(String page) {
        SharedPreferences sharedPreferences = BaseLibConfig.getContext().getSharedPreferences("sp_app_push_apply", Context.MODE_PRIVATE);
        // Returns 0 for a page that has no saved count.
        return sharedPreferences.getInt("PushApplyCountRule" + page, 0);
    }

    public void savePushApplyCountRule(String page, int rule) {
        SharedPreferences sharedPreferences = BaseLibConfig.getContext().getSharedPreferences("sp_app_push_apply", Context.MODE_PRIVATE);
        SharedPreferences.Editor mNeedAddEditor = sharedPreferences.edit();
        mNeedAddEditor.putInt("PushApplyCountRule" + page, rule);
        mNeedAddEditor.commit();
    }

    public long getPushApplyCloseTime(String page) {
        SharedPreferences sharedPreferences = BaseLibConfig.getContext().getSharedPreferences("sp_app_push_apply", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("PushApplyCloseTime" + page, 0);
    }

    public void savePushApplyCloseTime(String page, long rule) {
        SharedPreferences sharedPreferences = BaseLibConfig.getContext().getSharedPreferences("sp_app_push_apply", Context.MODE_PRIVATE);
        SharedPreferences.Editor mNeedAddEditor = sharedPreferences.edit();
        // Unlike savePushApplyTimeRule, this value is stored exactly as given, with no current
        // time added.
        mNeedAddEditor.putLong("PushApplyCloseTime" + page, rule);
        mNeedAddEditor.commit();
    }

    public void removePushApplyRule() {
        SharedPreferences sharedPreferences = BaseLibConfig.getContext().getSharedPreferences("sp_app_push_apply", Context.MODE_PRIVATE);
        SharedPreferences.Editor mNeedAddEditor = sharedPreferences.edit();
        // Wipes every page's push-apply keys in "sp_app_push_apply" only. The main preferences are
        // left untouched.
        mNeedAddEditor.clear();
        mNeedAddEditor.commit();
    }


    public boolean isFirstPushApply() {
        // Returns true until saveFirstPushApply writes false.
        return AbSharedPreferencesUtil.getBoolean("user_first_push_apply", true);
    }

    public void saveFirstPushApply() {
        AbSharedPreferencesUtil.putBoolean("user_first_push_apply", false);
    }

    public boolean isFirstEnterMainTab() {
        // Returns true until notFirstEnterMainTab has been called.
        return AbSharedPreferencesUtil.getBoolean("user_first_enter_main_tab", true);
    }

    public void notFirstEnterMainTab(){
        AbSharedPreferencesUtil.putBoolean("user_first_enter_main_tab", false);
    }

    public void saveUrlConf(UrlConfVo urlConfVo) {
        // Stored as plain JSON, without the Base64 step used for user info.
        AbSharedPreferencesUtil.putString("url_conf", new Gson().toJson(urlConfVo));
    }

    public UrlConfVo getUrlConf() {
        String urlConfStr = AbSharedPreferencesUtil.getString("url_conf", null);
        // When nothing is stored, a new UrlConfVo is returned so callers do not receive null for a
        // missing config.
        if (!TextUtils.isEmpty(urlConfStr)) {
            return new Gson().fromJson(urlConfStr, UrlConfVo.class);
        } else {
            return new UrlConfVo();
        }
    }

    public int getIMPopShowTimes() {
        // Returns 0 until saveIMPopShowTimes has written a count.
        return AbSharedPreferencesUtil.getInt("im_pop_show_times", 0);
    }

    public int getIMPopChannelShowTimes(long id) {
        String imPopChannelStr = AbSharedPreferencesUtil.getString("im_pop_channel_show_times", "");
        ChannelIMPopVo imPopChannel = new Gson().fromJson(imPopChannelStr, ChannelIMPopVo.class);
        // Returns 0 when there is no stored map or no entry for the id. Otherwise it returns the
        // stored value, which saveIMPopChannelShowTimes always sets to 1.
        if (imPopChannel == null || imPopChannel.getMap() == null || imPopChannel.getMap().get(id) == null) {
            return 0;
        } else {
            Log.e("<<<", "industryId====" + (imPopChannel.getMap().get(id)));
            return imPopChannel.getMap().get(id);
        }
    }

    public long getIMPopDzlShowLastTime() {
        // Returns 0 when no last time has been saved.
        return AbSharedPreferencesUtil.getLong("im_pop_last_time", 0);
    }

    public void removeIMDialogInfo() {
        // Removes all four IM popup keys, so the counters, the channel map and the last time all
        // start over.
        AbSharedPreferencesUtil.remove("im_pop_last_time");
        AbSharedPreferencesUtil.remove("im_pop_show_times");
        AbSharedPreferencesUtil.remove("im_pop_channel_show_times");
        AbSharedPreferencesUtil.remove("im_pop_daozhanli_show_times");
    }
}
