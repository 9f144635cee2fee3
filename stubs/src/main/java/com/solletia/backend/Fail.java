// Stand-in for the app's server: a request the server refuses, answered as {code, message} with the app's error code.
package com.solletia.backend;

final class Fail extends RuntimeException {
    static final int ARGS_EMPTY = 140514;      // ApiException.U_ARGS_EMPTY, a required field is empty
    static final int ARGS_ERROR = 140502;      // ApiException.ARGS_ERROR, a field is malformed
    static final int NOT_FOUND = 30404;        // an unknown id: outside the code ranges ApiException rewrites (140501 would read 该用户不存在), so the app shows the message
    static final int SHOWN = 30404;            // an unknown item: outside the code ranges ApiException rewrites, so the app shows this message
    static final int VCODE = 10002;            // wrong SMS code
    static final int PASSWORD = 10004;         // wrong user name or password
    static final int TOKEN = 10015;            // missing or unknown token
    static final int PHONE = 10018;            // malformed phone number
    static final int PHONE_TAKEN = 10009;      // phone already registered
    static final int ADDRESS_LIMIT = 10011;    // ten addresses at most
    static final int NOT_REGISTERED = 10003;   // one-key login: phone has no account (app switches to register)
    static final int PHONE_NO_REGISTER = 10016; // password login / reset: phone has no account
    static final int SMS_TOO_OFTEN = 10225;    // a code was sent to the phone less than a minute ago
    static final int WX_NOT_BOUND = 10228;
    static final int WITHDRAW_PENDING = 50803;  // a withdrawal is still under review (WithdrawFailureActivity's own message)
    static final int WITHDRAW_OVER = 50802;     // withdrawal over the balance (the generic withdraw failure page)
    static final int COUPON_GONE = 40002;       // ResponseCode: 现金券不存在
    static final int COUPON_EMPTY = 40003;      // ResponseCode: 现金券已经领完
    static final int COUPON_HAD = 40007;        // ResponseCode: 已领取过这张现金券     // WeChat account has no phone yet (data carries openid, unionid)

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
