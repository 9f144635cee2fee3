package com.solletia.tracker.vo;

/**
 * The tracker's view of the stored user info (the Gson JSON kept under "user_info"); it reads only
 * the access token, which events carry as their authorization.
 */
public class UserInfoVo {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
