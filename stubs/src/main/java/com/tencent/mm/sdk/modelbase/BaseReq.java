// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk; a vendor sign-in/share/payment service that cannot be had here): WeChat is never installed.
package com.tencent.mm.sdk.modelbase;

/** Base of every request sent to WeChat. */
public abstract class BaseReq {

    /** Caller-chosen id that WeChat echoes in its answer. */
    public String transaction;
}
