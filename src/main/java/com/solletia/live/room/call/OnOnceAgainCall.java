/*
 * Single-method callback with no arguments, invoked through onOnceAgain.
 */
package com.solletia.live.room.call;

public interface OnOnceAgainCall {
    void onOnceAgain();
}
