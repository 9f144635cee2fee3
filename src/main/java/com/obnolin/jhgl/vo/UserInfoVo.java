/*
 * Keeps a user's session, location, ad, expo and score settings in fields, and stores most of them
 * in the private "userInfo" SharedPreferences file. The constructor reads every key once into its
 * field, then opens one Editor that every later write shares. Persisting setters and the two bulk
 * save methods put values into that editor, commit, then update the matching field. The file and
 * the fields therefore agree only for keys written through this instance, and other instances keep
 * what they loaded when they were built. Some setters change only the field, so those values go
 * back to their stored state when a new instance is built. getAccess_token compares the stored
 * deadline with the clock and wipes the session through clearUserInfo once it has passed.
 */
package com.obnolin.jhgl.vo;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnolin.jhgl.result.HunBoHuiResult;

/**
 * 描述：用户信息实体类
 */
public class UserInfoVo {
    //上下文
    private Context mContext;
    //文件对象
    private SharedPreferences mSharedPreferences;
    //编辑器
    private SharedPreferences.Editor mEditor;

    //request、response 公共
    private String base_url;
    /**
     * Sent with requests and read through getAccess_token, which may clear it before returning it.
     */
    private String access_token;
    /**
     * Seconds since the epoch, because getAccess_token compares it with System.currentTimeMillis()
     * / 1000; it is 0 when no deadline has been stored.
     */
    private long access_token_deadline;

    private String city;
    /**
     * Loads as 0 when no city id has been stored.
     */
    private int cityId;

    private String gpsAddress;
    /**
     * Loads as true until a value has been committed under its key.
     */
    private boolean gpsfirst;
    /**
     * Loads as an empty string rather than null, so callers see "" before any position is stored.
     */
    private String latlng;

    private String activation;
    private String client_guid;
    private String about_us;

    private boolean isEnabled;

    //广告地址
    private String addUrl;
    private String addTitle;
    private String addLink;

    /**
     * Held as one string; clearUserInfo removes it along with the session data.
     */
    private String citys;

    //HunBoHuiResult
    private String expo_id;
    private String expo_name;
    private String expo_start_date;
    private String expo_stop_date;
    private String expo_address;
    private String store_list_mode;
    /**
     * The three show_* flags load as false when no expo has been saved yet.
     */
    private boolean show_store_locale;
    private boolean show_store_order;
    private boolean show_sproduct_list;
    private String map_version;
    private String service_agreement;
    private String free_ticket;

    //UserResult
    private String uid;
    /**
     * Stored under the key user_name, not username, in every read and write below.
     */
    private String username;
    private boolean bind_status;
    private int qiandao;

    /**
     * saveUserInfo and clearUserInfo write these score totals to the file, but their own setters
     * change only the in-memory copy.
     */
    private long all_score;
    private long bwc_score;
    private long yc_score;
    private long bw_yc_score;
    private long today_all_score;
    private long today_bwc_score;
    private long today_yc_score;
    private long today_bw_yc_score;
    /**
     * Loads as "", unlike most strings here, which load as null.
     */
    private String phone;

    private String last_login_time;
    private String qrcode_img;
    private String u_level;
    private String hyzx_url;
    private String hqjf_url;
    private String hbh_url;
    /**
     * Written to the file by setPlusScore and reset to 0 by clearUserInfo.
     */
    private long plusScore;
    //个推
    private boolean geTui;
    /**
     * Never read from or written to the file, so each instance starts at 0 and only setBbs_qiandao
     * changes it.
     */
    private int bbs_qiandao;
    //头像
    private String small;
    private String medium;
    private String origin;

    //私信
    private int letter_num;
    //通知
    private int notic_num;
    //积分规则
    private String rule_name;
    private String rule_url;

    //最近动态数
    private int shuo_num;

