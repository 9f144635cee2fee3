/*
 * Immutable record of one share outcome passed to the listener; platform, response code and
 * message are fixed by the three-argument constructor, and no setters exist.
 */
package com.norrorio.socialization.share.model;

/**
 * Outcome of a share, reported through
 * {@link com.norrorio.socialization.share.callback.ShareListener#onShareResponse}.
 */
public class ShareResult {

    /**
     * Response codes are plain strings, so compare them with equals rather than ==; each value
     * equals its own constant name.
     */
    public static final String RESPONSE_SHARE_SUCCESS = "RESPONSE_SHARE_SUCCESS";
    public static final String RESPONSE_SHARE_FAILURE = "RESPONSE_SHARE_FAILURE";
    public static final String RESPONSE_SHARE_HAS_CANCEL = "RESPONSE_SHARE_HAS_CANCEL";
    public static final String RESPONSE_SHARE_AUTH_DENIED = "RESPONSE_SHARE_AUTH_DENIED";
    public static final String RESPONSE_SHARE_NOT_INSTALL = "RESPONSE_SHARE_NOT_INSTALL";

    /** The {@link com.norrorio.socialization.Platform.PlatformType} shared to. */
    private int platform;
    /** One of the RESPONSE_SHARE_* values. */
    private String response;
    /** Error detail, null on success. */
    private String message;

    /**
     * Leaves platform at 0 and response and message null, and nothing can set them afterwards.
     */
    public ShareResult() {
    }

    public ShareResult(int platform, String response, String message) {
        this.platform = platform;
        this.response = response;
        this.message = message;
    }

    public int getPlatform() {
        return platform;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
