package com.norrorio.socialization.pay.model;

/**
 * Outcome of a payment as reported by the client app. The server remains the authority on
 * whether the order is paid.
 */
public class PayResult {

    public static final String RESPONSE_PAY_SUCCESS = "RESPONSE_PAY_SUCCESS";
    public static final String RESPONSE_PAY_FAILURE = "RESPONSE_PAY_FAILURE";
    public static final String RESPONSE_PAY_HAS_CANCEL = "RESPONSE_PAY_HAS_CANCEL";
    public static final String RESPONSE_PAY_NOT_INSTALL = "RESPONSE_PAY_NOT_INSTALL";

    private int platform;
    /** One of the RESPONSE_PAY_* values. */
    private String response;
    /** Error detail, null on success. */
    private String message;

    public PayResult(int platform, String response, String message) {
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