    public UserInfoVo(Context mContext) {
        this.mContext = mContext;
        // MODE_PRIVATE limits the file to this app; every instance opened with this name reads and
        // writes the same file.
        mSharedPreferences = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        //request、response 公共
        base_url = mSharedPreferences.getString("base_url", null);
        access_token = mSharedPreferences.getString("access_token", null);
        access_token_deadline = mSharedPreferences.getLong("access_token_deadline", 0);

        city = mSharedPreferences.getString("city", null);
        cityId = mSharedPreferences.getInt("cityId", 0);
        gpsAddress = mSharedPreferences.getString("gpsAddress", null);
        client_guid = mSharedPreferences.getString("client_guid", null);
        activation = mSharedPreferences.getString("activation", null);
        about_us = mSharedPreferences.getString("about_us", null);
        //第一次定位点
        gpsfirst = mSharedPreferences.getBoolean("gpsfirst", true);
        latlng = mSharedPreferences.getString("latlng", "");
        //广告地址
        addUrl = mSharedPreferences.getString("addUrl", null);
        addTitle = mSharedPreferences.getString("addTitle", null);
        addLink = mSharedPreferences.getString("addLink", null);

        citys = mSharedPreferences.getString("citys", null);

        //HunBoHuiResult
        expo_id = mSharedPreferences.getString("expo_id", null);
        expo_name = mSharedPreferences.getString("expo_name", null);
        expo_start_date = mSharedPreferences.getString("expo_start_date", null);
        expo_stop_date = mSharedPreferences.getString("expo_stop_date", null);
        expo_address = mSharedPreferences.getString("expo_address", null);
        store_list_mode = mSharedPreferences.getString("store_list_mode", null);
        show_store_locale = mSharedPreferences.getBoolean("show_store_locale", false);
        show_store_order = mSharedPreferences.getBoolean("show_store_order", false);
        show_sproduct_list = mSharedPreferences.getBoolean("show_sproduct_list", false);
        map_version = mSharedPreferences.getString("map_version", null);
        service_agreement = mSharedPreferences.getString("service_agreement", null);
        free_ticket = mSharedPreferences.getString("free_ticket", null);

        //UserResult
        uid = mSharedPreferences.getString("uid", "");
        // The key must stay user_name to match what saveUserInfo writes and what clearUserInfo
        // removes.
        username = mSharedPreferences.getString("user_name", null);
        bind_status = mSharedPreferences.getBoolean("bind_status", false);
        qiandao = mSharedPreferences.getInt("qiandao", 0);

        all_score = mSharedPreferences.getLong("all_score", 0);
        bwc_score = mSharedPreferences.getLong("bwc_score", 0);
        yc_score = mSharedPreferences.getLong("yc_score", 0);
        bw_yc_score = mSharedPreferences.getLong("bw_yc_score", 0);
        today_all_score = mSharedPreferences.getLong("today_all_score", 0);
        today_bwc_score = mSharedPreferences.getLong("today_bwc_score", 0);
        today_yc_score = mSharedPreferences.getLong("today_yc_score", 0);
        today_bw_yc_score = mSharedPreferences.getLong("today_bw_yc_score", 0);
        phone = mSharedPreferences.getString("phone", "");

        last_login_time = mSharedPreferences.getString("last_login_time", null);
        qrcode_img = mSharedPreferences.getString("qrcode_img", null);
        u_level = mSharedPreferences.getString("u_level", null);
        hyzx_url = mSharedPreferences.getString("hyzx_url", null);
        hqjf_url = mSharedPreferences.getString("hqjf_url", null);
        hbh_url = mSharedPreferences.getString("hbh_url", null);
        plusScore = mSharedPreferences.getLong("plusScore", 0);
        // Defaults to true, unlike the other booleans here, which default to false.
        geTui = mSharedPreferences.getBoolean("geTui", true);

        small = mSharedPreferences.getString("small", "");
        medium = mSharedPreferences.getString("medium", "");
        origin = mSharedPreferences.getString("origin", "");

        letter_num = mSharedPreferences.getInt("letter_num", 0);
        notic_num = mSharedPreferences.getInt("notic_num", 0);

        shuo_num = mSharedPreferences.getInt("shuo_num", 0);
        rule_name = mSharedPreferences.getString("rule_name", null);
        rule_url = mSharedPreferences.getString("rule_url", null);
        if (mSharedPreferences != null) {
            // This one editor lives as long as the object; every setter, save and clear method
            // puts into it and commits through it.
            mEditor = mSharedPreferences.edit();
        }
    }

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    public void saveUserInfo(UserVo userInfo) {
        // All user values go into the shared editor and are committed in one call, then copied
        // into the fields; the three URL fields, the counters, plusScore and geTui are left as
        // they were.
        mEditor.putString("user_name", userInfo.getUname());
        // Joining with "" gives the id in string form; the same expression is used again below so
        // the field matches the stored text.
        mEditor.putString("uid", userInfo.getUid() + "");
        mEditor.putBoolean("bind_status", userInfo.isBind_status());
        mEditor.putInt("qiandao", userInfo.getQiandao());
        mEditor.putLong("all_score", userInfo.getAll_score());
        mEditor.putLong("bwc_score", userInfo.getBwc_score());
        mEditor.putLong("yc_score", userInfo.getYc_score());
        mEditor.putLong("bw_yc_score", userInfo.getBw_yc_score());
        mEditor.putLong("today_all_score", userInfo.getToday_all_score());
        mEditor.putLong("today_bwc_score", userInfo.getToday_bwc_score());
        mEditor.putLong("today_yc_score", userInfo.getToday_yc_score());
        mEditor.putLong("today_bw_yc_score", userInfo.getToday_bw_yc_score());
        mEditor.putString("phone", userInfo.getPhone());

        // Login time, QR code image and level are stored as the user object returns them, null
        // included.
        mEditor.putString("last_login_time", userInfo.getLast_login_time());
        mEditor.putString("qrcode_img", userInfo.getQrcode_image());
        mEditor.putString("u_level", userInfo.getU_level());
        // With no avatar, the three avatar keys and fields keep their previous values rather than
        // being cleared.
        if (userInfo.getAvatar() != null) {
            mEditor.putString("small", userInfo.getAvatar().getSmall());
            mEditor.putString("medium", userInfo.getAvatar().getMedium());
            mEditor.putString("origin", userInfo.getAvatar().getOrigin());
        }
        // commit writes synchronously, so everything put since the last commit reaches the file
        // together before the fields change.
        mEditor.commit();
        // The fields are updated after the commit so the cached copy mirrors what was just
        // written.
        this.username = userInfo.getUname();
        this.uid = userInfo.getUid() + "";
        this.bind_status = userInfo.isBind_status();
        this.qiandao = userInfo.getQiandao();
        this.all_score = userInfo.getAll_score();
        this.bwc_score = userInfo.getBwc_score();
        this.yc_score = userInfo.getYc_score();
        this.bw_yc_score = userInfo.getBw_yc_score();
        this.today_all_score = userInfo.getToday_all_score();
        this.today_bwc_score = userInfo.getToday_bwc_score();
        this.today_yc_score = userInfo.getToday_yc_score();
        this.today_bw_yc_score = userInfo.getToday_bw_yc_score();
        this.phone = userInfo.getPhone();
        this.last_login_time = userInfo.getLast_login_time();
        this.qrcode_img = userInfo.getQrcode_image();
        this.u_level = userInfo.getU_level();

        if (userInfo.getAvatar() != null) {
            this.small = userInfo.getAvatar().getSmall();
            this.medium = userInfo.getAvatar().getMedium();
            this.origin = userInfo.getAvatar().getOrigin();
        }
    }

