// Stand-in for the app's server: a request the server refuses, answered as {code, message} with the app's error code.
package com.solletia.backend;

final class Fail extends RuntimeException {
    static final int ARGS_EMPTY = 140514;      // ApiException.U_ARGS_EMPTY, a required field is empty
    static final int ARGS_ERROR = 140502;      // ApiException.ARGS_ERROR, a field is malformed
    static final int NOT_FOUND = 140501;       // ApiException.UNKNOWN, unknown id
    static final int VCODE = 10002;            // wrong SMS code
    static final int PASSWORD = 10004;         // wrong user name or password
    static final int TOKEN = 10015;            // missing or unknown token
    static final int PHONE = 10018;            // malformed phone number
    static final int PHONE_TAKEN = 10009;      // phone already registered
    static final int ADDRESS_LIMIT = 10011;    // ten addresses at most
    static final int NOT_REGISTERED = 10003;   // code / one-key login: phone has no account (app switches to register)
    static final int PHONE_NO_REGISTER = 10016; // password login / reset: phone has no account
    static final int SMS_TOO_OFTEN = 10225;    // a code was sent to the phone less than a minute ago
    static final int WX_NOT_BOUND = 10228;     // WeChat account has no phone yet (data carries openid, unionid)

    final int code;
    final Object data;

    Fail(int code, String message) {
        this(code, message, null);
    }

    /** A refusal whose envelope still carries data, for the codes the app reads data from. */
    Fail(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
