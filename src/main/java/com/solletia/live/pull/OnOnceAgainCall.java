/*
 * Single-method callback, onOnceAgain, that carries no data to its listener.
 */
package com.solletia.live.pull;

public interface OnOnceAgainCall {
    void onOnceAgain();
}