    /**
     * 保存婚博会信息
     *
     * @param searchInfo
     */
    public void saveHunBoHuiInfo(HunBoHuiResult.HunBoHui searchInfo) {
        // Writes the expo settings in one commit and then mirrors them in memory; free_ticket and
        // service_agreement have getters but no setters, so this method is the only way to change
        // them.
        mEditor.putString("expo_id", searchInfo.getExpo_id());
        mEditor.putString("expo_name", searchInfo.getExpo_name());
        mEditor.putString("expo_start_date", searchInfo.getExpo_start_date());
        mEditor.putString("expo_stop_date", searchInfo.getExpo_stop_date());
        mEditor.putString("expo_address", searchInfo.getExpo_address());
        mEditor.putString("store_list_mode", searchInfo.getStore_list_mode());
        mEditor.putBoolean("show_store_locale", searchInfo.isShow_store_locale());
        mEditor.putBoolean("show_store_order", searchInfo.isShow_store_order());
        mEditor.putBoolean("show_sproduct_list", searchInfo.isShow_sproduct_list());
        mEditor.putString("map_version", searchInfo.getMap_version());
        mEditor.putString("service_agreement", searchInfo.getService_agreement());
        mEditor.putString("free_ticket", searchInfo.getFree_ticket());
        // One commit for all twelve keys means a new instance sees either none or all of this
        // expo's values from this call.
        mEditor.commit();
        this.expo_id = searchInfo.getExpo_id();
        this.expo_name = searchInfo.getExpo_name();
        this.expo_start_date = searchInfo.getExpo_start_date();
        this.expo_stop_date = searchInfo.getExpo_stop_date();
        this.expo_address = searchInfo.getExpo_address();
        this.store_list_mode = searchInfo.getStore_list_mode();
        this.show_store_locale = searchInfo.isShow_store_locale();
        this.show_store_order = searchInfo.isShow_store_order();
        this.show_sproduct_list = searchInfo.isShow_sproduct_list();
        this.map_version = searchInfo.getMap_version();
        this.service_agreement = searchInfo.getService_agreement();
        this.free_ticket = searchInfo.getFree_ticket();
    }

