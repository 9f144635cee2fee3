package com.norrorio.socialization.login.model;

/**
 * Outcome of a third-party login.
 */
public class LoginResult {

    public static final String RESPONSE_LOGIN_SUCCESS = "RESPONSE_LOGIN_SUCCESS";
    public static final String RESPONSE_LOGIN_FAILURE = "RESPONSE_LOGIN_FAILURE";
    public static final String RESPONSE_LOGIN_HAS_CANCEL = "RESPONSE_LOGIN_HAS_CANCEL";
    public static final String RESPONSE_LOGIN_AUTH_DENIED = "RESPONSE_LOGIN_AUTH_DENIED";
    public static final String RESPONSE_LOGIN_NOT_INSTALL = "RESPONSE_LOGIN_NOT_INSTALL";

    private int platform;
    /** One of the RESPONSE_LOGIN_* values. */
    private String response;
    /**
     * On success the platform's answer, whose toString() is JSON: {"code": ...} for WeChat, the
     * token (and user info when fetched) for QQ, uid and access_token for Weibo. Null otherwise.
     */
    private Object object;
    /** Error detail, null on success. */
    private String message;

    public LoginResult(int platform, String response, Object object, String message) {
        this.platform = platform;
        this.response = response;
        this.object = object;
        this.message = message;
    }

    public int getPlatform() {
        return platform;
    }

    public String getResponse() {
        return response;
    }

    public Object getObject() {
        return object;
    }

    public String getMessage() {
        return message;
    }
}
