package com.solletia.componentservice.userinfo;

/**
 * The logged-in user as the server returns it. It is kept in BaseApplication.mUserInfoVo and
 * saved to preferences as Base64-encoded JSON by UserInfoPreference, so the field names follow the
 * server's snake_case keys. A blank instance (empty token, uid 0) stands for "not logged in".
 */
public class UserInfoVo {
    /**
     * 用户id，0 when not logged in
     */
    private long    uid;
    private String  access_token;
    /**
     * Seconds or milliseconds as the server sends them; only stored and passed back.
     */
    private long    token_expire_time;
    private String  uname;
    private String  phone;
    /**
     * 头像地址
     */
    private String  avatar;
    private String  love_id;
    private String  city_id;
    /**
     * 是否已设置密码
     */
    private boolean is_set_pwd;
    /**
     * 会员等级 key, see LevelVo.Level.keyOf
     */
    private String  ulevel;
    private String  ulevel_name;
    /**
     * 普通积分
     */
    private String  putong_score;
    /**
     * 钱包余额
     */
    private String  user_cash;
    /**
     * 特殊用户弹窗的两段说明
     */
    private String  definition;
    private String  equity;
    /**
     * 本次登录是否新注册的用户
     */
    private boolean is_new_user;
    /**
     * 微信登录未绑定手机号时返回的微信账号
     */
    private String  openid;
    private String  unionid;

    public boolean isNewUser() {
        return is_new_user;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getToken_expire_time() {
        return token_expire_time;
    }

    public void setToken_expire_time(long token_expire_time) {
        this.token_expire_time = token_expire_time;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLove_id() {
        return love_id;
    }

    public void setLove_id(String love_id) {
        this.love_id = love_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public boolean is_set_pwd() {
        return is_set_pwd;
    }

    public void set_set_pwd(boolean is_set_pwd) {
        this.is_set_pwd = is_set_pwd;
    }

    public String getUlevel() {
        return ulevel;
    }

    public void setUlevel(String ulevel) {
        this.ulevel = ulevel;
    }

    public String getUlevel_name() {
        return ulevel_name;
    }

    public void setUlevel_name(String ulevel_name) {
        this.ulevel_name = ulevel_name;
    }

    public String getPutong_score() {
        return putong_score;
    }

    public void setPutong_score(String putong_score) {
        this.putong_score = putong_score;
    }

    public String getUser_cash() {
        return user_cash;
    }

    public void setUser_cash(String user_cash) {
        this.user_cash = user_cash;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getEquity() {
        return equity;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }
}