    /**
     * clearUserInfo：清除用户信息
     */
    public void clearUserInfo() {
        // In SharedPreferences, putting null for a string key acts as removing it, so on the next
        // load each such key falls back to its constructor default, for example "" for uid and
        // phone.
        mEditor.putString("access_token", null);
        // A deadline of 0 makes every later getAccess_token call treat the token as expired.
        mEditor.putLong("access_token_deadline", 0);
        mEditor.putString("user_name", null);
        mEditor.putString("uid", null);
        mEditor.putBoolean("bind_status", false);
        mEditor.putInt("qiandao", 0);
        mEditor.putLong("all_score", 0);
        mEditor.putLong("bwc_score", 0);
        mEditor.putLong("yc_score", 0);
        mEditor.putLong("bw_yc_score", 0);
        mEditor.putLong("today_all_score", 0);
        mEditor.putLong("today_bwc_score", 0);
        mEditor.putLong("today_yc_score", 0);
        mEditor.putLong("today_bw_yc_score", 0);
        mEditor.putString("phone", null);
        mEditor.putString("last_login_time", null);
        mEditor.putString("qrcode_img", null);
        mEditor.putString("u_level", null);
        mEditor.putString("hyzx_url", null);
        mEditor.putString("hqjf_url", null);
        mEditor.putString("hbh_url", null);
        // The city list is removed with the session, but city, cityId and the location keys are
        // kept.
        mEditor.putString("citys", null);
        mEditor.putLong("plusScore", 0);
        // Stores false explicitly, so this key no longer falls back to its default of true on a
        // later load.
        mEditor.putBoolean("geTui", false);
        mEditor.putInt("letter_num", 0);
        mEditor.putInt("notic_num", 0);
        mEditor.putInt("shuo_num", 0);

        mEditor.putString("small", null);
        mEditor.putString("medium", null);
        mEditor.putString("origin", null);

        // All removals and resets above reach the file together in this single commit.
        mEditor.commit();
        // Fields are reset only after the commit; base_url, city, location, ad, expo and rule
        // values, activation, client_guid, about_us and bbs_qiandao stay as they were.
        this.access_token = null;
        this.access_token_deadline = 0;
        this.username = null;
        this.uid = null;
        this.bind_status = false;
        this.qiandao = 0;
        this.citys = null;
        this.all_score = 0;
        this.bwc_score = 0;
        this.yc_score = 0;
        this.bw_yc_score = 0;
        this.today_all_score = 0;
        this.today_bwc_score = 0;
        this.today_yc_score = 0;
        this.today_bw_yc_score = 0;
        this.phone = null;
        this.last_login_time = null;
        this.qrcode_img = null;
        this.u_level = null;
        this.hyzx_url = null;
        this.hqjf_url = null;
        this.hbh_url = null;
        this.geTui = false;
        this.letter_num = 0;
        this.notic_num = 0;
        this.shuo_num = 0;

        this.small = null;
        this.medium = null;
        this.origin = null;
    }
    public String getCitys() {
        return citys;
    }

    /**
     * Like every persisting setter here, this puts the value, commits, then updates the field, so
     * the field changes only after the disk write returns.
     */
    public void setCitys(String citys) {
        mEditor.putString("citys", citys);
        mEditor.commit();
        this.citys = citys;
    }

    public boolean isGeTui() {
        return geTui;
    }

    public void setGeTui(boolean geTui) {
        mEditor.putBoolean("geTui", geTui);
        mEditor.commit();
        this.geTui = geTui;
    }

    public String getBase_url() {
        return base_url;
    }

    /**
     * clearUserInfo does not touch this key, so the value outlives a logout.
     */
    public void setBase_url(String base_url) {
        mEditor.putString("base_url", base_url);
        mEditor.commit();
        this.base_url = base_url;
    }

    /**
     * Counters are written to the file here, and clearUserInfo resets them to 0.
     */
    public void setLetter_num(int letter_num) {
        mEditor.putInt("letter_num", letter_num);
        mEditor.commit();
        this.letter_num = letter_num;
    }

    public void setNotic_num(int notic_num) {
        mEditor.putInt("notic_num", notic_num);
        mEditor.commit();
        this.notic_num = notic_num;
    }

    public String getRule_url() {
        return rule_url;
    }

    /**
     * Rule values outlive clearUserInfo, which touches neither rule key.
     */
    public void setRule_url(String rule_url) {
        mEditor.putString("rule_url", rule_url);
        mEditor.commit();
        this.rule_url = rule_url;
    }

    public String getRule_name() {
        return rule_name;
    }

    public void setRule_name(String rule_name) {
        mEditor.putString("rule_name", rule_name);
        mEditor.commit();
        this.rule_name = rule_name;
    }

    public void setShuo_num(int shuo_num) {
        mEditor.putInt("shuo_num", shuo_num);
        mEditor.commit();
        this.shuo_num = shuo_num;
    }

    public int getLetter_num() {
        return letter_num;
    }

    public int getNotic_num() {
        return notic_num;
    }

    public int getShuo_num() {
        return shuo_num;
    }

    public long getPlusScore() {
        return plusScore;
    }

    /**
     * Stored as a long under the key plusScore; clearUserInfo writes 0 back.
     */
    public void setPlusScore(long plusScore) {
        mEditor.putLong("plusScore", plusScore);
        mEditor.commit();
        this.plusScore = plusScore;
    }

    public String getHyzx_url() {
        return hyzx_url;
    }

    /**
     * The three URL setters write to the file, and clearUserInfo removes them; saveUserInfo never
     * sets them.
     */
    public void setHyzx_url(String hyzx_url) {
        mEditor.putString("hyzx_url", hyzx_url);
        mEditor.commit();
        this.hyzx_url = hyzx_url;
    }

    public String getHqjf_url() {
        return hqjf_url;
    }

    public void setHqjf_url(String hqjf_url) {
        mEditor.putString("hqjf_url", hqjf_url);
        mEditor.commit();
        this.hqjf_url = hqjf_url;
    }

    public String getHbh_url() {
        return hbh_url;
    }

    public void setHbh_url(String hbh_url) {
        mEditor.putString("hbh_url", hbh_url);
        mEditor.commit();
        this.hbh_url = hbh_url;
    }

    public String getU_level() {
        return u_level;
    }

    /**
     * Writes the level on its own; saveUserInfo also writes it as part of the whole user.
     */
    public void setU_level(String u_level) {
        mEditor.putString("u_level", u_level);
        mEditor.commit();
        this.u_level = u_level;
    }

    public String getExpo_id() {
        return expo_id;
    }

    /**
     * Each expo setter commits one key, while saveHunBoHuiInfo replaces them all in one commit.
     */
    public void setExpo_id(String expo_id) {
        mEditor.putString("expo_id", expo_id);
        mEditor.commit();
        this.expo_id = expo_id;
    }

    public String getExpo_name() {
        return expo_name;
    }

    public void setExpo_name(String expo_name) {
        mEditor.putString("expo_name", expo_name);
        mEditor.commit();
        this.expo_name = expo_name;
    }

    public String getExpo_start_date() {
        return expo_start_date;
    }

    public void setExpo_start_date(String expo_start_date) {
        mEditor.putString("expo_start_date", expo_start_date);
        mEditor.commit();
        this.expo_start_date = expo_start_date;
    }

    public String getExpo_stop_date() {
        return expo_stop_date;
    }

    public void setExpo_stop_date(String expo_stop_date) {
        mEditor.putString("expo_stop_date", expo_stop_date);
        mEditor.commit();
        this.expo_stop_date = expo_stop_date;
    }

    public String getExpo_address() {
        return expo_address;
    }

    public void setExpo_address(String expo_address) {
        mEditor.putString("expo_address", expo_address);
        mEditor.commit();
        this.expo_address = expo_address;
    }

    public String getStore_list_mode() {
        return store_list_mode;
    }

    public void setStore_list_mode(String store_list_mode) {
        mEditor.putString("store_list_mode", store_list_mode);
        mEditor.commit();
        this.store_list_mode = store_list_mode;
    }

    public boolean isShow_store_locale() {
        return show_store_locale;
    }

    public void setShow_store_locale(boolean show_store_locale) {
        mEditor.putBoolean("show_store_locale", show_store_locale);
        mEditor.commit();
        this.show_store_locale = show_store_locale;
    }

    public boolean isShow_store_order() {
        return show_store_order;
    }

    public void setShow_store_order(boolean show_store_order) {
        mEditor.putBoolean("show_store_order", show_store_order);
        mEditor.commit();
        this.show_store_order = show_store_order;
    }

    public boolean isShow_sproduct_list() {
        return show_sproduct_list;
    }

    public void setShow_sproduct_list(boolean show_sproduct_list) {
        mEditor.putBoolean("show_sproduct_list", show_sproduct_list);
        mEditor.commit();
        this.show_sproduct_list = show_sproduct_list;
    }

    public String getMap_version() {
        return map_version;
    }

    public void setMap_version(String map_version) {
        mEditor.putString("map_version", map_version);
        mEditor.commit();
        this.map_version = map_version;
    }

    /**
     * Returns the value last stored by saveHunBoHuiInfo, or null if none was saved.
     */
    public String getFree_ticket() {
        return free_ticket;
    }

    public String getService_agreement() {
        return service_agreement;
    }

    public String getActivation() {
        return activation;
    }

    /**
     * Outlives clearUserInfo, which does not touch this key.
     */
    public void setActivation(String activation) {
        mEditor.putString("activation", activation);
        mEditor.commit();
        this.activation = activation;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Stores the caller's string as given, without the "" joining used in saveUserInfo; passing
     * null removes the key, so a new instance reads "".
     */
    public void setUid(String uid) {
        mEditor.putString("uid", uid);
        mEditor.commit();
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Changes only the field; the stored user_name keeps its earlier value, which a new instance
     * reads back.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isBind_status() {
        return bind_status;
    }

    /**
     * Only the field changes; the file keeps the value from the last saveUserInfo or
     * clearUserInfo.
     */
    public void setBind_status(boolean bind_status) {
        this.bind_status = bind_status;
    }

    public int getQiandao() {
        return qiandao;
    }

    /**
     * Unlike most user setters, this one writes to the file as well as the field.
     */
    public void setQiandao(int qiandao) {
        mEditor.putInt("qiandao", qiandao);
        mEditor.commit();
        this.qiandao = qiandao;
    }

    public long getAll_score() {
        return all_score;
    }

    /**
     * Only the field changes; like every score setter below, a new instance reads the last value
     * saveUserInfo stored.
     */
    public void setAll_score(long all_score) {
        this.all_score = all_score;
    }

    public long getBwc_score() {
        return bwc_score;
    }

    public void setBwc_score(long bwc_score) {
        this.bwc_score = bwc_score;
    }

    public long getYc_score() {
        return yc_score;
    }

    public void setYc_score(long yc_score) {
        this.yc_score = yc_score;
    }

    public long getBw_yc_score() {
        return bw_yc_score;
    }

    public void setBw_yc_score(long bw_yc_score) {
        this.bw_yc_score = bw_yc_score;
    }

    public long getToday_all_score() {
        return today_all_score;
    }

    public void setToday_all_score(long today_all_score) {
        this.today_all_score = today_all_score;
    }

    public long getToday_bwc_score() {
        return today_bwc_score;
    }

    public void setToday_bwc_score(long today_bwc_score) {
        this.today_bwc_score = today_bwc_score;
    }

    public long getToday_yc_score() {
        return today_yc_score;
    }

    public void setToday_yc_score(long today_yc_score) {
        this.today_yc_score = today_yc_score;
    }

    public long getToday_bw_yc_score() {
        return today_bw_yc_score;
    }

    public void setToday_bw_yc_score(long today_bw_yc_score) {
        this.today_bw_yc_score = today_bw_yc_score;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Only the field changes; the stored phone keeps its earlier value.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    /**
     * Only the field changes, like the QR code and avatar setters after it.
     */
    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getQrcode_img() {
        return qrcode_img;
    }

    public void setQrcode_img(String qrcode_img) {
        this.qrcode_img = qrcode_img;
    }

    public String getSmall() {
        return small;
    }

    /**
     * Only the field changes; the avatar keys on disk change only through saveUserInfo and
     * clearUserInfo.
     */
    public void setSmall(String small) {
        this.small = small;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCity() {
        return city;
    }

    /**
     * City, cityId, gpsAddress and latlng outlive clearUserInfo.
     */
    public void setCity(String city) {
        mEditor.putString("city", city);
        mEditor.commit();
        this.city = city;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        mEditor.putString("gpsAddress", gpsAddress);
        mEditor.commit();
        this.gpsAddress = gpsAddress;
    }

    public boolean isGpsfirst() {
        return gpsfirst;
    }

    public void setGpsfirst(boolean gpsfirst) {
        mEditor.putBoolean("gpsfirst", false);
        mEditor.commit();
        this.gpsfirst = gpsfirst;
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * Written as an int under the key cityId, which loads as 0 when absent.
     */
    public void setCityId(int cityId) {
        mEditor.putInt("cityId", cityId);
        mEditor.commit();
        this.cityId = cityId;
    }

    public String getLatlng() {
        return latlng;
    }

    /**
     * Passing null removes the key, so a new instance reads "" instead of null.
     */
    public void setLatlng(String latlng) {
        mEditor.putString("latlng", latlng);
        mEditor.commit();
        this.latlng = latlng;
    }

    public String getAccess_token() {
        // Integer division drops the milliseconds to match the deadline's unit, so 12345 ms gives
        // 12 seconds.
        long curtime = System.currentTimeMillis() / 1000;
        // The test is strictly greater: with a deadline of 100, time 100 still returns the token
        // and 101 clears it. A deadline never stored stays 0, so a token set without one is
        // cleared on the next call and comes back as null.
        if (curtime > getAccess_token_deadline()) {
            // The clear wipes far more than the token, including the profile, the scores, the
            // counters and geTui, in the file and in this instance.
            clearUserInfo();
        }
        // After a clear this returns null from the field that clearUserInfo just reset.
        return access_token;
    }

    public void setAccess_token(String access_token) {
        mEditor.putString("access_token", access_token);
        mEditor.commit();
        this.access_token = access_token;
    }

    public long getAccess_token_deadline() {
        return access_token_deadline;
    }

    /**
     * Must be given in seconds next to setAccess_token, or the next getAccess_token call treats
     * the token as expired.
     */
    public void setAccess_token_deadline(long access_token_deadline) {
        mEditor.putLong("access_token_deadline", access_token_deadline);
        mEditor.commit();
        this.access_token_deadline = access_token_deadline;
    }

    public String getAddUrl() {
        return addUrl;
    }

    /**
     * Ad values outlive clearUserInfo and load as null when absent.
     */
    public void setAddUrl(String addUrl) {
        mEditor.putString("addUrl", addUrl);
        mEditor.commit();
        this.addUrl = addUrl;
    }

    public String getAddTitle() {
        return addTitle;
    }

    public void setAddTitle(String addTitle) {
        mEditor.putString("addTitle", addTitle);
        mEditor.commit();
        this.addTitle = addTitle;
    }

    public String getAddLink() {
        return addLink;
    }

    public void setAddLink(String addLink) {
        mEditor.putString("addLink", addLink);
        mEditor.commit();
        this.addLink = addLink;
    }

    public String getClient_guid() {
        return client_guid;
    }

    /**
     * Outlives clearUserInfo, so the value stays the same across logins on this install.
     */
    public void setClient_guid(String client_guid) {
        mEditor.putString("client_guid", client_guid);
        mEditor.commit();
        this.client_guid = client_guid;
    }

    public String getAbout_us() {
        return about_us;
    }

    /**
     * Stored as one string and kept through clearUserInfo.
     */
    public void setAbout_us(String about_us) {
        mEditor.putString("about_us", about_us);
        mEditor.commit();
        this.about_us = about_us;
    }

    /**
     * Reads the file on every call rather than a cached field, using whatever key the caller
     * passes, and returns false when that key is absent.
     */
    public boolean isEnabled(String strSpKey) {
        return mSharedPreferences.getBoolean(strSpKey, false);
    }

    /**
     * Writes under the caller's key into the same file, so a key equal to one of the named keys
     * above would change it on disk without updating its field.
     */
    public void setEnabled(String strSpKey, boolean isEnabled) {
        mEditor.putBoolean(strSpKey, isEnabled);
        mEditor.commit();
    }

    public int getBbs_qiandao() {
        return bbs_qiandao;
    }

    /**
     * Only the field changes; a new instance starts at 0 again.
     */
    public void setBbs_qiandao(int bbs_qiandao) {
        this.bbs_qiandao = bbs_qiandao;
    }
}
